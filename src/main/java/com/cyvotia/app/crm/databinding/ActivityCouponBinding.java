/*
 * Declares the typed access object for the coupon list screen: three final view references, plus a
 * font type and a CouponActivity handler that layout expressions can read. Each static inflate and
 * bind method ends in ViewDataBinding, which builds the concrete class for activity_coupon; the
 * result is returned cast to this type. The variable setters are left abstract, so the concrete
 * class decides whether a new value triggers any rebinding.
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
import android.widget.ListView;
import android.widget.TextView;

import com.cyvotia.app.crm.R;
import com.cyvotia.app.crm.activity.CouponActivity;
import com.cyvotia.app.crm.activity.base.BindAdapters;
import com.cyvotia.app.crm.ui.header.DetailHeaderView;

/**
 * Typed view references for R.layout.activity_coupon plus two bindable variables. The view
 * fields are final and assigned only in the constructor.
 */
public abstract class ActivityCouponBinding extends ViewDataBinding {

    /**
     * Font type variable, read back through getFontType and written through the abstract
     * setFontType or through setVariable with BR.fontType.
     */
    @Nullable
    @Bindable
    protected BindAdapters.CustomFontType mFontType;
    /**
     * Click-handler variable typed to the coupon list activity. It is a plain strong reference, so
     * the binding keeps that activity reachable until it is set to null.
     */
    @Nullable
    @Bindable
    protected CouponActivity mHandlers;
    @NonNull
    public final DetailHeaderView headerLayout;
    @NonNull
    public final ListView lvList;
    @NonNull
    public final TextView tvListEmpty;
    /**
     * The three views must be passed in this order; _localFieldCount goes to the superclass
     * unchanged.
     */
    protected ActivityCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull DetailHeaderView headerLayout, @NonNull ListView lvList, @NonNull TextView tvListEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.lvList = lvList;
        this.tvListEmpty = tvListEmpty;
    }
    /**
     * The concrete coupon implementation only stores the value and marks nothing dirty, so calling
     * this alone does not restyle any view.
     */
    public abstract void setFontType(@Nullable BindAdapters.CustomFontType FontType);
    @Nullable
    public BindAdapters.CustomFontType getFontType() {
        return mFontType;
    }
    /**
     * Like setFontType, the implementation only stores the handler and schedules no rebind.
     */
    public abstract void setHandlers(@Nullable CouponActivity Handlers);
    @Nullable
    public CouponActivity getHandlers() {
        return mHandlers;
    }
    @NonNull
    public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil, so any DataBindingComponent set there
        // also applies to this screen.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only because activity_coupon maps to this binding type.
        return (ActivityCouponBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_coupon, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the layout is inflated detached and its root element's
        // layout_ attributes have no parent to resolve against.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityCouponBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_coupon, null, false, bindingComponent);
    }
    /**
     * Binds a view that is already inflated from activity_coupon, using the default component.
     */
    public static ActivityCouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCouponBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Uses the bind method of ViewDataBinding with the activity_coupon layout id; the cast
        // relies on the view really being inflated from that layout.
        return (ActivityCouponBinding)bind(bindingComponent, view, R.layout.activity_coupon);
    }
}
