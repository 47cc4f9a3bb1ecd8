/*
 * Binds the coupon history row layout to its three text views and to two bindable variables, a
 * CouponHistoryView and a CustomFontType. The inflate and bind factories pass
 * layout_coupon_history_view to ViewDataBinding, which builds the concrete subclass. That subclass
 * passes the located views into the protected constructor, and the variables are set through the
 * abstract setters and read back through the getters.
 */
package com.cyvotia.app.crm.databinding;

import android.databinding.Bindable;

public abstract class LayoutCouponHistoryViewBinding extends android.databinding.ViewDataBinding {

    public final android.widget.TextView tvDateTime;

    public final android.widget.TextView tvMessage;

    public final android.widget.TextView tvStoreName;

    @Bindable
    protected com.cyvotia.app.crm.ui.point.CouponHistoryView mView;

    @Bindable
    protected com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType mFontType;

    /**
     * Views arrive as date/time, message and store name, and the subclass takes them from slots 1,
     * 3 and 2 of its bindings array, so both lists must change together.
     */
    protected LayoutCouponHistoryViewBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView tvDateTime
        , android.widget.TextView tvMessage
        , android.widget.TextView tvStoreName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDateTime = tvDateTime;
        this.tvMessage = tvMessage;
        this.tvStoreName = tvStoreName;
    }

    /**
     * The subclass only stores the value, and no rebind follows from the call.
     */
    public abstract void setView(com.cyvotia.app.crm.ui.point.CouponHistoryView View);
    public com.cyvotia.app.crm.ui.point.CouponHistoryView getView() {
        return mView;
    }
    public abstract void setFontType(com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType FontType);
    public com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType getFontType() {
        return mFontType;
    }

    /**
     * Inflates into root with the default component; when attachToRoot is false, the caller must
     * add the returned root view itself.
     */
    public static LayoutCouponHistoryViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutCouponHistoryViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (LayoutCouponHistoryViewBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.cyvotia.app.crm.R.layout.layout_coupon_history_view, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the root view is detached.
     */
    public static LayoutCouponHistoryViewBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutCouponHistoryViewBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (LayoutCouponHistoryViewBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.cyvotia.app.crm.R.layout.layout_coupon_history_view, null, false, bindingComponent);
    }
    /**
     * Binds a view that was already inflated from layout_coupon_history_view, using the default
     * component.
     */
    public static LayoutCouponHistoryViewBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutCouponHistoryViewBinding bind(android.view.View view, Object bindingComponent) {
        return (LayoutCouponHistoryViewBinding) bind(bindingComponent, view, com.cyvotia.app.crm.R.layout.layout_coupon_history_view);
    }
}
