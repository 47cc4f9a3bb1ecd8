/*
 * Typed handle for the point group layout. It holds three final view references, a list container
 * and two text views, plus a bindable point group view and font type that are read through getters
 * and written through abstract setters. The inflate overloads call inflateInternal with
 * R.layout.layout_point_group_view, either into a parent or detached. The bind overloads attach to
 * a view already inflated from that layout. Overloads that take no binding component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.cyvotia.app.crm.databinding;

public abstract class LayoutPointGroupViewBinding extends android.databinding.ViewDataBinding {
    @android.databinding.Bindable
    protected com.cyvotia.app.crm.ui.point.PointGroupView mView;
    @android.databinding.Bindable
    protected com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType mFontType;
  /**
   * The subclass locates layoutListContainer by its id. The two text views come from the layout's
   * binding slots.
   */
  public final android.widget.LinearLayout layoutListContainer;
  public final android.widget.TextView tvDateTime;
  public final android.widget.TextView tvStoreName;
  /**
   * Views are stored in parameter order, and the subclass passes them from its bindings array in
   * that order.
   */
  protected LayoutPointGroupViewBinding(Object bindingComponent, android.view.View root_, int localFieldCount
      , android.widget.LinearLayout layoutListContainer, android.widget.TextView tvDateTime,
      android.widget.TextView tvStoreName) {
    super(bindingComponent, root_, localFieldCount);
    this.layoutListContainer = layoutListContainer;
    this.tvDateTime = tvDateTime;
    this.tvStoreName = tvStoreName;
  }
  /**
   * The getter below returns the last value the subclass stored, or null if none has been stored.
   */
  public abstract void setView(@android.support.annotation.Nullable com.cyvotia.app.crm.ui.point.PointGroupView View);
  @android.support.annotation.Nullable
  public com.cyvotia.app.crm.ui.point.PointGroupView getView() {
    return mView;
  }
  public abstract void setFontType(@android.support.annotation.Nullable com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType FontType);
  @android.support.annotation.Nullable
  public com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType getFontType() {
    return mFontType;
  }
  @android.support.annotation.NonNull
  public static LayoutPointGroupViewBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @android.support.annotation.NonNull
  public static LayoutPointGroupViewBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable Object bindingComponent) {
    // inflateInternal inflates the layout resource and returns its binding cast to this type.
    return android.databinding.ViewDataBinding.<LayoutPointGroupViewBinding>inflateInternal(inflater, com.cyvotia.app.crm.R.layout.layout_point_group_view, root, attachToRoot, bindingComponent);
  }
  @android.support.annotation.NonNull
  public static LayoutPointGroupViewBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
    // Inflates detached, matching the null, false arguments in the overload below.
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @android.support.annotation.NonNull
  public static LayoutPointGroupViewBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable Object bindingComponent) {
    return android.databinding.ViewDataBinding.<LayoutPointGroupViewBinding>inflateInternal(inflater, com.cyvotia.app.crm.R.layout.layout_point_group_view, null, false, bindingComponent);
  }
  /**
   * Attaches to a view already inflated from this layout, and the result is cast to this type in
   * the overload below.
   */
  public static LayoutPointGroupViewBinding bind(@android.support.annotation.NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static LayoutPointGroupViewBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable Object bindingComponent) {
    return (LayoutPointGroupViewBinding)bind(bindingComponent, view, com.cyvotia.app.crm.R.layout.layout_point_group_view);
  }
}
