/*
 * Declares the share popup's binding, with public references to the close icon and the two share
 * buttons for other code to use. Callers get an instance through inflate, or through bind for an
 * existing view, and both pass R.layout.popup_share to the data binding runtime.
 * PopupShareBindingImpl fills the three fields and gives the labels fixed fonts, whatever fontType
 * holds.
 */
package com.cyvotia.app.crm.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cyvotia.app.crm.R;
import com.cyvotia.app.crm.activity.base.BindAdapters;

/**
 * Base type for popup_share: a close icon and two share buttons, WhatsApp and Facebook. Only
 * fontType is bindable.
 */
public abstract class PopupShareBinding extends ViewDataBinding {

    /**
     * In PopupShareBindingImpl, setFontType only stores this value and requests no rebind, so
     * changing it later restyles nothing.
     */
    @Bindable
    protected BindAdapters.CustomFontType mFontType;

    public final ImageView ivClose;
    public final LinearLayout layoutFacebook;
    public final LinearLayout layoutWhatsapp;

    /**
     * PopupShareBindingImpl passes slot 4 as ivClose, slot 6 as layoutFacebook and slot 5 as
     * layoutWhatsapp, so the parameter order here must stay in step with those casts.
     */
    protected PopupShareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivClose
        , LinearLayout layoutFacebook
        , LinearLayout layoutWhatsapp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.layoutFacebook = layoutFacebook;
        this.layoutWhatsapp = layoutWhatsapp;
    }

    public abstract void setFontType(BindAdapters.CustomFontType FontType);
    public BindAdapters.CustomFontType getFontType() {
        return mFontType;
    }

    public static PopupShareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupShareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // root and attachToRoot go to the inflater as given; with attachToRoot true the popup view
        // is added to root.
        return (PopupShareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_share, root, attachToRoot, bindingComponent);
    }
    public static PopupShareBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupShareBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null root and attachToRoot false leave the popup view detached until the caller adds
        // getRoot() somewhere.
        return (PopupShareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_share, null, false, bindingComponent);
    }
    /**
     * view must be the root inflated from popup_share.
     */
    public static PopupShareBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupShareBinding bind(View view, Object bindingComponent) {
        return (PopupShareBinding)bind(bindingComponent, view, R.layout.popup_share);
    }
}
