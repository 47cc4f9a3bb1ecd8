/*
 * Gives callers a typed handle on the activity_profile layout. Each public final field is one view
 * from the inflated hierarchy, assigned once by the constructor. The two @Bindable fields hold the
 * layout variables, and a subclass supplies their setters. Instances come only from the static
 * inflate and bind overloads, which pass R.layout.activity_profile to ViewDataBinding and cast the
 * result to this type. The shorter overloads fill in DataBindingUtil's default component.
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
import com.cyvotia.app.crm.activity.ProfileActivity;
import com.cyvotia.app.crm.activity.base.BindAdapters;
import com.cyvotia.app.crm.ui.header.DetailHeaderView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityProfileBinding extends ViewDataBinding {

    /**
     * Font variable of the layout; it stays null until setFontType or setVariable stores a value.
     */
    @Nullable
    @Bindable
    protected BindAdapters.CustomFontType mFontType;
    /**
     * Handler variable, typed to the profile activity; it is null until set.
     */
    @Nullable
    @Bindable
    protected ProfileActivity mHandlers;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final EditText etPasswordConfirm;
    @NonNull
    public final DetailHeaderView headerLayout;
    @NonNull
    public final CircleImageView ivUserImg;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvUserBirthDay;
    @NonNull
    public final TextView tvUserEmail;
    @NonNull
    public final TextView tvUserFirstName;
    @NonNull
    public final TextView tvUserGender;
    @NonNull
    public final TextView tvUserLastName;
    @NonNull
    public final TextView tvUserMobile;
    @NonNull
    public final TextView tvUserName;
    /**
     * Receives views the subclass has already located and stores each one unchanged.
     * _localFieldCount is passed to ViewDataBinding to size its tracking of observable fields.
     */
    protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull EditText etPassword, @NonNull EditText etPasswordConfirm, @NonNull DetailHeaderView headerLayout, @NonNull CircleImageView ivUserImg, @NonNull TextView tvConfirm, @NonNull TextView tvUserBirthDay, @NonNull TextView tvUserEmail, @NonNull TextView tvUserFirstName, @NonNull TextView tvUserGender, @NonNull TextView tvUserLastName, @NonNull TextView tvUserMobile, @NonNull TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPassword = etPassword;
        this.etPasswordConfirm = etPasswordConfirm;
        this.headerLayout = headerLayout;
        this.ivUserImg = ivUserImg;
        this.tvConfirm = tvConfirm;
        this.tvUserBirthDay = tvUserBirthDay;
        this.tvUserEmail = tvUserEmail;
        this.tvUserFirstName = tvUserFirstName;
        this.tvUserGender = tvUserGender;
        this.tvUserLastName = tvUserLastName;
        this.tvUserMobile = tvUserMobile;
        this.tvUserName = tvUserName;
    }
    /**
     * The subclass implements this setter; the getter below only reads back what that setter
     * stored.
     */
    public abstract void setFontType(@Nullable BindAdapters.CustomFontType FontType);
    @Nullable
    public BindAdapters.CustomFontType getFontType() {
        return mFontType;
    }
    public abstract void setHandlers(@Nullable ProfileActivity Handlers);
    @Nullable
    public ProfileActivity getHandlers() {
        return mHandlers;
    }
    /**
     * With attachToRoot false, root only supplies layout parameters and the returned binding's
     * root view stays detached; with true, the views are added under root.
     */
    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on activity_profile being mapped to an ActivityProfileBinding subclass;
        // a layout mapped to another class would raise ClassCastException here.
        return (ActivityProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Uses a null parent and attachToRoot false, so the new hierarchy has no parent and the
        // caller must add the root view somewhere itself.
        return (ActivityProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_profile, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from activity_profile instead of inflating a new one.
     */
    public static ActivityProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Delegates to ViewDataBinding.bind with the layout id, which picks the binding class for
        // activity_profile and builds it over the given view.
        return (ActivityProfileBinding)bind(bindingComponent, view, R.layout.activity_profile);
    }
}
