/*
 * Declares the typed access object for the coupon detail screen: twelve final view references,
 * three images and nine text labels, plus a font type and a CouponDetailActivity handler variable.
 * Callers get an instance through the static inflate or bind methods. These hand the
 * activity_coupon_detail layout id to ViewDataBinding and cast what it returns. The concrete class
 * passes its views up through the protected constructor and implements the two abstract setters.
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
import com.cyvotia.app.crm.activity.CouponDetailActivity;
import com.cyvotia.app.crm.activity.base.BindAdapters;

/**
 * Typed view references for R.layout.activity_coupon_detail plus two bindable variables. The
 * screen has its own back button instead of a header view. All view fields are final and
 * assigned once in the constructor.
 */
public abstract class ActivityCouponDetailBinding extends ViewDataBinding {

    @Nullable
    @Bindable
    protected BindAdapters.CustomFontType mFontType;
    @Nullable
    @Bindable
    protected CouponDetailActivity mHandlers;
    @NonNull
    public final ImageView ivBack;
    /**
     * executeBindings in the implementation only sets fonts, so nothing in the binding puts
     * content into these images or labels.
     */
    @NonNull
    public final ImageView ivBarcode;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView tvActivityTitle;
    @NonNull
    public final TextView tvBtnCart;
    @NonNull
    public final TextView tvCouponPeriod;
    @NonNull
    public final TextView tvCouponSerial;
    @NonNull
    public final TextView tvDesc2;
    @NonNull
    public final TextView tvExpiryTitle;
    @NonNull
    public final TextView tvHowToUse;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTnc;
    /**
     * The three ImageViews come first, then the nine TextViews. Each argument is stored in the field
     * of the same name, so callers must keep this order.
     */
    protected ActivityCouponDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull ImageView ivBack, @NonNull ImageView ivBarcode, @NonNull ImageView ivImage, @NonNull TextView tvActivityTitle, @NonNull TextView tvBtnCart, @NonNull TextView tvCouponPeriod, @NonNull TextView tvCouponSerial, @NonNull TextView tvDesc2, @NonNull TextView tvExpiryTitle, @NonNull TextView tvHowToUse, @NonNull TextView tvTitle, @NonNull TextView tvTnc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivBarcode = ivBarcode;
        this.ivImage = ivImage;
        this.tvActivityTitle = tvActivityTitle;
        // tvBtnCart is the fifth view argument, but the implementation takes it from tag slot 11,
        // the last tagged slot.
        this.tvBtnCart = tvBtnCart;
        this.tvCouponPeriod = tvCouponPeriod;
        this.tvCouponSerial = tvCouponSerial;
        this.tvDesc2 = tvDesc2;
        this.tvExpiryTitle = tvExpiryTitle;
        this.tvHowToUse = tvHowToUse;
        this.tvTitle = tvTitle;
        this.tvTnc = tvTnc;
    }
    /**
     * In ActivityCouponDetailBindingImpl the setter stores the value without marking anything
     * dirty, so changing the font type later does not restyle the labels.
     */
    public abstract void setFontType(@Nullable BindAdapters.CustomFontType FontType);
    @Nullable
    public BindAdapters.CustomFontType getFontType() {
        return mFontType;
    }
    /**
     * Replacing the handler likewise schedules no rebind in the implementation; the value is only
     * stored.
     */
    public abstract void setHandlers(@Nullable CouponDetailActivity Handlers);
    @Nullable
    public CouponDetailActivity getHandlers() {
        return mHandlers;
    }
    @NonNull
    public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component from DataBindingUtil, so a component set there applies to
        // this screen as well.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only because activity_coupon_detail maps to this binding type.
        return (ActivityCouponDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_coupon_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the view comes back detached and the caller must attach it, for
        // example with setContentView on binding.getRoot().
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityCouponDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_coupon_detail, null, false, bindingComponent);
    }
    /**
     * Binds a view that is already inflated from activity_coupon_detail, using the default component.
     */
    public static ActivityCouponDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCouponDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view having been inflated from activity_coupon_detail; bind looks
        // the layout up by that id.
        return (ActivityCouponDetailBinding)bind(bindingComponent, view, R.layout.activity_coupon_detail);
    }
}
