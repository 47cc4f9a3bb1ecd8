/*
 * Renders one line of an order's contents: setData keeps a description model and copies its menu
 * name and sub-menu name into two text fields; a null model leaves the fields as they were.
 */
package com.cyvotia.app.crm.ui.order;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.cyvotia.app.crm.R;
import com.cyvotia.app.crm.api.model.DescriptionModel;
import com.cyvotia.app.crm.databinding.LayoutOrderDescriptionViewBinding;

public class OrderDescriptionView extends LinearLayout {
    private Context mContext = null;

    private LayoutOrderDescriptionViewBinding mBinding;

    private DescriptionModel mData;

    public OrderDescriptionView(Context context) {
        super(context);

        initView(context);
    }

    public OrderDescriptionView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    public OrderDescriptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    /**
     * Inflates without attaching and then adds the bound root as this layout's single child, so
     * mBinding is ready before setData can be called.
     */
    private void initView(Context context) {
        mContext = context;
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_order_description_view, this, false);
        mBinding = DataBindingUtil.bind(view);
        mBinding.setView(this);

        addView(view);
    }

    public void setData(DescriptionModel data) {
        mData = data;
        refresh();
    }

    private void refresh() {
        if(mData != null) {
            mBinding.tvMenuName.setText(mData.getMenuName());
            // The description field shows the sub-menu name, not a separate description value.
            mBinding.tvDescription.setText(mData.getSubMenuName());
        }
    }
}
