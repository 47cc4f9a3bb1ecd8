/*
 * Declares the typed binding for the list_item_point_use layout: four TextView fields that the
 * subclass constructor fills once, a PointItemView and a font-type variable kept in protected
 * fields, and static factories. Every inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with this layout's id. Each one uses the default binding
 * component unless a component is passed, and casts the result to this type. The setters are
 * abstract, so the generated subclass decides what a change triggers; the getters just return the
 * stored fields.
 */
package com.cyvotia.app.crm.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvotia.app.crm.R;
import com.cyvotia.app.crm.activity.base.BindAdapters;
import com.cyvotia.app.crm.ui.point.PointItemView;

public abstract class ListItemPointUseBinding extends ViewDataBinding {

    /**
     * Written only by the subclass setter; getView returns it as stored, and it is null until a
     * value is set.
     */
    @Bindable
    protected PointItemView mView;
    @Bindable
    protected BindAdapters.CustomFontType mFontType;

    public final TextView tvMessage;
    public final TextView tvPoint;
    public final TextView tvRemainder;
    public final TextView tvTitle;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the views arrive
     * already located, which lets these fields be final.
     */
    protected ListItemPointUseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvMessage
        , TextView tvPoint
        , TextView tvRemainder
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMessage = tvMessage;
        this.tvPoint = tvPoint;
        this.tvRemainder = tvRemainder;
        this.tvTitle = tvTitle;
    }

    public abstract void setView(PointItemView View);
    public PointItemView getView() {
        return mView;
    }
    public abstract void setFontType(BindAdapters.CustomFontType FontType);
    public BindAdapters.CustomFontType getFontType() {
        return mFontType;
    }

    public static ListItemPointUseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root is still
        // used for the layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemPointUseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ListItemPointUseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_point_use, root, attachToRoot, bindingComponent);
    }
    public static ListItemPointUseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemPointUseBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Passes no parent, so the returned view is detached and gets no layout parameters from a
        // parent.
        return (ListItemPointUseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_point_use, null, false, bindingComponent);
    }
    public static ListItemPointUseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemPointUseBinding bind(View view, Object bindingComponent) {
        // Binds a view that was inflated elsewhere; the layout id tells the framework which
        // layout's binding to build for it.
        return (ListItemPointUseBinding)bind(bindingComponent, view, R.layout.list_item_point_use);
    }
}
