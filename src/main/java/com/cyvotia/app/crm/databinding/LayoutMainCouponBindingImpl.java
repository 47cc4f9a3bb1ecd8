/*
 * Fills in the coupon binding. It maps the coupon layout's views into a seven-slot array, passes
 * six of them to the base class, keeps the outer row privately, then schedules a first pass. That
 * pass, run through executeBindings, sets one regular font on the code, period, expiry and title
 * texts. Once it clears the dirty flags, later passes do nothing until invalidateAll runs again.
 */
package com.cyvotia.app.crm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.cyvotia.app.crm.BR;
import com.cyvotia.app.crm.R;

public class LayoutMainCouponBindingImpl extends LayoutMainCouponBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_root, 5);
        sViewsWithIds.put(R.id.iv_image, 6);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public LayoutMainCouponBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 outer row, 1 title, 2 code, 3 expiry date, 4 period, 5 inner row, 6
        // image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutMainCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The outer row is slot 0 and is kept here, separate from layoutRoot, which is the inner
        // row at slot 5.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCode.setTag(null);
        this.tvCouponPeriod.setTag(null);
        this.tvExpiryDate.setTag(null);
        this.tvTitle.setTag(null);
        // Registers this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with only the bit that executeBindings
                // checks.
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
            if (BR.fontType == variableId) {
                setFontType((com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType) variable);
            }
            else if (BR.view == variableId) {
                setView((com.cyvotia.app.crm.ui.main.MainCouponView) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setFontType(com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType FontType) {
        this.mFontType = FontType;
    }
    @Override
    public void setView(com.cyvotia.app.crm.ui.main.MainCouponView View) {
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset together under the lock. An invalidateAll after this
            // point sets 0x4 again and is handled by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            com.cyvotia.app.crm.activity.base.BindAdapters.setFont(this.tvCode, com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType.NM_REGULAR);
            com.cyvotia.app.crm.activity.base.BindAdapters.setFont(this.tvCouponPeriod, com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType.NM_REGULAR);
            com.cyvotia.app.crm.activity.base.BindAdapters.setFont(this.tvExpiryDate, com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType.NM_REGULAR);
            com.cyvotia.app.crm.activity.base.BindAdapters.setFont(this.tvTitle, com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType.NM_REGULAR);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
