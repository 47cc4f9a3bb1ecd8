package com.cyvotia.app.crm.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvotia.app.crm.R;
import com.cyvotia.app.crm.activity.base.BindAdapters;

/**
 * Binding base for R.layout.activity_my_page. No activity uses the layout; it has no view
 * fields and fontType is its only bindable variable.
 */
public abstract class ActivityMyPageBinding extends ViewDataBinding {

    /**
     * Null until setFontType stores a value.
     */
    @Nullable
    @Bindable
    protected BindAdapters.CustomFontType mFontType;
    /**
     * No views are passed; _localFieldCount goes to the superclass unchanged.
     */
    protected ActivityMyPageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The subclass does the storing; the getter returns whatever was stored last, or null.
     */
    public abstract void setFontType(@Nullable BindAdapters.CustomFontType FontType);
    @Nullable
    public BindAdapters.CustomFontType getFontType() {
        return mFontType;
    }
    @NonNull
    public static ActivityMyPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only because activity_my_page maps to this binding type.
        return (ActivityMyPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_page, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned root view is detached.
        return (ActivityMyPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_page, null, false, bindingComponent);
    }
    /**
     * Binds a view that is already inflated from activity_my_page, using the default component.
     */
    public static ActivityMyPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMyPageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Throws ClassCastException if the view's binding is of another type.
        return (ActivityMyPageBinding)bind(bindingComponent, view, R.layout.activity_my_page);
    }
}
