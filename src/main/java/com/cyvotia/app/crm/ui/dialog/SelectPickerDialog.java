/*
 * A bottom-sheet fragment that shows one number picker over the strings given to setDisplayStr,
 * and reports the chosen index and string. onCreateView reads the array once to size the picker,
 * so setDisplayStr must be called before the dialog is shown. A null or empty array leaves a
 * single value 0. OK passes the position and its string to the listener if one is set, then
 * dismisses. Cancel only dismisses.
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

import com.cyvotia.app.crm.R;
import com.cyvotia.app.crm.util.FontUtils;

public class SelectPickerDialog extends BottomSheetDialogFragment {
    private TextView mTvButtonCancel, mTvButtonOk;
    private NumberPicker mSelectPicker;
    private OnEventListener mListener;
    private String[] mDisplayArray;

    public static SelectPickerDialog getInstance(){
        return new SelectPickerDialog();
    }
    
    public SelectPickerDialog (){
   
    }
    

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_dialog_select_picker, container, false);

        mTvButtonCancel = view.findViewById(R.id.tv_cancel);
        mTvButtonOk = view.findViewById(R.id.tv_ok);

        mSelectPicker = view.findViewById(R.id.select_picker);
        // Picker values are indices into mDisplayArray, so three strings give the range 0..2.
        if(this.mDisplayArray != null && this.mDisplayArray.length > 0){
            mSelectPicker.setMinValue(0);
            mSelectPicker.setMaxValue(this.mDisplayArray.length - 1);
            mSelectPicker.setDisplayedValues(this.mDisplayArray);
        } else {
            // With no strings the only value is 0, and OK then reports an empty string.
            mSelectPicker.setMinValue(0);
            mSelectPicker.setMaxValue(0);
        }

        // The picker always opens on the first entry, not on an earlier choice.
        mSelectPicker.setValue(0);

        FontUtils.setFontNB(mTvButtonCancel);
        FontUtils.setFontNB(mTvButtonOk);

        setUIEventListener();

        return view;
    }

    private void setUIEventListener(){
        mTvButtonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(mListener != null){
                    int pos = mSelectPicker.getValue();
                    String data = "";

                    // The length check covers setDisplayStr being called with a shorter array
                    // after the picker was sized.
                    if(mDisplayArray != null && mDisplayArray.length > 0 && pos < mDisplayArray.length)
                        data = mDisplayArray[pos];

                    mListener.onSelectData(pos, data);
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
     * The array is kept by reference. Changing it after onCreateView does not resize the picker.
     */
    public void setDisplayStr(String[] strArray){
        this.mDisplayArray = strArray;
    }

    public void setOnEventListener(OnEventListener listener){
        this.mListener = listener;
    }


    public interface OnEventListener {
        void onSelectData(int pos, String data);
    }

}
