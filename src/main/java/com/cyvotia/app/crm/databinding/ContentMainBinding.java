/*
 * Declares the typed binding for the content_main layout. Public final fields hold the layout's
 * views, so callers reach them without looking them up by id. A bindable font-type slot is read
 * through getFontType and written by the subclass's setFontType. The static inflate overloads
 * build an instance by inflating R.layout.content_main, bind wraps a view already inflated from
 * it, and each casts the data binding library's result to this type. ContentMainBindingImpl
 * supplies the views to the constructor and implements setFontType.
 */
package com.cyvotia.app.crm.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ContentMainBinding extends android.databinding.ViewDataBinding {

    /**
     * Font type last passed to setFontType; it starts null and getFontType returns it exactly as
     * stored.
     */
    @Nullable
    @Bindable
    protected com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType mFontType;
    /**
     * Each view field is final and assigned once in the constructor, so the references stay fixed
     * for the life of the binding.
     */
    @NonNull
    public final com.cyvotia.app.crm.ui.header.MainHeaderView headerLayout;
    @NonNull
    public final android.widget.LinearLayout layoutBannerIndigatorContainer;
    @NonNull
    public final android.widget.LinearLayout layoutBtnStoreIn;
    @NonNull
    public final android.widget.LinearLayout layoutBtnTakeOut;
    @NonNull
    public final android.widget.LinearLayout layoutCouponContainer;
    @NonNull
    public final android.widget.LinearLayout layoutLanguage;
    @NonNull
    public final android.widget.LinearLayout layoutPromotion;
    @NonNull
    public final android.widget.LinearLayout layoutPromotionIndigatorContainer;
    @NonNull
    public final android.widget.LinearLayout layoutSelfLocation;
    @NonNull
    public final android.widget.LinearLayout layoutStoreInfo;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final android.widget.TextView tvCall;
    @NonNull
    public final android.widget.TextView tvCallNumber;
    @NonNull
    public final android.widget.TextView tvCouponMore;
    @NonNull
    public final android.widget.TextView tvLangEng;
    @NonNull
    public final android.widget.TextView tvLangHk;
    @NonNull
    public final android.widget.TextView tvLastOrderDate;
    @NonNull
    public final android.widget.TextView tvLastOrderStatus;
    @NonNull
    public final android.widget.TextView tvLocation;
    @NonNull
    public final android.widget.TextView tvMap;
    @NonNull
    public final android.widget.TextView tvResearch;
    @NonNull
    public final android.widget.TextView tvStoreName;
    @NonNull
    public final android.support.v4.view.ViewPager vpBanner;
    @NonNull
    public final android.support.v4.view.ViewPager vpPromotion;
    /**
     * Hands the binding component, root view and count of observed local fields to
     * ViewDataBinding, then stores each view in its field. The subclass chooses which view goes
     * into which argument, so the argument order must stay in step with the field each one is
     * assigned to.
     */
    protected ContentMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.cyvotia.app.crm.ui.header.MainHeaderView headerLayout, android.widget.LinearLayout layoutBannerIndigatorContainer
        , android.widget.LinearLayout layoutBtnStoreIn, android.widget.LinearLayout layoutBtnTakeOut
        , android.widget.LinearLayout layoutCouponContainer, android.widget.LinearLayout layoutLanguage
        , android.widget.LinearLayout layoutPromotion, android.widget.LinearLayout layoutPromotionIndigatorContainer
        , android.widget.LinearLayout layoutSelfLocation, android.widget.LinearLayout layoutStoreInfo
        , android.widget.ScrollView scrollView, android.widget.TextView tvCall
        , android.widget.TextView tvCallNumber, android.widget.TextView tvCouponMore
        , android.widget.TextView tvLangEng, android.widget.TextView tvLangHk
        , android.widget.TextView tvLastOrderDate, android.widget.TextView tvLastOrderStatus
        , android.widget.TextView tvLocation, android.widget.TextView tvMap
        , android.widget.TextView tvResearch, android.widget.TextView tvStoreName
        , android.support.v4.view.ViewPager vpBanner, android.support.v4.view.ViewPager vpPromotion
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.layoutBannerIndigatorContainer = layoutBannerIndigatorContainer;
        this.layoutBtnStoreIn = layoutBtnStoreIn;
        this.layoutBtnTakeOut = layoutBtnTakeOut;
        this.layoutCouponContainer = layoutCouponContainer;
        this.layoutLanguage = layoutLanguage;
        this.layoutPromotion = layoutPromotion;
        this.layoutPromotionIndigatorContainer = layoutPromotionIndigatorContainer;
        this.layoutSelfLocation = layoutSelfLocation;
        this.layoutStoreInfo = layoutStoreInfo;
        this.scrollView = scrollView;
        this.tvCall = tvCall;
        this.tvCallNumber = tvCallNumber;
        this.tvCouponMore = tvCouponMore;
        this.tvLangEng = tvLangEng;
        this.tvLangHk = tvLangHk;
        this.tvLastOrderDate = tvLastOrderDate;
        this.tvLastOrderStatus = tvLastOrderStatus;
        this.tvLocation = tvLocation;
        this.tvMap = tvMap;
        this.tvResearch = tvResearch;
        this.tvStoreName = tvStoreName;
        this.vpBanner = vpBanner;
        this.vpPromotion = vpPromotion;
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
    public static ContentMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ContentMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ContentMainBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.cyvotia.app.crm.R.layout.content_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ContentMainBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ContentMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ContentMainBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.cyvotia.app.crm.R.layout.content_main, null, false, bindingComponent);
    }
    @NonNull
    public static ContentMainBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ContentMainBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ContentMainBinding)bind(bindingComponent, view, com.cyvotia.app.crm.R.layout.content_main);
    }
}
