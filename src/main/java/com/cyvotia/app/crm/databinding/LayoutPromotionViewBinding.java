/*
 * Typed handle for the promotion item layout. It holds nine final view references: a
 * CornerRoundImageView, four plain image views, a linear layout and three text views. A bindable
 * promotion view and font type are read through getters and set through abstract setters that the
 * subclass implements. Static factories inflate R.layout.layout_promotion_view with
 * inflateInternal, into a parent or detached, or attach to an existing view with bind. They use
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.cyvotia.app.crm.databinding;

public abstract class LayoutPromotionViewBinding extends android.databinding.ViewDataBinding {
    @android.databinding.Bindable
    protected com.cyvotia.app.crm.ui.common.PromotionView mView;
    @android.databinding.Bindable
    protected com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType mFontType;
  /**
   * Declared with the app's CornerRoundImageView type, so the subclass casts slot 5 of its
   * bindings array to that class, and a different view class there would fail the cast.
   */
  public final com.cyvotia.app.crm.ui.image.CornerRoundImageView ivImage;
  public final android.widget.ImageView ivRead;
  public final android.widget.ImageView ivSelectArrow;
  public final android.widget.ImageView ivSelectArrowUp;
  public final android.widget.ImageView ivShare;
  /**
   * layoutRoot is a separate view from the layout's root. The subclass takes it from slot 4 by id,
   * while the root itself is slot 0.
   */
  public final android.widget.LinearLayout layoutRoot;
  public final android.widget.TextView tvDateTime;
  public final android.widget.TextView tvDesc;
  public final android.widget.TextView tvTitle;
  /**
   * Views are stored in parameter order, and localFieldCount goes to the library unchanged.
   */
  protected LayoutPromotionViewBinding(Object bindingComponent, android.view.View root_, int localFieldCount
      , com.cyvotia.app.crm.ui.image.CornerRoundImageView ivImage, android.widget.ImageView ivRead,
      android.widget.ImageView ivSelectArrow, android.widget.ImageView ivSelectArrowUp,
      android.widget.ImageView ivShare, android.widget.LinearLayout layoutRoot, android.widget.TextView tvDateTime,
      android.widget.TextView tvDesc, android.widget.TextView tvTitle) {
    super(bindingComponent, root_, localFieldCount);
    this.ivImage = ivImage;
    this.ivRead = ivRead;
    this.ivSelectArrow = ivSelectArrow;
    this.ivSelectArrowUp = ivSelectArrowUp;
    this.ivShare = ivShare;
    this.layoutRoot = layoutRoot;
    this.tvDateTime = tvDateTime;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }
  /**
   * The getter below returns the last stored value, or null before the setter is called.
   */
  public abstract void setView(@android.support.annotation.Nullable com.cyvotia.app.crm.ui.common.PromotionView View);
  @android.support.annotation.Nullable
  public com.cyvotia.app.crm.ui.common.PromotionView getView() {
    return mView;
  }
  public abstract void setFontType(@android.support.annotation.Nullable com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType FontType);
  @android.support.annotation.Nullable
  public com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType getFontType() {
    return mFontType;
  }
  @android.support.annotation.NonNull
  public static LayoutPromotionViewBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @android.support.annotation.NonNull
  public static LayoutPromotionViewBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable Object bindingComponent) {
    // inflateInternal inflates this layout resource and returns its binding cast to this type.
    return android.databinding.ViewDataBinding.<LayoutPromotionViewBinding>inflateInternal(inflater, com.cyvotia.app.crm.R.layout.layout_promotion_view, root, attachToRoot, bindingComponent);
  }
  @android.support.annotation.NonNull
  public static LayoutPromotionViewBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
    // Inflates detached, matching the null, false arguments in the overload below.
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @android.support.annotation.NonNull
  public static LayoutPromotionViewBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable Object bindingComponent) {
    return android.databinding.ViewDataBinding.<LayoutPromotionViewBinding>inflateInternal(inflater, com.cyvotia.app.crm.R.layout.layout_promotion_view, null, false, bindingComponent);
  }
  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one.
   */
  public static LayoutPromotionViewBinding bind(@android.support.annotation.NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static LayoutPromotionViewBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable Object bindingComponent) {
    return (LayoutPromotionViewBinding)bind(bindingComponent, view, com.cyvotia.app.crm.R.layout.layout_promotion_view);
  }
}
