package com.cyvotia.app.crm.adapter;

import android.content.Context;

import com.cyvotia.app.crm.R;
import com.cyvotia.app.crm.api.model.CouponModel;

/**
 * Rows of the coupons that can be redeemed with points: image, name and required points.
 */
public class RedeemCouponListAdapter extends CouponListAdapter {

    @Override
    public CouponModel getItem(int position) {
        return mData.get(position);
    }

    /**
     * The same points text as the redeem detail screen.
     */
    @Override
    protected String getDetail(Context context, CouponModel model) {
        return String.format(context.getString(R.string.coupon_kfc_coupon_point), model.getPoint());
    }
}
