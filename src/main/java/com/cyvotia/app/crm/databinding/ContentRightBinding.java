/*
 * Declares the typed binding for the content_right layout. Public final fields hold its image,
 * layout and text views, and a bindable font-type slot is read through getFontType and written by
 * the subclass's setFontType. The static inflate overloads build an instance by inflating
 * R.layout.content_right, bind wraps a view already inflated from it, and each casts the library's
 * result to this type. ContentRightBindingImpl supplies the views and implements setFontType.
 */
package com.cyvotia.app.crm.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ContentRightBinding extends android.databinding.ViewDataBinding {

    /**
     * Font type last passed to setFontType; it starts null and getFontType returns it as stored.
     */
    @Nullable
    @Bindable
    protected com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType mFontType;
    /**
     * Each view field is final and assigned once in the constructor, so the references stay fixed
     * for the life of the binding.
     */
    @NonNull
    public final android.widget.ImageView ivPointBarcode;
    @NonNull
    public final android.widget.ImageView ivRightMenuClose;
    /**
     * Typed as CircleImageView from the circleimageview library rather than a plain ImageView.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivUserImg;
    @NonNull
    public final android.widget.LinearLayout layoutPoint;
    @NonNull
    public final android.widget.LinearLayout layoutRightMenu;
    @NonNull
    public final android.widget.TextView tvCoupon;
    @NonNull
    public final android.widget.TextView tvCouponCount;
    @NonNull
    public final android.widget.TextView tvLogout;
    @NonNull
    public final android.widget.TextView tvMemberId;
    @NonNull
    public final android.widget.TextView tvMyOrder;
    @NonNull
    public final android.widget.TextView tvMyOrderCount;
    @NonNull
    public final android.widget.TextView tvMyProfile;
    @NonNull
    public final android.widget.TextView tvNotice;
    @NonNull
    public final android.widget.TextView tvNoticeCount;
    @NonNull
    public final android.widget.TextView tvPointExpiryDate;
    @NonNull
    public final android.widget.TextView tvSaveAddress;
    @NonNull
    public final android.widget.TextView tvTerms;
    @NonNull
    public final android.widget.TextView tvUserName;
    @NonNull
    public final android.widget.TextView tvUserPoint;
    /**
     * Passes the component, root and observed-field count to ViewDataBinding, then stores each
     * view in its field. The subclass fills the arguments from slots, so the argument order must
     * stay in step with the assignments below.
     */
    protected ContentRightBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivPointBarcode, android.widget.ImageView ivRightMenuClose
        , de.hdodenhof.circleimageview.CircleImageView ivUserImg, android.widget.LinearLayout layoutPoint
        , android.widget.LinearLayout layoutRightMenu, android.widget.TextView tvCoupon
        , android.widget.TextView tvCouponCount, android.widget.TextView tvLogout
        , android.widget.TextView tvMemberId, android.widget.TextView tvMyOrder
        , android.widget.TextView tvMyOrderCount, android.widget.TextView tvMyProfile
        , android.widget.TextView tvNotice, android.widget.TextView tvNoticeCount
        , android.widget.TextView tvPointExpiryDate, android.widget.TextView tvSaveAddress
        , android.widget.TextView tvTerms, android.widget.TextView tvUserName
        , android.widget.TextView tvUserPoint
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPointBarcode = ivPointBarcode;
        this.ivRightMenuClose = ivRightMenuClose;
        this.ivUserImg = ivUserImg;
        this.layoutPoint = layoutPoint;
        this.layoutRightMenu = layoutRightMenu;
        this.tvCoupon = tvCoupon;
        this.tvCouponCount = tvCouponCount;
        this.tvLogout = tvLogout;
        this.tvMemberId = tvMemberId;
        this.tvMyOrder = tvMyOrder;
        this.tvMyOrderCount = tvMyOrderCount;
        this.tvMyProfile = tvMyProfile;
        this.tvNotice = tvNotice;
        this.tvNoticeCount = tvNoticeCount;
        this.tvPointExpiryDate = tvPointExpiryDate;
        this.tvSaveAddress = tvSaveAddress;
        this.tvTerms = tvTerms;
        this.tvUserName = tvUserName;
        this.tvUserPoint = tvUserPoint;
    }
    /**
     * Left to the subclass, which decides what storing a new font type does beyond keeping it for
     * getFontType.
     */
    public abstract void setFontType(@Nullable com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType fontType);
    @Nullable
    public com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType getFontType() {
        return mFontType;
    }
    @NonNull
    public static ContentRightBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ContentRightBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ContentRightBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.cyvotia.app.crm.R.layout.content_right, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ContentRightBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ContentRightBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ContentRightBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.cyvotia.app.crm.R.layout.content_right, null, false, bindingComponent);
    }
    @NonNull
    public static ContentRightBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ContentRightBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ContentRightBinding)bind(bindingComponent, view, com.cyvotia.app.crm.R.layout.content_right);
    }
}
