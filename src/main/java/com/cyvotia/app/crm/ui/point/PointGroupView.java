/*
 * Shows one point-use record as a group: a header with the date-time and store name, above a list
 * container that holds a single PointItemView built from the record's title and point value.
 * setData stores the record, and refresh rebuilds the header and the list each time.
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
import com.cyvotia.app.crm.databinding.LayoutPointGroupViewBinding;

public class PointGroupView extends LinearLayout {
    private Context mContext = null;

    private LayoutPointGroupViewBinding mBinding;

    private PointUseModel mPointUseModel;

    public PointGroupView(Context context) {
        super(context);
        initView(context);
    }

    public PointGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PointGroupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;

        View view = LayoutInflater.from(context).inflate(R.layout.layout_point_group_view, this, false);
        mBinding = DataBindingUtil.bind(view);
        addView(view);

        setUIEventListener();
    }

    public void setData(PointUseModel data) {
        mPointUseModel = data;
        refresh();
    }

    private void refresh() {
        if(mPointUseModel != null) {
            String dateTime = mPointUseModel.getDatetime();
            mBinding.tvDateTime.setText(dateTime);

            // A missing shop blanks the store name rather than leaving a previous record's name in
            // a reused view.
            if(mPointUseModel.getShop() != null) {
                String storeName = mPointUseModel.getShop().getName();
                mBinding.tvStoreName.setText(storeName);
            }else {
                mBinding.tvStoreName.setText("");
            }

            // Emptied before adding so that repeated setData calls keep exactly one item row
            // instead of stacking them.
            mBinding.layoutListContainer.removeAllViews();

            String title = mPointUseModel.getTitle();
            long point = mPointUseModel.getPoint();
            // Built with this view's context; the item's constructor inflates its layout, so its
            // fields exist before setData is called on it.
            PointItemView view = new PointItemView(mContext);
            view.setData(title, point);
            mBinding.layoutListContainer.addView(view);
        }
    }

    private void setUIEventListener() {
    }
}
