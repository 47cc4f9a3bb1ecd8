/*
 * Declares the binding contract for the activity_web_view_v2 layout, which adds a search field,
 * city and region pickers, tabs, a store list, a QR button and a toggle panel to the web view
 * screen. Subclasses receive every view through the protected constructor and implement the
 * setters for the handlers and fontType variables. The static inflate and bind overloads go
 * through the data binding library with R.layout.activity_web_view_v2, the shorter ones supplying
 * the default component.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvotia.app.crm.R;
import com.cyvotia.app.crm.activity.WebViewV2Activity;
import com.cyvotia.app.crm.activity.base.BindAdapters;
import com.cyvotia.app.crm.ui.header.WebHeaderView;

public abstract class ActivityWebViewV2Binding extends ViewDataBinding {
  /**
   * Every view field is final and non-null: it is set once in the constructor and points into the
   * inflated tree for the life of this binding.
   */
  @NonNull
  public final ImageView btnToggleClose;

  /**
   * Binding of the included content_right layout, kept as a binding rather than a plain view so
   * its own rebinds can be driven from here.
   */
  @NonNull
  public final ContentRightBinding contentRight;

  @NonNull
  public final DrawerLayout drawableLayoutMenu;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final WebHeaderView headerLayout;

  @NonNull
  public final ImageView ivBtnQr;

  /**
   * Containers for the city and region pickers; the matching names are shown in tvCityName and
   * tvRegionName.
   */
  @NonNull
  public final LinearLayout layoutButtonCity;

  @NonNull
  public final LinearLayout layoutButtonRegion;

  @NonNull
  public final LinearLayout layoutSearchFilter;

  @NonNull
  public final LinearLayout layoutTab;

  @NonNull
  public final RelativeLayout layoutToggle;

  /**
   * List of stores inside the search filter area.
   */
  @NonNull
  public final ListView lvStore;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvBtnSearch;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvRegionName;

  /**
   * Labels of the two tabs inside layoutTab.
   */
  @NonNull
  public final TextView tvTabLeft;

  @NonNull
  public final TextView tvTabRight;

  @NonNull
  public final WebView webView;

  @Bindable
  protected WebViewV2Activity mHandlers;

  @Bindable
  protected BindAdapters.CustomFontType mFontType;

  /**
   * Parameters follow alphabetical field order, not slot order, so the subclass must cast each
   * slot to the matching position.
   */
  protected ActivityWebViewV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnToggleClose, ContentRightBinding contentRight, DrawerLayout drawableLayoutMenu,
      EditText etSearch, WebHeaderView headerLayout, ImageView ivBtnQr,
      LinearLayout layoutButtonCity, LinearLayout layoutButtonRegion,
      LinearLayout layoutSearchFilter, LinearLayout layoutTab, RelativeLayout layoutToggle,
      ListView lvStore, ProgressBar progressBar, TextView tvBtnSearch, TextView tvCityName,
      TextView tvRegionName, TextView tvTabLeft, TextView tvTabRight, WebView webView) {
    // _localFieldCount tells the base class how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnToggleClose = btnToggleClose;
    this.contentRight = contentRight;
    this.drawableLayoutMenu = drawableLayoutMenu;
    this.etSearch = etSearch;
    this.headerLayout = headerLayout;
    this.ivBtnQr = ivBtnQr;
    this.layoutButtonCity = layoutButtonCity;
    this.layoutButtonRegion = layoutButtonRegion;
    this.layoutSearchFilter = layoutSearchFilter;
    this.layoutTab = layoutTab;
    this.layoutToggle = layoutToggle;
    this.lvStore = lvStore;
    this.progressBar = progressBar;
    this.tvBtnSearch = tvBtnSearch;
    this.tvCityName = tvCityName;
    this.tvRegionName = tvRegionName;
    this.tvTabLeft = tvTabLeft;
    this.tvTabRight = tvTabRight;
    this.webView = webView;
  }

  public abstract void setHandlers(@Nullable WebViewV2Activity handlers);

  @Nullable
  public WebViewV2Activity getHandlers() {
    return mHandlers;
  }

  public abstract void setFontType(@Nullable BindAdapters.CustomFontType fontType);

  @Nullable
  public BindAdapters.CustomFontType getFontType() {
    return mFontType;
  }

  @NonNull
  public static ActivityWebViewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebViewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_web_view_v2; the view is attached to root only when attachToRoot
    // is true.
    return ViewDataBinding.<ActivityWebViewV2Binding>inflateInternal(inflater, R.layout.activity_web_view_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebViewV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Used when there is no parent: the inflated tree is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebViewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false mean the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityWebViewV2Binding>inflateInternal(inflater, R.layout.activity_web_view_v2, null, false, component);
  }

  public static ActivityWebViewV2Binding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebViewV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast works only for a view inflated from activity_web_view_v2.
    return (ActivityWebViewV2Binding)bind(component, view, R.layout.activity_web_view_v2);
  }
}
