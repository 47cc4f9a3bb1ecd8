/*
 * Concrete binding for the bottom payment layout: it locates every view once, hands them to the
 * parent constructor, and afterwards applies a fixed font to each text label. mapBindings fills a
 * 36-slot array, taking slots 0 to 15 from the views tagged for binding and slots 16 to 35 from
 * the static id table. A single dirty bit, 0x4, drives the work: invalidateAll sets it and
 * requests a rebind, and executeBindings clears the flags and applies the fonts when that bit was
 * set. Setting either variable stores it without touching the flags.
 */
package com.cyvotia.app.crm.databinding;

import android.view.View;

import com.cyvotia.app.crm.BR;

public class LayoutBottomPaymentBindingImpl extends LayoutBottomPaymentBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view reached by id alone to its slot in the bindings array; for example
     * R.id.btn_delete_1 goes to slot 29, which the private constructor passes on as btnDelete1.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included sub-layouts, so mapBindings has no include slots to fill.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyvotia.app.crm.R.id.layout_button_back, 16);
        sViewsWithIds.put(com.cyvotia.app.crm.R.id.layout_button_confirm, 17);
        sViewsWithIds.put(com.cyvotia.app.crm.R.id.layout_card_info, 18);
        sViewsWithIds.put(com.cyvotia.app.crm.R.id.et_name, 19);
        sViewsWithIds.put(com.cyvotia.app.crm.R.id.et_card_number, 20);
        sViewsWithIds.put(com.cyvotia.app.crm.R.id.et_card_date_mm, 21);
        sViewsWithIds.put(com.cyvotia.app.crm.R.id.et_card_date_yy, 22);
        sViewsWithIds.put(com.cyvotia.app.crm.R.id.et_cvc, 23);
        sViewsWithIds.put(com.cyvotia.app.crm.R.id.btn_save_credit_card_info, 24);
        sViewsWithIds.put(com.cyvotia.app.crm.R.id.layout_other_payment, 25);
        sViewsWithIds.put(com.cyvotia.app.crm.R.id.layout_token_pay_root, 26);
        sViewsWithIds.put(com.cyvotia.app.crm.R.id.layout_token_1, 27);
        sViewsWithIds.put(com.cyvotia.app.crm.R.id.iv_brand_1, 28);
        sViewsWithIds.put(com.cyvotia.app.crm.R.id.btn_delete_1, 29);
        sViewsWithIds.put(com.cyvotia.app.crm.R.id.layout_token_2, 30);
        sViewsWithIds.put(com.cyvotia.app.crm.R.id.iv_brand_2, 31);
        sViewsWithIds.put(com.cyvotia.app.crm.R.id.btn_delete_2, 32);
        sViewsWithIds.put(com.cyvotia.app.crm.R.id.layout_token_3, 33);
        sViewsWithIds.put(com.cyvotia.app.crm.R.id.iv_brand_3, 34);
        sViewsWithIds.put(com.cyvotia.app.crm.R.id.btn_delete_3, 35);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * These text views have no public field in the parent, and executeBindings sets their fonts;
     * mboundView0 is the root RelativeLayout.
     */
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView11;
    private final android.widget.TextView mboundView13;
    private final android.widget.TextView mboundView15;
    private final android.widget.TextView mboundView2;

    /**
     * Entry point used after inflation: mapBindings walks root and returns an array of 36 slots,
     * the highest index used being 35, which the private constructor then unpacks.
     */
    public LayoutBottomPaymentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 observable fields and the views in the parent's parameter order, and each index
     * must match the slot that mapBindings assigned; for example, bindings[14] is tvAlipay and
     * bindings[12] is tvAlipayHk. Instance field initializers, including mDirtyFlags, run after
     * this super call and before the lines below.
     */
    private LayoutBottomPaymentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[24]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[19]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
        );
        // Once each tagged view has been read, its binding tag is cleared so the marker does not
        // stay on the view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvAlipay.setTag(null);
        this.tvAlipayHk.setTag(null);
        this.tvBtnCreditCard.setTag(null);
        this.tvGooglePay.setTag(null);
        this.tvTokenCardNumber1.setTag(null);
        this.tvTokenCardNumber2.setTag(null);
        this.tvTokenCardNumber3.setTag(null);
        this.tvTokenPay1.setTag(null);
        this.tvTokenPay2.setTag(null);
        this.tvTokenPay3.setTag(null);
        // Stores this binding on the root view, so a later bind or getBinding on the same view can
        // return it.
        setRootTag(root);
        // Sets the font bit and schedules the first executeBindings pass, which applies all fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.handlers == variableId) {
            setHandlers((com.cyvotia.app.crm.ui.popup.BottomPaymentPopup) variable);
        }
        else if (BR.fontType == variableId) {
            setFontType((com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler only: no dirty bit is set, no rebind is requested, and executeBindings
     * never reads it.
     */
    public void setHandlers(com.cyvotia.app.crm.ui.popup.BottomPaymentPopup Handlers) {
        this.mHandlers = Handlers;
    }
    /**
     * executeBindings uses fixed font constants, so the stored value changes no view.
     */
    public void setFontType(com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType FontType) {
        this.mFontType = FontType;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x4 triggers work, and only invalidateAll sets it, so fonts are applied after
        // construction and after each later invalidateAll. mboundView1, 2, 13 and 15 get NM_BOLD;
        // mboundView11 and every named text view get NM_REGULAR.
        if ((dirtyFlags & 0x4L) != 0) {
                com.cyvotia.app.crm.activity.base.BindAdapters.setFont(this.mboundView1, com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType.NM_BOLD);
                com.cyvotia.app.crm.activity.base.BindAdapters.setFont(this.mboundView11, com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType.NM_REGULAR);
                com.cyvotia.app.crm.activity.base.BindAdapters.setFont(this.mboundView13, com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType.NM_BOLD);
                com.cyvotia.app.crm.activity.base.BindAdapters.setFont(this.mboundView15, com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType.NM_BOLD);
                com.cyvotia.app.crm.activity.base.BindAdapters.setFont(this.mboundView2, com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType.NM_BOLD);
                com.cyvotia.app.crm.activity.base.BindAdapters.setFont(this.tvAlipay, com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType.NM_REGULAR);
                com.cyvotia.app.crm.activity.base.BindAdapters.setFont(this.tvAlipayHk, com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType.NM_REGULAR);
                com.cyvotia.app.crm.activity.base.BindAdapters.setFont(this.tvBtnCreditCard, com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType.NM_REGULAR);
                com.cyvotia.app.crm.activity.base.BindAdapters.setFont(this.tvGooglePay, com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType.NM_REGULAR);
                com.cyvotia.app.crm.activity.base.BindAdapters.setFont(this.tvTokenCardNumber1, com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType.NM_REGULAR);
                com.cyvotia.app.crm.activity.base.BindAdapters.setFont(this.tvTokenCardNumber2, com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType.NM_REGULAR);
                com.cyvotia.app.crm.activity.base.BindAdapters.setFont(this.tvTokenCardNumber3, com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType.NM_REGULAR);
                com.cyvotia.app.crm.activity.base.BindAdapters.setFont(this.tvTokenPay1, com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType.NM_REGULAR);
                com.cyvotia.app.crm.activity.base.BindAdapters.setFont(this.tvTokenPay2, com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType.NM_REGULAR);
                com.cyvotia.app.crm.activity.base.BindAdapters.setFont(this.tvTokenPay3, com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType.NM_REGULAR);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
