/*
 * Holds the notice screen's header, row container and empty-list label as final typed view fields,
 * and stores the fontType and handlers variables that a subclass setter fills in. A subclass such
 * as ActivityNoticeBindingImpl maps the tree from the inflated layout and supplies the views
 * through the protected constructor. Inflation and binding go through ViewDataBinding with the
 * activity_notice layout id, the shorter overloads adding DataBindingUtil's default component.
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
import com.cyvotia.app.crm.activity.NoticeActivity;
import com.cyvotia.app.crm.activity.base.BindAdapters;
import com.cyvotia.app.crm.ui.header.DetailHeaderView;

/**
 * Typed view references for R.layout.activity_notice plus two bindable variables. Notice rows
 * are added to layoutListContainer by the activity.
 */
public abstract class ActivityNoticeBinding extends ViewDataBinding {

    @Nullable
    @Bindable
    protected BindAdapters.CustomFontType mFontType;
    /**
     * Holds the notice activity passed as handlers; getHandlers returns null before it is set.
     */
    @Nullable
    @Bindable
    protected NoticeActivity mHandlers;
    @NonNull
    public final DetailHeaderView headerLayout;
    @NonNull
    public final LinearLayout layoutListContainer;
    /**
     * In the shown subclass this is the one tagged view, cleared of its tag and given a fixed font
     * on each full rebind.
     */
    @NonNull
    public final TextView tvListEmpty;
    /**
     * The three views must be passed in this order; _localFieldCount goes to the superclass
     * unchanged.
     */
    protected ActivityNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull DetailHeaderView headerLayout, @NonNull LinearLayout layoutListContainer, @NonNull TextView tvListEmpty) {
        // The superclass keeps the local field count; the shown subclass passes 0 since nothing is
        // observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.layoutListContainer = layoutListContainer;
        this.tvListEmpty = tvListEmpty;
    }
    /**
     * The shown implementation only stores the value; it sets no dirty bit, so no rebind follows
     * from this call.
     */
    public abstract void setFontType(@Nullable BindAdapters.CustomFontType FontType);
    @Nullable
    public BindAdapters.CustomFontType getFontType() {
        return mFontType;
    }
    public abstract void setHandlers(@Nullable NoticeActivity Handlers);
    @Nullable
    public NoticeActivity getHandlers() {
        return mHandlers;
    }
    @NonNull
    public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root or root just supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only because activity_notice maps to this binding type.
        return (ActivityNoticeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_notice, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must attach the root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityNoticeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_notice, null, false, bindingComponent);
    }
    /**
     * Binds a view that is already inflated from activity_notice, using the default component.
     */
    public static ActivityNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNoticeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityNoticeBinding)bind(bindingComponent, view, R.layout.activity_notice);
    }
}
