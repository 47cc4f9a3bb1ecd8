/*
 * Declares the typed binding for the popup_basic_webview layout: a close ImageView, a TextView and
 * a WebView, all set once by the subclass constructor, plus a stored font-type variable. The
 * inflate and bind overloads all go through ViewDataBinding.inflateInternal or bind with this
 * layout id and cast the result to this type. When no component is given, they pass the default
 * one from DataBindingUtil.
 */
package com.cyvotia.app.crm.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvotia.app.crm.R;
import com.cyvotia.app.crm.activity.base.BindAdapters;

public abstract class PopupBasicWebviewBinding extends ViewDataBinding {

    /**
     * Stored by the subclass setter and returned as is by getFontType; it is null until first set.
     */
    @Bindable
    protected BindAdapters.CustomFontType mFontType;

    public final ImageView btnClose;
    public final TextView textNotSee3day;
    public final WebView webView;

    /**
     * Receives the three child views already located by the subclass and keeps them in final
     * fields.
     */
    protected PopupBasicWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btnClose
        , TextView textNotSee3day
        , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.textNotSee3day = textNotSee3day;
        this.webView = webView;
    }

    public abstract void setFontType(BindAdapters.CustomFontType FontType);
    public BindAdapters.CustomFontType getFontType() {
        return mFontType;
    }

    public static PopupBasicWebviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the popup is added to root; with false, root is only used for
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupBasicWebviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (PopupBasicWebviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_basic_webview, root, attachToRoot, bindingComponent);
    }
    public static PopupBasicWebviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupBasicWebviewBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Null parent and no attachment: the caller gets a detached view to add itself.
        return (PopupBasicWebviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_basic_webview, null, false, bindingComponent);
    }
    public static PopupBasicWebviewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupBasicWebviewBinding bind(View view, Object bindingComponent) {
        // Binds an already inflated view, with the layout id telling the framework which binding
        // to create.
        return (PopupBasicWebviewBinding)bind(bindingComponent, view, R.layout.popup_basic_webview);
    }
}
