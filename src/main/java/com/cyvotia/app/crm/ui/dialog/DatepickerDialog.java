/*
 * A bottom-sheet fragment with three number pickers for year, month and day. The year runs from a
 * minimum (1900 by default, or the constructor argument) up to the current year. onCreateView
 * finds the pickers, sets their ranges and seeds them from mCal, then onViewCreated wires the two
 * buttons, so mCal must be set before the dialog is shown. OK reports the 1-based month and a day
 * trimmed to that month's length to the listener, then dismisses. Cancel only dismisses.
 */
package com.cyvotia.app.crm.ui.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.cyvotia.app.crm.KfcApp;
import com.cyvotia.app.crm.R;
import com.cyvotia.app.crm.util.FontUtils;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

public class DatepickerDialog extends BottomSheetDialogFragment {

    /**
     * Overwritten with the current year in onCreateView before any picker reads it.
     */
    private int mMaxYear = 0;
    private int mMinYear = 1900;
    /**
     * The day picker always allows 1..31 whatever the month; the OK handler trims the result.
     */
    private int MAX_DAY = 31;
    private TextView mTvButtonCancel, mTvButtonOk;
    private NumberPicker mYearPicker, mMonthPicker, mDayPicker;
    private OnEventListener mListener;
    /**
     * Public so callers can preset the shown date; it is read only in onCreateView, so later
     * changes do not move the pickers.
     */
    public Calendar mCal = Calendar.getInstance();

    public static DatepickerDialog getInstance(){
        return new DatepickerDialog();
    }
    
    public DatepickerDialog(){
        
    }
    
    public static DatepickerDialog getInstance(int minYear){
        return new DatepickerDialog(minYear);
    }
    
    /**
     * A minYear of 0 falls back to 1900 in onCreateView.
     */
    public DatepickerDialog(int minYear){
        this.mMinYear = minYear;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_dialog_datepicker, container, false);

        KfcApp.getCurrentActivity();
        // The upper year bound follows the device clock, so future years cannot be picked.
        GregorianCalendar now = new GregorianCalendar(Locale.US);
        this.mMaxYear = now.get(Calendar.YEAR);

        if(mMinYear == 0)
            mMinYear = 1900;

        mTvButtonCancel = view.findViewById(R.id.tv_cancel);
        mTvButtonOk = view.findViewById(R.id.tv_ok);
        mYearPicker = view.findViewById(R.id.numYear);
        mMonthPicker = view.findViewById(R.id.numMonth);
        mDayPicker = view.findViewById(R.id.numDay);

        mMonthPicker.setMinValue(1);
        mMonthPicker.setMaxValue(12);
        mDayPicker.setMinValue(1);
        mDayPicker.setMaxValue(MAX_DAY);

        // Calendar.MONTH is 0-based while the picker shows 1..12, hence the +1; March is 2 in
        // Calendar and 3 here.
        mMonthPicker.setValue(mCal.get(Calendar.MONTH) + 1);
        mDayPicker.setValue(mCal.get(Calendar.DAY_OF_MONTH));

        int curYear = mCal.get(Calendar.YEAR);

        // The range is set before the value, so a year in mCal outside mMinYear..mMaxYear is
        // clamped to the new bounds.
        mYearPicker.setMinValue(mMinYear);
        mYearPicker.setMaxValue(mMaxYear);
        mYearPicker.setValue(curYear);

        FontUtils.setFontNM(mYearPicker);
        FontUtils.setFontNM(mMonthPicker);
        FontUtils.setFontNM(mDayPicker);
        FontUtils.setFontNB(mTvButtonCancel);
        FontUtils.setFontNB(mTvButtonOk);

        return view;
    }

    /**
     * The listener is read at click time, so it may be set before or after the dialog is shown.
     */
    public void setOnEventListener(OnEventListener listener){
        this.mListener = listener;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The buttons are wired here because onCreateView has already looked them up.
        setUIEventListener();

    }

    private void setUIEventListener(){
        mTvButtonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With no listener, OK still dismisses but reports nothing.
                if(mListener != null){
                    int year = mYearPicker.getValue();
                    // GregorianCalendar wants a 0-based month, hence month - 1 below. For example,
                    // year 2023, month 2, day 31 finds February's 28 days and reports 28.
                    int month = mMonthPicker.getValue();
                    // A day past the end of the chosen month becomes its last day.
                    int day = Math.min(mDayPicker.getValue(), new GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH));
                    mListener.onSelectDate(year, month, day);
                }

                dismiss();
            }
        });
        
        mTvButtonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }


    /**
     * month is 1..12, and day never exceeds the chosen month's length.
     */
    public interface OnEventListener {
        void onSelectDate(int year, int month, int day);
    }

}
