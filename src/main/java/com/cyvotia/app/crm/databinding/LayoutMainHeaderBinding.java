/*
 * Declares the binding for the main header layout: references to the language switch icon, the
 * round user image, the language panel and three text views, plus bindable view and fontType
 * variables. Constructor arguments fill the final view fields once. Callers get instances from
 * inflate, which inflates the header layout resource through ViewDataBinding, or from bind for a
 * view tree that already exists. Overloads lacking a component argument supply DataBindingUtil's
 * default component.
 */
package com.cyvotia.app.crm.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class LayoutMainHeaderBinding extends ViewDataBinding {
  // variables
    @Bindable protected com.cyvotia.app.crm.ui.header.MainHeaderView mView;
    @Bindable protected com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType mFontType;

  // views
  public final android.widget.ImageView ivSwitchLanguage;
  /**
   * A CircleImageView from the hdodenhof library, which draws the user image clipped to a circle.
   */
  public final de.hdodenhof.circleimageview.CircleImageView ivUserImg;
  public final android.widget.RelativeLayout layoutLanguage;
  public final android.widget.TextView tvEng;
  public final android.widget.TextView tvLanguage;
  public final android.widget.TextView tvZn;
  // variable values
    public com.cyvotia.app.crm.ui.header.MainHeaderView getView() {
        return mView;
    }
    public com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType getFontType() {
        return mFontType;
    }

    public abstract void setView(com.cyvotia.app.crm.ui.header.MainHeaderView View);
    public abstract void setFontType(com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType FontType);

    /**
     * Arguments arrive in the order of the fields below, and the implementation picks each one
     * from its binding slot. Changing the order here needs a matching change there.
     */
    protected LayoutMainHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivSwitchLanguage
        , de.hdodenhof.circleimageview.CircleImageView ivUserImg
        , android.widget.RelativeLayout layoutLanguage
        , android.widget.TextView tvEng
        , android.widget.TextView tvLanguage
        , android.widget.TextView tvZn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSwitchLanguage = ivSwitchLanguage;
        this.ivUserImg = ivUserImg;
        this.layoutLanguage = layoutLanguage;
        this.tvEng = tvEng;
        this.tvLanguage = tvLanguage;
        this.tvZn = tvZn;
    }

    /**
     * Delegates with the default component; root, when given, supplies the parent used during
     * inflation.
     */
    public static LayoutMainHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)} instead.
     */
    @Deprecated
    public static LayoutMainHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return (LayoutMainHeaderBinding) ViewDataBinding.inflateInternal(inflater, com.cyvotia.app.crm.R.layout.layout_main_header, root, attachToRoot, component);
    }
    public static LayoutMainHeaderBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(android.view.LayoutInflater)} instead.
     */
    @Deprecated
    public static LayoutMainHeaderBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // No parent is given, so the header is created detached and must be added by the caller.
        return (LayoutMainHeaderBinding) ViewDataBinding.inflateInternal(inflater, com.cyvotia.app.crm.R.layout.layout_main_header, null, false, component);
    }
    /**
     * For a header that is already inflated; view must be the root of the header layout for the
     * cast to hold.
     */
    public static LayoutMainHeaderBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #bind(android.view.View)} instead.
     */
    @Deprecated
    public static LayoutMainHeaderBinding bind(android.view.View view, Object component) {
        return (LayoutMainHeaderBinding)bind(component, view, com.cyvotia.app.crm.R.layout.layout_main_header);
    }
}
