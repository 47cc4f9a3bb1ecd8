/*
 * Shows one coupon as a tappable card. setData stores the model and fills in the image, the title,
 * a fixed period label and the point value. Tapping the card saves that model in the shared coupon
 * repository and then opens the redeem detail screen.
 */
package com.cyvotia.app.crm.ui.main;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.cyvotia.app.crm.R;
import com.cyvotia.app.crm.activity.RedeemCouponDetailActivity;
import com.cyvotia.app.crm.api.model.CouponModel;
import com.cyvotia.app.crm.databinding.LayoutMainCouponBinding;
import com.cyvotia.app.crm.repository.CouponRepository;

public class MainCouponView extends LinearLayout {

    private Context mContext;

    private LayoutMainCouponBinding mBinding;

    private CouponModel mCouponModel;

    public MainCouponView(Context context) {
        super(context);

        initView(context);
    }

    public MainCouponView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    public MainCouponView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    /**
     * All three constructors lead here. The layout is inflated without attaching, bound, given
     * this view as its variable, and then added as the only child, so the binding fields exist
     * before any click listener or setData uses them.
     */
    private void initView(Context context) {
        mContext = context;

        View view = LayoutInflater.from(context).inflate(R.layout.layout_main_coupon, this, false);
        mBinding = DataBindingUtil.bind(view);
        mBinding.setView(this);
        addView(view);

        setUIEventListener();
    }

    private void setUIEventListener() {
        mBinding.layoutRoot.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The model is saved before the activity starts, so the coupon is already in the
                // repository when the detail screen opens; if setData was never called, the value
                // saved is null.
                CouponRepository.getInstance().saveCouponModel(mCouponModel);
                RedeemCouponDetailActivity.startActivity(mContext);
            }
        });
    }

    public void setData(CouponModel couponModel) {
        mCouponModel = couponModel;
        refresh();
    }

    private void refresh() {
        if (mCouponModel != null) {
            String img = mCouponModel.getImg();
            Glide.with(mContext).load(img).into(mBinding.ivImage);

            String title = mCouponModel.getName();
            mBinding.tvTitle.setText(title);

            mBinding.tvCouponPeriod.setText(mContext.getString(R.string.redeem_period_text));

            mBinding.tvCode.setText(mCouponModel.getPoint());
        }
    }
}
