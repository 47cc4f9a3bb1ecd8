/*
 * Implements the order description binding. With no views mapped by id, all three slots come from
 * binding tags: outer row 0, menu name 1, description 2. The constructor stores them, clears those
 * tags and schedules one pass. executeBindings applies the medium font to both texts whenever bit
 * 0x4 is set. The fontType and view setters store their values for the getters.
 */
package com.cyvotia.app.crm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.cyvotia.app.crm.BR;

public class LayoutOrderDescriptionViewBindingImpl extends LayoutOrderDescriptionViewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view this binding needs is reached by a binding tag, none by id.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;

    public LayoutOrderDescriptionViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutOrderDescriptionViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The outer row is held in a private field and used here to clear its tag; it has no
        // public field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDescription.setTag(null);
        this.tvMenuName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 and then calling requestRebind makes the data binding library
                // schedule executeBindings, which reapplies both fonts.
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
            // Compares against the BR ids, the integer ids given to the bindable variables; any
            // other id returns false.
            if (BR.fontType == variableId) {
                setFontType((com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType) variable);
            }
            else if (BR.view == variableId) {
                setView((com.cyvotia.app.crm.ui.order.OrderDescriptionView) variable);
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
    public void setView(com.cyvotia.app.crm.ui.order.OrderDescriptionView View) {
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under one lock means no two passes see the same bit. For
        // example, 0x4 read here leaves 0 for any later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            com.cyvotia.app.crm.activity.base.BindAdapters.setFont(this.tvDescription, com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType.NM_MEDIUM);
            com.cyvotia.app.crm.activity.base.BindAdapters.setFont(this.tvMenuName, com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType.NM_MEDIUM);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
