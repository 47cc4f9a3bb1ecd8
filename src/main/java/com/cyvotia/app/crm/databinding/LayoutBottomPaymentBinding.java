/*
 * Binds the bottom payment sheet layout to typed view references and to two bindable variables, a
 * BottomPaymentPopup handler object and a CustomFontType. The static inflate and bind factories
 * hand the layout resource layout_bottom_payment to ViewDataBinding, which returns an instance of
 * the concrete subclass. That subclass's constructor passes each located view into the protected
 * constructor here, so the public final fields are set once and never change. Callers then set the
 * variables through the abstract setters and read them back through the getters, which return the
 * protected fields directly.
 */
package com.cyvotia.app.crm.databinding;

import android.databinding.Bindable;

/**
 * Each public view field is assigned exactly once, in the constructor, from the view that the
 * concrete subclass found in the inflated layout, so callers reach the views without any
 * findViewById lookup.
 */
public abstract class LayoutBottomPaymentBinding extends android.databinding.ViewDataBinding {

    public final android.widget.TextView btnDelete1;

    public final android.widget.TextView btnDelete2;

    public final android.widget.TextView btnDelete3;

    public final android.widget.TextView btnSaveCreditCardInfo;

    public final android.widget.EditText etCardDateMm;

    public final android.widget.EditText etCardDateYy;

    public final android.widget.EditText etCardNumber;

    public final android.widget.EditText etCvc;

    public final android.widget.EditText etName;

    public final android.widget.ImageView ivBrand1;

    public final android.widget.ImageView ivBrand2;

    public final android.widget.ImageView ivBrand3;

    public final android.widget.RelativeLayout layoutButtonBack;

    public final android.widget.RelativeLayout layoutButtonConfirm;

    public final android.widget.LinearLayout layoutCardInfo;

    public final android.widget.LinearLayout layoutOtherPayment;

    public final android.widget.LinearLayout layoutToken1;

    public final android.widget.LinearLayout layoutToken2;

    public final android.widget.LinearLayout layoutToken3;

    public final android.widget.LinearLayout layoutTokenPayRoot;

    public final android.widget.TextView tvAlipay;

    public final android.widget.TextView tvAlipayHk;

    public final android.widget.TextView tvBtnCreditCard;

    public final android.widget.TextView tvGooglePay;

    public final android.widget.TextView tvTokenCardNumber1;

    public final android.widget.TextView tvTokenCardNumber2;

    public final android.widget.TextView tvTokenCardNumber3;

    public final android.widget.TextView tvTokenPay1;

    public final android.widget.TextView tvTokenPay2;

    public final android.widget.TextView tvTokenPay3;

    @Bindable
    protected com.cyvotia.app.crm.ui.popup.BottomPaymentPopup mHandlers;

    /**
     * Exposed to the layout as fontType, but it is only stored and returned: the font applied to
     * each text view comes from fixed constants in the subclass's executeBindings.
     */
    @Bindable
    protected com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType mFontType;

    /**
     * Receives the views in the exact parameter order below, and the subclass fills each argument
     * from one slot of its bindings array, so adding or reordering a view means changing both
     * lists together. _localFieldCount is the number of observable fields the binding watches and
     * goes straight to ViewDataBinding.
     */
    protected LayoutBottomPaymentBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView btnDelete1
        , android.widget.TextView btnDelete2
        , android.widget.TextView btnDelete3
        , android.widget.TextView btnSaveCreditCardInfo
        , android.widget.EditText etCardDateMm
        , android.widget.EditText etCardDateYy
        , android.widget.EditText etCardNumber
        , android.widget.EditText etCvc
        , android.widget.EditText etName
        , android.widget.ImageView ivBrand1
        , android.widget.ImageView ivBrand2
        , android.widget.ImageView ivBrand3
        , android.widget.RelativeLayout layoutButtonBack
        , android.widget.RelativeLayout layoutButtonConfirm
        , android.widget.LinearLayout layoutCardInfo
        , android.widget.LinearLayout layoutOtherPayment
        , android.widget.LinearLayout layoutToken1
        , android.widget.LinearLayout layoutToken2
        , android.widget.LinearLayout layoutToken3
        , android.widget.LinearLayout layoutTokenPayRoot
        , android.widget.TextView tvAlipay
        , android.widget.TextView tvAlipayHk
        , android.widget.TextView tvBtnCreditCard
        , android.widget.TextView tvGooglePay
        , android.widget.TextView tvTokenCardNumber1
        , android.widget.TextView tvTokenCardNumber2
        , android.widget.TextView tvTokenCardNumber3
        , android.widget.TextView tvTokenPay1
        , android.widget.TextView tvTokenPay2
        , android.widget.TextView tvTokenPay3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDelete1 = btnDelete1;
        this.btnDelete2 = btnDelete2;
        this.btnDelete3 = btnDelete3;
        this.btnSaveCreditCardInfo = btnSaveCreditCardInfo;
        this.etCardDateMm = etCardDateMm;
        this.etCardDateYy = etCardDateYy;
        this.etCardNumber = etCardNumber;
        this.etCvc = etCvc;
        this.etName = etName;
        this.ivBrand1 = ivBrand1;
        this.ivBrand2 = ivBrand2;
        this.ivBrand3 = ivBrand3;
        this.layoutButtonBack = layoutButtonBack;
        this.layoutButtonConfirm = layoutButtonConfirm;
        this.layoutCardInfo = layoutCardInfo;
        this.layoutOtherPayment = layoutOtherPayment;
        this.layoutToken1 = layoutToken1;
        this.layoutToken2 = layoutToken2;
        this.layoutToken3 = layoutToken3;
        this.layoutTokenPayRoot = layoutTokenPayRoot;
        this.tvAlipay = tvAlipay;
        this.tvAlipayHk = tvAlipayHk;
        this.tvBtnCreditCard = tvBtnCreditCard;
        this.tvGooglePay = tvGooglePay;
        this.tvTokenCardNumber1 = tvTokenCardNumber1;
        this.tvTokenCardNumber2 = tvTokenCardNumber2;
        this.tvTokenCardNumber3 = tvTokenCardNumber3;
        this.tvTokenPay1 = tvTokenPay1;
        this.tvTokenPay2 = tvTokenPay2;
        this.tvTokenPay3 = tvTokenPay3;
    }

    /**
     * The subclass's version only stores the value and sets no dirty bit, so calling it does not
     * by itself cause a rebind.
     */
    public abstract void setHandlers(com.cyvotia.app.crm.ui.popup.BottomPaymentPopup Handlers);
    public com.cyvotia.app.crm.ui.popup.BottomPaymentPopup getHandlers() {
        return mHandlers;
    }
    public abstract void setFontType(com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType FontType);
    public com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType getFontType() {
        return mFontType;
    }

    /**
     * Inflates layout_bottom_payment into root with the default binding component; when
     * attachToRoot is false, root only supplies layout parameters and the caller must add the
     * returned root view itself.
     */
    public static LayoutBottomPaymentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * inflateInternal inflates and binds the resource with the given component, and the result is
     * cast to this abstract type.
     */
    @Deprecated
    public static LayoutBottomPaymentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (LayoutBottomPaymentBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.cyvotia.app.crm.R.layout.layout_bottom_payment, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the root view is detached and gets no layout parameters from a
     * container.
     */
    public static LayoutBottomPaymentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutBottomPaymentBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (LayoutBottomPaymentBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.cyvotia.app.crm.R.layout.layout_bottom_payment, null, false, bindingComponent);
    }
    /**
     * Binds a view that was already inflated from layout_bottom_payment, using the default
     * component; the layout id tells ViewDataBinding which binding to build for it.
     */
    public static LayoutBottomPaymentBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutBottomPaymentBinding bind(android.view.View view, Object bindingComponent) {
        return (LayoutBottomPaymentBinding) bind(bindingComponent, view, com.cyvotia.app.crm.R.layout.layout_bottom_payment);
    }
}
