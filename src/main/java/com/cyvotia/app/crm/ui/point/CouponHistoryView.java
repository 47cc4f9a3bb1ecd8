/*
 * Shows one point-use record as a date-time line and a message line; setData stores the record and
 * refresh copies both strings into the bound layout, doing nothing for a null record.
 */
package com.cyvotia.app.crm.ui.point;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.cyvotia.app.crm.R;
import com.cyvotia.app.crm.api.model.PointUseModel;
import com.cyvotia.app.crm.databinding.LayoutCouponHistoryViewBinding;

public class CouponHistoryView extends LinearLayout{
    private Context mContext = null;

    private LayoutCouponHistoryViewBinding mBinding;

    private PointUseModel mPointUseModel;

    public CouponHistoryView(Context context) {
        super(context);
        initView(context);
    }

    public CouponHistoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CouponHistoryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * No layout variable is set on the binding and no click handler is attached, so this card only
     * displays text.
     */
    private void initView(Context context) {
        mContext = context;

        View view = LayoutInflater.from(context).inflate(R.layout.layout_coupon_history_view, this, false);
        mBinding = DataBindingUtil.bind(view);

        addView(view);
    }

    public void setData(PointUseModel pointUseModel) {
        mPointUseModel = pointUseModel;
        refresh();
    }

    private void refresh() {
        if(mPointUseModel != null) {
            // The date and time are shown as the record's ready-made string with no parsing here,
            // so whatever format the model holds appears unchanged.
            String dateTime = mPointUseModel.getDatetime();
            mBinding.tvDateTime.setText(dateTime);

            mBinding.tvMessage.setText(mPointUseModel.getMessage());
        }
    }
}
