/*
 * Typed handle for the web header layout. It holds four final view references, two image views, a
 * CircleImageView and a plain View, plus a bindable web header view and font type with getters and
 * abstract setters. The factories call inflateInternal with R.layout.layout_web_header, into a
 * parent or detached, or bind to a view already inflated from that layout. They use
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.cyvotia.app.crm.databinding;

public abstract class LayoutWebHeaderBinding extends android.databinding.ViewDataBinding {
    @android.databinding.Bindable
    protected com.cyvotia.app.crm.ui.header.WebHeaderView mView;
    @android.databinding.Bindable
    protected com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType mFontType;
  public final android.widget.ImageView ivBack;
  public final android.widget.ImageView ivBarcodeReader;
  /**
   * Typed as CircleImageView from the de.hdodenhof library, so the view supplied for it must be of
   * that class.
   */
  public final de.hdodenhof.circleimageview.CircleImageView ivUserImg;
  /**
   * Kept as a plain View, so only View methods can be used on it without a cast.
   */
  public final android.view.View viewCircleBack;
  /**
   * localFieldCount goes to ViewDataBinding unchanged, and the four views are stored as given.
   */
  protected LayoutWebHeaderBinding(Object bindingComponent, android.view.View root_, int localFieldCount
      , android.widget.ImageView ivBack, android.widget.ImageView ivBarcodeReader,
      de.hdodenhof.circleimageview.CircleImageView ivUserImg, android.view.View viewCircleBack) {
    super(bindingComponent, root_, localFieldCount);
    this.ivBack = ivBack;
    this.ivBarcodeReader = ivBarcodeReader;
    this.ivUserImg = ivUserImg;
    this.viewCircleBack = viewCircleBack;
  }
  /**
   * The getter below returns the last value the setter stored, or null if it was never set.
   */
  public abstract void setView(@android.support.annotation.Nullable com.cyvotia.app.crm.ui.header.WebHeaderView View);
  @android.support.annotation.Nullable
  public com.cyvotia.app.crm.ui.header.WebHeaderView getView() {
    return mView;
  }
  public abstract void setFontType(@android.support.annotation.Nullable com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType FontType);
  @android.support.annotation.Nullable
  public com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType getFontType() {
    return mFontType;
  }
  @android.support.annotation.NonNull
  public static LayoutWebHeaderBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @android.support.annotation.NonNull
  public static LayoutWebHeaderBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable Object bindingComponent) {
    // inflateInternal inflates this layout resource and returns its binding cast to this type.
    return android.databinding.ViewDataBinding.<LayoutWebHeaderBinding>inflateInternal(inflater, com.cyvotia.app.crm.R.layout.layout_web_header, root, attachToRoot, bindingComponent);
  }
  @android.support.annotation.NonNull
  public static LayoutWebHeaderBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
    // Inflates with no parent, the same as passing null, false in the overload below.
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @android.support.annotation.NonNull
  public static LayoutWebHeaderBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable Object bindingComponent) {
    return android.databinding.ViewDataBinding.<LayoutWebHeaderBinding>inflateInternal(inflater, com.cyvotia.app.crm.R.layout.layout_web_header, null, false, bindingComponent);
  }
  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one.
   */
  public static LayoutWebHeaderBinding bind(@android.support.annotation.NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static LayoutWebHeaderBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable Object bindingComponent) {
    // The bind result is cast to this type using the same layout id as the inflate overloads.
    return (LayoutWebHeaderBinding)bind(bindingComponent, view, com.cyvotia.app.crm.R.layout.layout_web_header);
  }
}
