/*
 * Exposes the activity_promotion layout's header view and its list-container LinearLayout as final
 * fields, each stored once by the constructor. Two nullable @Bindable variables, a font type and
 * the promotion activity as handler, are read through plain getters, and a subclass supplies their
 * setters. The static inflate and bind overloads all pass R.layout.activity_promotion to
 * ViewDataBinding and cast the result to this type. The shorter overloads fill in
 * DataBindingUtil's default component.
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
import android.widget.LinearLayout;

import com.cyvotia.app.crm.R;
import com.cyvotia.app.crm.activity.PromotionActivity;
import com.cyvotia.app.crm.activity.base.BindAdapters;
import com.cyvotia.app.crm.ui.header.DetailHeaderView;

public abstract class ActivityPromotionBinding extends ViewDataBinding {

    @Nullable
    @Bindable
    protected BindAdapters.CustomFontType mFontType;
    @Nullable
    @Bindable
    protected PromotionActivity mHandlers;
    @NonNull
    public final DetailHeaderView headerLayout;
    /**
     * Exposed to callers; the binding itself adds no children to this container.
     */
    @NonNull
    public final LinearLayout layoutListContainer;
    /**
     * Both views arrive already resolved by the subclass; this constructor only stores them.
     */
    protected ActivityPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull DetailHeaderView headerLayout, @NonNull LinearLayout layoutListContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.layoutListContainer = layoutListContainer;
    }
    public abstract void setFontType(@Nullable BindAdapters.CustomFontType FontType);
    @Nullable
    public BindAdapters.CustomFontType getFontType() {
        return mFontType;
    }
    public abstract void setHandlers(@Nullable PromotionActivity Handlers);
    @Nullable
    public PromotionActivity getHandlers() {
        return mHandlers;
    }
    @NonNull
    public static ActivityPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on activity_promotion being mapped to a subclass of this type; any other
        // mapping throws ClassCastException here.
        return (ActivityPromotionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_promotion, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPromotionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and no attaching, the caller must place the returned root view in a
        // hierarchy itself.
        return (ActivityPromotionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_promotion, null, false, bindingComponent);
    }
    public static ActivityPromotionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPromotionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Builds the binding over an existing activity_promotion view rather than inflating a new
        // one.
        return (ActivityPromotionBinding)bind(bindingComponent, view, R.layout.activity_promotion);
    }
}
