/*
 * Typed handle for the order history row layout. It holds eleven final view references that the
 * constructor fills once, and two bindable variables, an order history view and a font type, which
 * are read through getters and written through abstract setters. Static factories either inflate
 * the layout resource or attach to a view that already exists. Every factory ends in the data
 * binding library's inflateInternal or bind with R.layout.layout_order_history, so the returned
 * binding is always tied to that one layout. Overloads that take no binding component use
 * DataBindingUtil.getDefaultComponent() instead.
 */
package com.cyvotia.app.crm.databinding;

public abstract class LayoutOrderHistoryBinding extends android.databinding.ViewDataBinding {
    @android.databinding.Bindable
    protected com.cyvotia.app.crm.ui.order.OrderHistoryView mView;
    @android.databinding.Bindable
    protected com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType mFontType;
  public final android.widget.ImageView ivImage;
  public final android.widget.LinearLayout layoutOrderDetailContainer;
  public final android.widget.LinearLayout layoutOrderNo;
  public final android.widget.TextView tvMenuName;
  public final android.widget.TextView tvOrderDate;
  public final android.widget.TextView tvOrderNo;
  public final android.widget.TextView tvOrderNoTitle;
  public final android.widget.TextView tvOrderState;
  public final android.widget.TextView tvPayment;
  public final android.widget.TextView tvReOrder;
  public final android.widget.TextView tvStoreName;
  /**
   * localFieldCount is the number of observable fields the subclass watches. The views are stored
   * exactly in parameter order, so a caller must pass them in that order from its bindings array.
   */
  protected LayoutOrderHistoryBinding(Object bindingComponent, android.view.View root_, int localFieldCount
      , android.widget.ImageView ivImage, android.widget.LinearLayout layoutOrderDetailContainer,
      android.widget.LinearLayout layoutOrderNo, android.widget.TextView tvMenuName, android.widget.TextView tvOrderDate,
      android.widget.TextView tvOrderNo, android.widget.TextView tvOrderNoTitle,
      android.widget.TextView tvOrderState, android.widget.TextView tvPayment, android.widget.TextView tvReOrder,
      android.widget.TextView tvStoreName) {
    super(bindingComponent, root_, localFieldCount);
    this.ivImage = ivImage;
    this.layoutOrderDetailContainer = layoutOrderDetailContainer;
    this.layoutOrderNo = layoutOrderNo;
    this.tvMenuName = tvMenuName;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderNoTitle = tvOrderNoTitle;
    this.tvOrderState = tvOrderState;
    this.tvPayment = tvPayment;
    this.tvReOrder = tvReOrder;
    this.tvStoreName = tvStoreName;
  }
  /**
   * The getter below returns whatever the subclass setter stored last, or null if the setter has
   * never been called.
   */
  public abstract void setView(@android.support.annotation.Nullable com.cyvotia.app.crm.ui.order.OrderHistoryView View);
  @android.support.annotation.Nullable
  public com.cyvotia.app.crm.ui.order.OrderHistoryView getView() {
    return mView;
  }
  public abstract void setFontType(@android.support.annotation.Nullable com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType FontType);
  @android.support.annotation.Nullable
  public com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType getFontType() {
    return mFontType;
  }
  @android.support.annotation.NonNull
  public static LayoutOrderHistoryBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @android.support.annotation.NonNull
  public static LayoutOrderHistoryBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and returns the binding created for it, cast to this
    // type.
    return android.databinding.ViewDataBinding.<LayoutOrderHistoryBinding>inflateInternal(inflater, com.cyvotia.app.crm.R.layout.layout_order_history, root, attachToRoot, bindingComponent);
  }
  @android.support.annotation.NonNull
  public static LayoutOrderHistoryBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @android.support.annotation.NonNull
  public static LayoutOrderHistoryBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable Object bindingComponent) {
    return android.databinding.ViewDataBinding.<LayoutOrderHistoryBinding>inflateInternal(inflater, com.cyvotia.app.crm.R.layout.layout_order_history, null, false, bindingComponent);
  }
  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one.
   */
  public static LayoutOrderHistoryBinding bind(@android.support.annotation.NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static LayoutOrderHistoryBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable Object bindingComponent) {
    // The bind result is cast to this type using the same layout id as the inflate overloads.
    return (LayoutOrderHistoryBinding)bind(bindingComponent, view, com.cyvotia.app.crm.R.layout.layout_order_history);
  }
}
