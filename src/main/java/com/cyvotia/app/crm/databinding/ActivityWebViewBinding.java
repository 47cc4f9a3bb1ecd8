/*
 * Declares the binding contract for the activity_web_view layout: public references to the
 * included right-hand content, the drawer, the header, a progress bar and the WebView, plus two
 * bindable variables. Concrete subclasses fill in the setters and receive the views through the
 * protected constructor. The static inflate and bind overloads all end in the data binding
 * library, with the shorter ones supplying the default component from DataBindingUtil.
 */
package com.cyvotia.app.crm.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.cyvotia.app.crm.R;
import com.cyvotia.app.crm.activity.WebViewActivity;
import com.cyvotia.app.crm.activity.base.BindAdapters;
import com.cyvotia.app.crm.ui.header.WebHeaderView;

public abstract class ActivityWebViewBinding extends ViewDataBinding {
  @NonNull
  public final ContentRightBinding contentRight;

  @NonNull
  public final DrawerLayout drawableLayoutMenu;

  @NonNull
  public final WebHeaderView headerLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  @Bindable
  protected WebViewActivity mHandlers;

  @Bindable
  protected BindAdapters.CustomFontType mFontType;

  /**
   * The views arrive already cast by the subclass; _localFieldCount tells the base class how many
   * observable fields it tracks.
   */
  protected ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentRightBinding contentRight, DrawerLayout drawableLayoutMenu,
      WebHeaderView headerLayout, ProgressBar progressBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRight = contentRight;
    this.drawableLayoutMenu = drawableLayoutMenu;
    this.headerLayout = headerLayout;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  public abstract void setHandlers(@Nullable WebViewActivity handlers);

  @Nullable
  public WebViewActivity getHandlers() {
    return mHandlers;
  }

  public abstract void setFontType(@Nullable BindAdapters.CustomFontType fontType);

  @Nullable
  public BindAdapters.CustomFontType getFontType() {
    return mFontType;
  }

  /**
   * Uses the default component so callers don't have to pass one; the result is attached to root
   * only when attachToRoot is true.
   */
  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_web_view and returns its binding; the component argument is
    // passed through untyped.
    return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, null, false, component);
  }

  /**
   * Binds an already-inflated view instead of inflating a new one, using the default component.
   */
  public static ActivityWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_web_view; a view from another layout
    // would not yield this type.
    return (ActivityWebViewBinding)bind(component, view, R.layout.activity_web_view);
  }
}
