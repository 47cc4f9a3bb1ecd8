/*
 * Exposes the activity_qr_scanner layout's FrameLayout content area, back ImageView and title
 * TextView, each stored once as a final field by the constructor. A nullable font-type variable
 * and a QRScannerActivity handler variable are @Bindable; getters read them, and a subclass
 * supplies the setters. Instances come only through the static inflate and bind overloads. These
 * pass R.layout.activity_qr_scanner to ViewDataBinding and cast the result, using
 * DataBindingUtil's default component when none is given.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvotia.app.crm.R;
import com.cyvotia.app.crm.activity.QRScannerActivity;
import com.cyvotia.app.crm.activity.base.BindAdapters;

public abstract class ActivityQrScannerBinding extends ViewDataBinding {

    @Nullable
    @Bindable
    protected BindAdapters.CustomFontType mFontType;
    @Nullable
    @Bindable
    protected QRScannerActivity mHandlers;
    /**
     * Content area exposed to callers; the binding only holds the reference.
     */
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvTitle;
    /**
     * Views arrive already resolved, in the order contentFrame, ivBack, tvTitle, and are stored
     * unchanged.
     */
    protected ActivityQrScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull FrameLayout contentFrame, @NonNull ImageView ivBack, @NonNull TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFrame = contentFrame;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
    }
    public abstract void setFontType(@Nullable BindAdapters.CustomFontType FontType);
    @Nullable
    public BindAdapters.CustomFontType getFontType() {
        return mFontType;
    }
    public abstract void setHandlers(@Nullable QRScannerActivity Handlers);
    @Nullable
    public QRScannerActivity getHandlers() {
        return mHandlers;
    }
    @NonNull
    public static ActivityQrScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated views are added under root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityQrScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on activity_qr_scanner being mapped to a subclass of this type;
        // otherwise ClassCastException is thrown.
        return (ActivityQrScannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_qr_scanner, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityQrScannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityQrScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The inflated hierarchy gets no parent, so the caller attaches the root view itself.
        return (ActivityQrScannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_qr_scanner, null, false, bindingComponent);
    }
    public static ActivityQrScannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityQrScannerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from activity_qr_scanner rather than inflating a new one.
        return (ActivityQrScannerBinding)bind(bindingComponent, view, R.layout.activity_qr_scanner);
    }
}
