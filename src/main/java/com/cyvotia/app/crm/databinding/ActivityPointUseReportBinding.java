/*
 * Gives activity code typed access to the point use report screen's views, along with static ways
 * to create or attach the binding. The inflate and bind methods pass
 * R.layout.activity_point_use_report and a binding component to the data binding runtime and cast
 * the result to this type. The concrete subclass, such as ActivityPointUseReportBindingImpl, fills
 * the view fields through the protected constructor. In that subclass the setters only assign the
 * fields and request no rebind, and executeBindings applies fixed fonts, so neither variable
 * changes what the views show.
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
import android.widget.TextView;

import com.cyvotia.app.crm.R;
import com.cyvotia.app.crm.activity.PointUseReportActivity;
import com.cyvotia.app.crm.activity.base.BindAdapters;
import com.cyvotia.app.crm.ui.header.DetailHeaderView;

/**
 * Typed view references for R.layout.activity_point_use_report plus two bindable variables: the
 * point summary, the two history tabs, the row count and the row container.
 */
public abstract class ActivityPointUseReportBinding extends ViewDataBinding {

    /**
     * Null until setFontType, or setVariable with BR.fontType, stores a value; getFontType returns
     * whatever was stored last.
     */
    @Nullable
    @Bindable
    protected BindAdapters.CustomFontType mFontType;
    /**
     * Holds the activity passed to setHandlers, or through setVariable with BR.handlers; it stays
     * null until then.
     */
    @Nullable
    @Bindable
    protected PointUseReportActivity mHandlers;
    @NonNull
    public final DetailHeaderView headerLayout;
    @NonNull
    public final LinearLayout layoutListContainer;
    @NonNull
    public final TextView tvBtnCouponHistory;
    @NonNull
    public final TextView tvBtnPointHistory;
    @NonNull
    public final TextView tvListCount;
    @NonNull
    public final TextView tvPointExpiryDate;
    @NonNull
    public final TextView tvUserPoint;
    /**
     * Each view argument is kept in the final field of the same name.
     * ActivityPointUseReportBindingImpl supplies them from mapped slots and passes 0 as
     * _localFieldCount, because it watches no observable fields.
     */
    protected ActivityPointUseReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull DetailHeaderView headerLayout, @NonNull LinearLayout layoutListContainer, @NonNull TextView tvBtnCouponHistory, @NonNull TextView tvBtnPointHistory, @NonNull TextView tvListCount, @NonNull TextView tvPointExpiryDate, @NonNull TextView tvUserPoint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.layoutListContainer = layoutListContainer;
        this.tvBtnCouponHistory = tvBtnCouponHistory;
        this.tvBtnPointHistory = tvBtnPointHistory;
        this.tvListCount = tvListCount;
        this.tvPointExpiryDate = tvPointExpiryDate;
        this.tvUserPoint = tvUserPoint;
    }
    public abstract void setFontType(@Nullable BindAdapters.CustomFontType FontType);
    @Nullable
    public BindAdapters.CustomFontType getFontType() {
        return mFontType;
    }
    public abstract void setHandlers(@Nullable PointUseReportActivity Handlers);
    @Nullable
    public PointUseReportActivity getHandlers() {
        return mHandlers;
    }
    @NonNull
    public static ActivityPointUseReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app's default binding component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPointUseReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only because activity_point_use_report maps to this binding type.
        return (ActivityPointUseReportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_point_use_report, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPointUseReportBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root view comes back unattached and the caller must place
        // getRoot() itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPointUseReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Equivalent to the four-argument form with a null root and attachToRoot false.
        return (ActivityPointUseReportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_point_use_report, null, false, bindingComponent);
    }
    /**
     * Binds a view that is already inflated from activity_point_use_report, using the default component.
     */
    public static ActivityPointUseReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPointUseReportBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Calls ViewDataBinding's protected bind with this layout id, so the runtime creates the
        // binding for a view that is already inflated.
        return (ActivityPointUseReportBinding)bind(bindingComponent, view, R.layout.activity_point_use_report);
    }
}
