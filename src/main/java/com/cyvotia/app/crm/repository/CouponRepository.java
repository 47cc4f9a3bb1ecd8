/*
 * Keeps one CouponModel in a lazily created singleton. A saved model stays readable until it is
 * replaced or until clear sets it back to null.
 */
package com.cyvotia.app.crm.repository;

import com.cyvotia.app.crm.api.model.CouponModel;

/**
 * Hands the tapped coupon from a list to the detail screen.
 */
public class CouponRepository {

    private static CouponRepository mInstance;

    private CouponModel mCouponModel = null;

    private CouponRepository() {
    }

    /**
     * Synchronized so that concurrent first calls cannot create two instances.
     */
    public static synchronized CouponRepository getInstance() {
        if (mInstance == null) {
            mInstance = new CouponRepository();
        }
        return mInstance;
    }

    public void saveCouponModel(CouponModel couponModel) {
        mCouponModel = couponModel;
    }

    public CouponModel getCouponModel() {
        return mCouponModel;
    }

    public void clear() {
        mCouponModel = null;
    }
}
