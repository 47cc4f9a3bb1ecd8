/*
 * Concrete binding for the coupon history row: it finds the root and three text views through
 * their binding tags, passes the text views to the parent, and applies fixed fonts when its dirty
 * bit 0x4 is set. invalidateAll in the constructor sets that bit and requests the first pass, and
 * executeBindings clears the flags under a lock and then sets the fonts. Storing the view or font
 * variable does not touch the flags.
 */
package com.cyvotia.app.crm.databinding;

import android.view.View;

import com.cyvotia.app.crm.BR;

public class LayoutCouponHistoryViewBindingImpl extends LayoutCouponHistoryViewBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings fills every slot through binding tags alone.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public LayoutCouponHistoryViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots are used: slot 0 is the root LinearLayout and slots 1 to 3 are the text
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutCouponHistoryViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears each binding tag once the view has been read from it.
        this.mboundView0.setTag(null);
        this.tvDateTime.setTag(null);
        this.tvMessage.setTag(null);
        this.tvStoreName.setTag(null);
        setRootTag(root);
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
        if (BR.view == variableId) {
            setView((com.cyvotia.app.crm.ui.point.CouponHistoryView) variable);
        }
        else if (BR.fontType == variableId) {
            setFontType((com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(com.cyvotia.app.crm.ui.point.CouponHistoryView View) {
        this.mView = View;
    }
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
        if ((dirtyFlags & 0x4L) != 0) {
                com.cyvotia.app.crm.activity.base.BindAdapters.setFont(this.tvDateTime, com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType.NM_MEDIUM);
                com.cyvotia.app.crm.activity.base.BindAdapters.setFont(this.tvMessage, com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType.NM_BOLD);
                com.cyvotia.app.crm.activity.base.BindAdapters.setFont(this.tvStoreName, com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType.NM_MEDIUM);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
