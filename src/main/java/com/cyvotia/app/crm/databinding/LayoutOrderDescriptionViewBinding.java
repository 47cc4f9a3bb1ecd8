/*
 * Declares the binding for the order description layout. It holds the description and menu name
 * text views and the bindable view and fontType variables. The constructor stores both views once.
 * inflate and bind create or attach an instance for the order description layout resource through
 * ViewDataBinding. Overloads lacking a component argument forward to their deprecated twins with
 * DataBindingUtil's default component.
 */
package com.cyvotia.app.crm.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class LayoutOrderDescriptionViewBinding extends ViewDataBinding {
  // variables
    @Bindable protected com.cyvotia.app.crm.ui.order.OrderDescriptionView mView;
    @Bindable protected com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType mFontType;

  // views
  public final android.widget.TextView tvDescription;
  public final android.widget.TextView tvMenuName;
  // variable values
    public com.cyvotia.app.crm.ui.order.OrderDescriptionView getView() {
        return mView;
    }
    public com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType getFontType() {
        return mFontType;
    }

    public abstract void setView(com.cyvotia.app.crm.ui.order.OrderDescriptionView View);
    public abstract void setFontType(com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType FontType);

    /**
     * tvDescription is passed before tvMenuName, and the implementation supplies slots 2 and 1 in
     * that order.
     */
    protected LayoutOrderDescriptionViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvDescription
        , android.widget.TextView tvMenuName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDescription = tvDescription;
        this.tvMenuName = tvMenuName;
    }

    /**
     * Returns the binding for the new view tree; its root view is available from getRoot.
     */
    public static LayoutOrderDescriptionViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)} instead.
     */
    @Deprecated
    public static LayoutOrderDescriptionViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return (LayoutOrderDescriptionViewBinding) ViewDataBinding.inflateInternal(inflater, com.cyvotia.app.crm.R.layout.layout_order_description_view, root, attachToRoot, component);
    }
    public static LayoutOrderDescriptionViewBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(android.view.LayoutInflater)} instead.
     */
    @Deprecated
    public static LayoutOrderDescriptionViewBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // With root null and attachToRoot false, the view is created detached from any parent.
        return (LayoutOrderDescriptionViewBinding) ViewDataBinding.inflateInternal(inflater, com.cyvotia.app.crm.R.layout.layout_order_description_view, null, false, component);
    }
    public static LayoutOrderDescriptionViewBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #bind(android.view.View)} instead.
     */
    @Deprecated
    public static LayoutOrderDescriptionViewBinding bind(android.view.View view, Object component) {
        // The cast assumes view was inflated from the order description layout.
        return (LayoutOrderDescriptionViewBinding)bind(component, view, com.cyvotia.app.crm.R.layout.layout_order_description_view);
    }
}
