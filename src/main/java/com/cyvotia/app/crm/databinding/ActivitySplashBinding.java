/*
 * Declares the binding type for the splash layout, which exposes no views, only two variables: a
 * font type and the splash activity as handlers. The static inflate and bind overloads pass
 * R.layout.activity_splash and a binding component to the data binding runtime and cast the result
 * to this type. The overloads without a component use the default one. The getters here just
 * return the protected fields, which stay null until a setter stores a value.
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

import com.cyvotia.app.crm.R;
import com.cyvotia.app.crm.activity.SplashActivity;
import com.cyvotia.app.crm.activity.base.BindAdapters;

/**
 * Binding base for R.layout.activity_splash. It has no view fields, only the two bindable
 * variables, which ActivitySplashBindingImpl stores.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {

    /**
     * Null until setFontType, or setVariable with the font type id, assigns it.
     */
    @Nullable
    @Bindable
    protected BindAdapters.CustomFontType mFontType;
    /**
     * Set through setHandlers; getHandlers returns it unchanged, or null if nothing was set.
     */
    @Nullable
    @Bindable
    protected SplashActivity mHandlers;
    /**
     * No views are passed; _localFieldCount goes to the superclass unchanged.
     */
    protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setFontType(@Nullable BindAdapters.CustomFontType FontType);
    @Nullable
    public BindAdapters.CustomFontType getFontType() {
        return mFontType;
    }
    public abstract void setHandlers(@Nullable SplashActivity Handlers);
    @Nullable
    public SplashActivity getHandlers() {
        return mHandlers;
    }
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, the non-deprecated path for callers that know the
        // parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only because activity_splash maps to this binding type.
        return (ActivitySplashBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the result is detached and the caller attaches getRoot()
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Equivalent to the four-argument form with root null and attachToRoot false.
        return (ActivitySplashBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, null, false, bindingComponent);
    }
    /**
     * Binds a view that is already inflated from activity_splash, using the default component.
     */
    public static ActivitySplashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the runtime which binding to build for an already inflated splash
        // view; the cast relies on that mapping.
        return (ActivitySplashBinding)bind(bindingComponent, view, R.layout.activity_splash);
    }
}
