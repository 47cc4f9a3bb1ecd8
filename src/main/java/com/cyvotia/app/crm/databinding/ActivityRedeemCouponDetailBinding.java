/*
 * Gives typed access to the activity_redeem_coupon_detail layout: two ImageViews and ten
 * TextViews, each stored once as a final field by the constructor. Nullable @Bindable font-type
 * and handler variables are exposed through getters, and a subclass supplies their setters. The
 * static inflate and bind overloads pass R.layout.activity_redeem_coupon_detail to ViewDataBinding
 * and cast the result. When the caller gives no component, they supply DataBindingUtil's default
 * one.
 */
package com.cyvotia.app.crm.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvotia.app.crm.R;
import com.cyvotia.app.crm.activity.RedeemCouponDetailActivity;
import com.cyvotia.app.crm.activity.base.BindAdapters;

public abstract class ActivityRedeemCouponDetailBinding extends ViewDataBinding {

    /**
     * Font variable; it stays null until a subclass setter or setVariable stores a value.
     */
    @Nullable
    @Bindable
    protected BindAdapters.CustomFontType mFontType;
    /**
     * Handler variable typed to the redeem-coupon activity; it is null until set.
     */
    @Nullable
    @Bindable
    protected RedeemCouponDetailActivity mHandlers;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView tvActivityTitle;
    @NonNull
    public final TextView tvCouponPeriod;
    @NonNull
    public final TextView tvDesc1;
    @NonNull
    public final TextView tvDesc2;
    @NonNull
    public final TextView tvExpiryDate;
    @NonNull
    public final TextView tvHowToUse;
    @NonNull
    public final TextView tvPoint;
    @NonNull
    public final TextView tvRedeem;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTnc;
    /**
     * The parameter order must match the order in which a subclass casts its found views; swapping
     * two TextView arguments would still compile but would put the wrong view behind a field.
     */
    protected ActivityRedeemCouponDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull ImageView ivBack, @NonNull ImageView ivImage, @NonNull TextView tvActivityTitle, @NonNull TextView tvCouponPeriod, @NonNull TextView tvDesc1, @NonNull TextView tvDesc2, @NonNull TextView tvExpiryDate, @NonNull TextView tvHowToUse, @NonNull TextView tvPoint, @NonNull TextView tvRedeem, @NonNull TextView tvTitle, @NonNull TextView tvTnc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivImage = ivImage;
        this.tvActivityTitle = tvActivityTitle;
        this.tvCouponPeriod = tvCouponPeriod;
        this.tvDesc1 = tvDesc1;
        this.tvDesc2 = tvDesc2;
        this.tvExpiryDate = tvExpiryDate;
        this.tvHowToUse = tvHowToUse;
        this.tvPoint = tvPoint;
        this.tvRedeem = tvRedeem;
        this.tvTitle = tvTitle;
        this.tvTnc = tvTnc;
    }
    /**
     * The subclass implements this setter; getFontType only returns what it stored.
     */
    public abstract void setFontType(@Nullable BindAdapters.CustomFontType FontType);
    @Nullable
    public BindAdapters.CustomFontType getFontType() {
        return mFontType;
    }
    /**
     * Also implemented by a subclass; getHandlers reads back the stored value.
     */
    public abstract void setHandlers(@Nullable RedeemCouponDetailActivity Handlers);
    @Nullable
    public RedeemCouponDetailActivity getHandlers() {
        return mHandlers;
    }
    @NonNull
    public static ActivityRedeemCouponDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters; with true, the inflated
        // views are added under it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRedeemCouponDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the layout being mapped to a subclass of this type; any other mapping
        // throws ClassCastException.
        return (ActivityRedeemCouponDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_redeem_coupon_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRedeemCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRedeemCouponDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attaching, so the caller must add the root view to a
        // hierarchy.
        return (ActivityRedeemCouponDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_redeem_coupon_detail, null, false, bindingComponent);
    }
    public static ActivityRedeemCouponDetailBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component for an already inflated view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRedeemCouponDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Delegates to ViewDataBinding.bind with the layout id, which picks the matching binding
        // class and builds it over the given view.
        return (ActivityRedeemCouponDetailBinding)bind(bindingComponent, view, R.layout.activity_redeem_coupon_detail);
    }
}
