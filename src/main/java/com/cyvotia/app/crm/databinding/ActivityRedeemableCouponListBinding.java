/*
 * Declares the binding type for the redeemable coupon list layout: four public view fields, two
 * bindable variables and static factories. The inflate and bind overloads that take no component
 * pass DataBindingUtil's default component to the deprecated overloads. Those overloads inflate or
 * bind R.layout.activity_redeemable_coupon_list and cast the result to this type. The setters for
 * both variables are abstract and are supplied by a subclass, which also maps the views passed to
 * the constructor.
 */
package com.cyvotia.app.crm.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.cyvotia.app.crm.R;
import com.cyvotia.app.crm.activity.RedeemableCouponListActivity;
import com.cyvotia.app.crm.activity.base.BindAdapters;
import com.cyvotia.app.crm.ui.header.DetailHeaderView;

public abstract class ActivityRedeemableCouponListBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the views the subclass mapped. Being final, these fields
   * point to the same views for the binding's whole life.
   */
  public final DetailHeaderView headerLayout;

  public final ListView lvList;

  public final TextView tvListEmpty;

  public final TextView tvMyPoint;

  @Bindable
  protected RedeemableCouponListActivity mHandlers;

  @Bindable
  protected BindAdapters.CustomFontType mFontType;

  protected ActivityRedeemableCouponListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DetailHeaderView headerLayout, ListView lvList, TextView tvListEmpty,
      TextView tvMyPoint) {
    // _localFieldCount is the number of observable fields the binding tracks.
    // ActivityRedeemableCouponListBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.lvList = lvList;
    this.tvListEmpty = tvListEmpty;
    this.tvMyPoint = tvMyPoint;
  }

  public abstract void setHandlers(RedeemableCouponListActivity Handlers);

  public RedeemableCouponListActivity getHandlers() {
    return mHandlers;
  }

  public abstract void setFontType(BindAdapters.CustomFontType FontType);

  public BindAdapters.CustomFontType getFontType() {
    return mFontType;
  }

  public static ActivityRedeemableCouponListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRedeemableCouponListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (ActivityRedeemableCouponListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_redeemable_coupon_list, root, attachToRoot, bindingComponent);
  }

  /**
   * Passes a null parent and false, so the layout is inflated detached and the caller adds the
   * root view itself.
   */
  public static ActivityRedeemableCouponListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRedeemableCouponListBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return (ActivityRedeemableCouponListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_redeemable_coupon_list, null, false, bindingComponent);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityRedeemableCouponListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRedeemableCouponListBinding bind(View view, Object bindingComponent) {
    return (ActivityRedeemableCouponListBinding)bind(bindingComponent, view, R.layout.activity_redeemable_coupon_list);
  }
}
