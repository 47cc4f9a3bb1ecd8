/*
 * Declares the typed binding for the popup_basic layout: an ImageView and four TextView fields set
 * once by the subclass constructor, plus a stored font-type variable. The static inflate and bind
 * overloads all resolve to ViewDataBinding.inflateInternal or bind with this layout id and cast
 * the result to this type. The shorter overloads fill in the default binding component.
 * setFontType is abstract, so what a change does is up to the generated subclass.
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

public abstract class PopupBasicBinding extends ViewDataBinding {

    /**
     * Holds the value from the subclass setter; getFontType returns it as stored, and it is null
     * until set.
     */
    @Bindable
    protected BindAdapters.CustomFontType mFontType;

    public final ImageView ivClose;
    public final TextView tvCancel;
    public final TextView tvConfirm;
    public final TextView tvMessage;
    public final TextView tvTitle;

    /**
     * The views arrive already found by the subclass, so these fields can be final and are never
     * reassigned.
     */
    protected PopupBasicBinding(Object _bindingComponent, View _root, int _localFieldCount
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

    public static PopupBasicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated popup is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupBasicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (PopupBasicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_basic, root, attachToRoot, bindingComponent);
    }
    public static PopupBasicBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupBasicBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must place the returned root
        // view itself.
        return (PopupBasicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_basic, null, false, bindingComponent);
    }
    public static PopupBasicBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupBasicBinding bind(View view, Object bindingComponent) {
        // Wraps an already inflated view; the layout id selects which layout's binding the
        // framework builds.
        return (PopupBasicBinding)bind(bindingComponent, view, R.layout.popup_basic);
    }
}
