/*
 * Declares the typed binding for the popup_basic_select layout: a close ImageView and four
 * TextView fields fixed at construction, plus a stored font-type variable. Every static factory
 * ends in ViewDataBinding.inflateInternal or bind with this layout id and casts the result back to
 * this type. The overloads without a component use DataBindingUtil's default one. The abstract
 * setFontType leaves change handling to the generated subclass.
 */
package com.cyvotia.app.crm.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvotia.app.crm.R;
import com.cyvotia.app.crm.activity.base.BindAdapters;

public abstract class PopupBasicSelectBinding extends ViewDataBinding {

    /**
     * Set only through the subclass setter; getFontType returns whatever was stored, or null
     * before any set.
     */
    @Bindable
    protected BindAdapters.CustomFontType mFontType;

    public final ImageView ivClose;
    public final TextView tvCancel;
    public final TextView tvConfirm;
    public final TextView tvMessage;
    public final TextView tvTitle;

    /**
     * The subclass passes the views it has already located, and each one is stored into its final
     * field exactly once.
     */
    protected PopupBasicSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivClose
        , TextView tvCancel
        , TextView tvConfirm
        , TextView tvMessage
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    public abstract void setFontType(BindAdapters.CustomFontType FontType);
    public BindAdapters.CustomFontType getFontType() {
        return mFontType;
    }

    public static PopupBasicSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the popup view to root; false keeps it detached but still uses
        // root for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupBasicSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (PopupBasicSelectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_basic_select, root, attachToRoot, bindingComponent);
    }
    public static PopupBasicSelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupBasicSelectBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with a null parent, so the returned view has no layout parameters from a
        // container.
        return (PopupBasicSelectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_basic_select, null, false, bindingComponent);
    }
    public static PopupBasicSelectBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupBasicSelectBinding bind(View view, Object bindingComponent) {
        // Binds a view that is already inflated; the layout id picks which layout's binding is
        // created for it.
        return (PopupBasicSelectBinding)bind(bindingComponent, view, R.layout.popup_basic_select);
    }
}
