/*
 * Declares the binding for the main coupon layout: six view references filled once by the
 * constructor, two bindable variables with getters and abstract setters, and static factories.
 * Each inflate overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component. That twin inflates the coupon layout resource through
 * ViewDataBinding and casts the result. bind does the same for a view tree that is already
 * inflated.
 */
package com.cyvotia.app.crm.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class LayoutMainCouponBinding extends ViewDataBinding {
  // variables
    @Bindable protected com.cyvotia.app.crm.ui.main.MainCouponView mView;
    @Bindable protected com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType mFontType;

  // views
  public final android.widget.ImageView ivImage;
  /**
   * Final and set only in the constructor, so each view reference stays fixed for the binding's
   * life.
   */
  public final android.widget.LinearLayout layoutRoot;
  public final android.widget.TextView tvCode;
  public final android.widget.TextView tvCouponPeriod;
  public final android.widget.TextView tvExpiryDate;
  public final android.widget.TextView tvTitle;
  // variable values
    public com.cyvotia.app.crm.ui.main.MainCouponView getView() {
        return mView;
    }
    public com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType getFontType() {
        return mFontType;
    }

    public abstract void setView(com.cyvotia.app.crm.ui.main.MainCouponView View);
    public abstract void setFontType(com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType FontType);

    /**
     * _localFieldCount goes to ViewDataBinding and sizes its table of observed fields; the
     * implementing subclass passes 0. The views arrive in field order, so reordering these
     * parameters needs a matching change in the subclass.
     */
    protected LayoutMainCouponBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivImage
        , android.widget.LinearLayout layoutRoot
        , android.widget.TextView tvCode
        , android.widget.TextView tvCouponPeriod
        , android.widget.TextView tvExpiryDate
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.layoutRoot = layoutRoot;
        this.tvCode = tvCode;
        this.tvCouponPeriod = tvCouponPeriod;
        this.tvExpiryDate = tvExpiryDate;
        this.tvTitle = tvTitle;
    }

    /**
     * attachToRoot follows LayoutInflater's meaning: when true, the inflated layout is added to
     * root.
     */
    public static LayoutMainCouponBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)} instead.
     */
    @Deprecated
    public static LayoutMainCouponBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // The cast assumes the coupon layout resource produces this binding type; any other type
        // would throw ClassCastException.
        return (LayoutMainCouponBinding) ViewDataBinding.inflateInternal(inflater, com.cyvotia.app.crm.R.layout.layout_main_coupon, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself.
     */
    public static LayoutMainCouponBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(android.view.LayoutInflater)} instead.
     */
    @Deprecated
    public static LayoutMainCouponBinding inflate(android.view.LayoutInflater inflater, Object component) {
        return (LayoutMainCouponBinding) ViewDataBinding.inflateInternal(inflater, com.cyvotia.app.crm.R.layout.layout_main_coupon, null, false, component);
    }
    /**
     * For a coupon layout inflated elsewhere; view is expected to be the root of that layout.
     */
    public static LayoutMainCouponBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #bind(android.view.View)} instead.
     */
    @Deprecated
    public static LayoutMainCouponBinding bind(android.view.View view, Object component) {
        return (LayoutMainCouponBinding)bind(component, view, com.cyvotia.app.crm.R.layout.layout_main_coupon);
    }
}
