/*
 * Displays one point entry: a title, a message chosen by the sign of the point value, and the
 * value itself in two text fields.
 */
package com.cyvotia.app.crm.ui.point;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.cyvotia.app.crm.R;
import com.cyvotia.app.crm.databinding.ListItemPointUseBinding;

public class PointItemView extends LinearLayout{

    private Context mContext;

    private ListItemPointUseBinding mBinding;

    public PointItemView(Context context) {
        super(context);
        initView(context);
    }

    public PointItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PointItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;

        View view = LayoutInflater.from(context).inflate(R.layout.list_item_point_use, this, false);
        mBinding = DataBindingUtil.bind(view);
        addView(view);

        setUIEventListener();
    }

    /**
     * Relies on the binding from initView, which every constructor runs first; the title is passed
     * straight to the text field without any check.
     */
    public void setData(String title, long point) {
        mBinding.tvTitle.setText(title);

        String message = "";
        // The sign picks the message: 50 gives the earned string, -20 gives the deducted string,
        // and 0 leaves the message empty.
        if(point > 0) {
            message = mContext.getString(R.string.point_earned);
        }else if(point < 0) {
            message = mContext.getString(R.string.point_deducted);
        }
        mBinding.tvMessage.setText(message);

        // Shown as a plain decimal with its sign, so -20 becomes "-20" and 0 becomes "0".
        mBinding.tvPoint.setText(String.valueOf(point));

        mBinding.tvRemainder.setText(String.valueOf(point));
    }

    private void setUIEventListener() {

    }
}
