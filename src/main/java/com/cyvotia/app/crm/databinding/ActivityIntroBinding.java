/*
 * Holds the intro screen's views as final public fields and keeps the font type and the activity
 * as bindable variables that the concrete subclass stores. Callers get instances only from the
 * static inflate and bind methods, which resolve R.layout.activity_intro through the data binding
 * runtime and cast the result. The overloads that take no component add the default one and hand
 * off to the deprecated overloads. The subclass finds the views, passes them to the protected
 * constructor, and applies their fonts when it rebinds.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvotia.app.crm.R;
import com.cyvotia.app.crm.activity.IntroActivity;
import com.cyvotia.app.crm.activity.base.BindAdapters;

/**
 * Typed view references for R.layout.activity_intro plus two bindable variables: the two
 * button images, the swipe area and the language switch with its two labels.
 */
public abstract class ActivityIntroBinding extends ViewDataBinding {

    /**
     * Null until setFontType stores a value; ActivityIntroBindingImpl never reads it in
     * executeBindings, so the fonts come from constants instead.
     */
    @Nullable
    @Bindable
    protected BindAdapters.CustomFontType mFontType;
    /**
     * Null until setHandlers stores the activity; the shown subclass stores it but never reads it
     * back.
     */
    @Nullable
    @Bindable
    protected IntroActivity mHandlers;
    @NonNull
    public final ImageView ivLogin;
    @NonNull
    public final ImageView ivOrderNow;
    @NonNull
    public final LinearLayout layoutSwipe;
    @NonNull
    public final ImageView switchLanguage;
    @NonNull
    public final TextView tvEng;
    @NonNull
    public final TextView tvHk;
    /**
     * The six views must be passed in this order; _localFieldCount goes to the superclass
     * unchanged.
     */
    protected ActivityIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull ImageView ivLogin, @NonNull ImageView ivOrderNow, @NonNull LinearLayout layoutSwipe, @NonNull ImageView switchLanguage, @NonNull TextView tvEng, @NonNull TextView tvHk) {
        // The fields are set here, before the subclass constructor clears their tags and calls
        // invalidateAll.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogin = ivLogin;
        this.ivOrderNow = ivOrderNow;
        this.layoutSwipe = layoutSwipe;
        this.switchLanguage = switchLanguage;
        this.tvEng = tvEng;
        this.tvHk = tvHk;
    }
    /**
     * Abstract so that the subclass decides how the value is recorded; ActivityIntroBindingImpl
     * only assigns the field and asks for no rebind.
     */
    public abstract void setFontType(@Nullable BindAdapters.CustomFontType FontType);
    @Nullable
    public BindAdapters.CustomFontType getFontType() {
        // Returns the last value passed to setFontType, or null if none was set.
        return mFontType;
    }
    public abstract void setHandlers(@Nullable IntroActivity Handlers);
    @Nullable
    public IntroActivity getHandlers() {
        return mHandlers;
    }
    @NonNull
    public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only because activity_intro maps to this binding type.
        return (ActivityIntroBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_intro, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends in an inflate with no parent and no attach, so the caller must place the returned
        // root view into a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityIntroBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_intro, null, false, bindingComponent);
    }
    /**
     * Binds a view that is already inflated from activity_intro, using the default component.
     */
    public static ActivityIntroBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityIntroBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityIntroBinding)bind(bindingComponent, view, R.layout.activity_intro);
    }
}
