package com.cyvotia.app.crm.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvotia.app.crm.R;
import com.cyvotia.app.crm.activity.MainActivity;
import com.cyvotia.app.crm.activity.base.BindAdapters;

/**
 * Base binding for R.layout.activity_main. It exposes the drawer and the two included bindings:
 * content_main in the drawer's main content and content_right in its right-hand drawer.
 * handlers and fontType are the layout's variables.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

    /**
     * Null until setFontType stores a value.
     */
    @Nullable
    @Bindable
    protected BindAdapters.CustomFontType mFontType;
    /**
     * Null until setHandlers stores a value.
     */
    @Nullable
    @Bindable
    protected MainActivity mHandlers;
    @NonNull
    public final ContentMainBinding contentMain;
    @NonNull
    public final ContentRightBinding contentRight;
    @NonNull
    public final DrawerLayout drawableLayoutMenu;
    /**
     * _localFieldCount is the number of observed fields. The subclass passes 2, one for each
     * include.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull ContentMainBinding contentMain, @NonNull ContentRightBinding contentRight, @NonNull DrawerLayout drawableLayoutMenu) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentMain = contentMain;
        this.contentRight = contentRight;
        this.drawableLayoutMenu = drawableLayoutMenu;
    }
    /**
     * The subclass does the storing; the getter returns whatever was stored last, or null.
     */
    public abstract void setFontType(@Nullable BindAdapters.CustomFontType FontType);
    @Nullable
    public BindAdapters.CustomFontType getFontType() {
        return mFontType;
    }
    public abstract void setHandlers(@Nullable MainActivity Handlers);
    @Nullable
    public MainActivity getHandlers() {
        return mHandlers;
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only because activity_main maps to this binding type.
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned root view is detached.
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, bindingComponent);
    }
    /**
     * Binds a view that is already inflated from activity_main, using the default component.
     */
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Throws ClassCastException if the view's binding is of another type.
        return (ActivityMainBinding)bind(bindingComponent, view, R.layout.activity_main);
    }
}
