/*
 * Declares the typed access object for the find-password screen: final references to the email
 * input, the detail header and the confirm label, plus a font type and a FindPasswordActivity
 * handler. The static inflate and bind methods go through ViewDataBinding with the
 * activity_find_password layout id and cast the result. The variable setters are left abstract for
 * the implementing class.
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
import android.widget.EditText;
import android.widget.TextView;

import com.cyvotia.app.crm.R;
import com.cyvotia.app.crm.activity.FindPasswordActivity;
import com.cyvotia.app.crm.activity.base.BindAdapters;
import com.cyvotia.app.crm.ui.header.DetailHeaderView;

/**
 * Typed view references for R.layout.activity_find_password plus two bindable variables: an
 * email field and a confirm button under a detail header.
 */
public abstract class ActivityFindPasswordBinding extends ViewDataBinding {

    @Nullable
    @Bindable
    protected BindAdapters.CustomFontType mFontType;
    /**
     * Handler variable typed to FindPasswordActivity, held as a plain reference until setHandlers
     * replaces it or sets it to null.
     */
    @Nullable
    @Bindable
    protected FindPasswordActivity mHandlers;
    /**
     * Typed as EditText rather than TextView, so callers can read what the user entered directly,
     * for example with etEmail.getText().
     */
    @NonNull
    public final EditText etEmail;
    @NonNull
    public final DetailHeaderView headerLayout;
    @NonNull
    public final TextView tvConfirm;
    /**
     * The three views must be passed in this order; _localFieldCount goes to the superclass
     * unchanged.
     */
    protected ActivityFindPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull EditText etEmail, @NonNull DetailHeaderView headerLayout, @NonNull TextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etEmail = etEmail;
        this.headerLayout = headerLayout;
        this.tvConfirm = tvConfirm;
    }
    /**
     * Abstract: the concrete class decides whether a new font type marks the binding dirty or is
     * only stored.
     */
    public abstract void setFontType(@Nullable BindAdapters.CustomFontType FontType);
    @Nullable
    public BindAdapters.CustomFontType getFontType() {
        return mFontType;
    }
    public abstract void setHandlers(@Nullable FindPasswordActivity Handlers);
    @Nullable
    public FindPasswordActivity getHandlers() {
        return mHandlers;
    }
    @NonNull
    public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil, so a DataBindingComponent set there
        // also applies to this screen.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only because activity_find_password maps to this binding type.
        return (ActivityFindPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_find_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the view comes back detached and must be attached by the
        // caller, for example through setContentView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityFindPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_find_password, null, false, bindingComponent);
    }
    /**
     * Binds a view that is already inflated from activity_find_password, using the default component.
     */
    public static ActivityFindPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFindPasswordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view having been inflated from activity_find_password, the layout
        // id passed to bind.
        return (ActivityFindPasswordBinding)bind(bindingComponent, view, R.layout.activity_find_password);
    }
}
