/*
 * Holds the login screen's ten views as public final fields through the protected constructor.
 * When the subclass casts its binding slots, it must follow that constructor's parameter order.
 * The subclass's setters write two bindable variables, the font type and the LoginActivity, and
 * the getters read them back. The static inflate and bind methods resolve R.layout.activity_login
 * through the data binding runtime and cast to this type. The overloads without a component add
 * the default one.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvotia.app.crm.R;
import com.cyvotia.app.crm.activity.LoginActivity;
import com.cyvotia.app.crm.activity.base.BindAdapters;
import com.cyvotia.app.crm.ui.header.DetailHeaderView;

/**
 * Typed view references for R.layout.activity_login plus two bindable variables. Every view
 * field is final and set once in the constructor.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {

    /**
     * Null until setFontType runs; ActivityLoginBindingImpl sets fonts from constants, so this
     * value changes no view.
     */
    @Nullable
    @Bindable
    protected BindAdapters.CustomFontType mFontType;
    /**
     * Null until setHandlers runs; the shown subclass stores it without reading it back.
     */
    @Nullable
    @Bindable
    protected LoginActivity mHandlers;
    @NonNull
    public final EditText etEmail;
    @NonNull
    public final EditText etPassword;
    /**
     * Custom header view; the subclass finds it by id rather than by binding tag.
     */
    @NonNull
    public final DetailHeaderView headerLayout;
    /**
     * Also found by id, unlike the text views and edit texts, which come from tags.
     */
    @NonNull
    public final ImageView switchLanguage;
    @NonNull
    public final TextView tvAutoLogin;
    @NonNull
    public final TextView tvEng;
    @NonNull
    public final TextView tvFindPassword;
    @NonNull
    public final TextView tvHk;
    @NonNull
    public final TextView tvLogin;
    @NonNull
    public final TextView tvRegister;
    /**
     * The parameters follow alphabetical field order, not layout order, so adding a view shifts
     * the positions the subclass must cast into.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull EditText etEmail, @NonNull EditText etPassword, @NonNull DetailHeaderView headerLayout, @NonNull ImageView switchLanguage, @NonNull TextView tvAutoLogin, @NonNull TextView tvEng, @NonNull TextView tvFindPassword, @NonNull TextView tvHk, @NonNull TextView tvLogin, @NonNull TextView tvRegister) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etEmail = etEmail;
        this.etPassword = etPassword;
        this.headerLayout = headerLayout;
        this.switchLanguage = switchLanguage;
        this.tvAutoLogin = tvAutoLogin;
        this.tvEng = tvEng;
        this.tvFindPassword = tvFindPassword;
        this.tvHk = tvHk;
        this.tvLogin = tvLogin;
        this.tvRegister = tvRegister;
    }
    public abstract void setFontType(@Nullable BindAdapters.CustomFontType FontType);
    @Nullable
    public BindAdapters.CustomFontType getFontType() {
        return mFontType;
    }
    /**
     * Abstract so the subclass records the activity; ActivityLoginBindingImpl only assigns the
     * field and requests no rebind.
     */
    public abstract void setHandlers(@Nullable LoginActivity Handlers);
    @Nullable
    public LoginActivity getHandlers() {
        return mHandlers;
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only because activity_login maps to this binding type.
        return (ActivityLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach; the caller must put the returned root in a
        // hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, bindingComponent);
    }
    /**
     * Binds a view that is already inflated from activity_login, using the default component.
     */
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityLoginBinding)bind(bindingComponent, view, R.layout.activity_login);
    }
}
