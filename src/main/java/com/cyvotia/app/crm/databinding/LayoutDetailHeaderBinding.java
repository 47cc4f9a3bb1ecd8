/*
 * Binds the detail header layout to its back icon, root row and title text, and to two bindable
 * variables, a DetailHeaderView and a CustomFontType. The inflate and bind factories pass
 * layout_detail_header to ViewDataBinding, which returns the concrete subclass. That subclass
 * hands the located views to the protected constructor, which sets the public final fields once.
 */
package com.cyvotia.app.crm.databinding;

import android.databinding.Bindable;

public abstract class LayoutDetailHeaderBinding extends android.databinding.ViewDataBinding {

    public final android.widget.ImageView ivBack;

    public final android.widget.LinearLayout layoutRoot;

    public final android.widget.TextView tvTitle;

    @Bindable
    protected com.cyvotia.app.crm.ui.header.DetailHeaderView mView;

    @Bindable
    protected com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType mFontType;

    /**
     * Views must arrive as back icon, root layout and title, matching the parameter order below.
     */
    protected LayoutDetailHeaderBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , android.widget.LinearLayout layoutRoot
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.layoutRoot = layoutRoot;
        this.tvTitle = tvTitle;
    }

    /**
     * Implemented by the subclass; the getter below returns the same protected field.
     */
    public abstract void setView(com.cyvotia.app.crm.ui.header.DetailHeaderView View);
    public com.cyvotia.app.crm.ui.header.DetailHeaderView getView() {
        return mView;
    }
    public abstract void setFontType(com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType FontType);
    public com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType getFontType() {
        return mFontType;
    }

    /**
     * Inflates into root with the default component; when attachToRoot is false, the caller must
     * add the returned root view itself.
     */
    public static LayoutDetailHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutDetailHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (LayoutDetailHeaderBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.cyvotia.app.crm.R.layout.layout_detail_header, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the root view is detached and gets no layout parameters from a
     * container.
     */
    public static LayoutDetailHeaderBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutDetailHeaderBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (LayoutDetailHeaderBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.cyvotia.app.crm.R.layout.layout_detail_header, null, false, bindingComponent);
    }
    /**
     * Binds a view that was already inflated from layout_detail_header, using the default
     * component.
     */
    public static LayoutDetailHeaderBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutDetailHeaderBinding bind(android.view.View view, Object bindingComponent) {
        return (LayoutDetailHeaderBinding) bind(bindingComponent, view, com.cyvotia.app.crm.R.layout.layout_detail_header);
    }
}
