/*
 * Implements the select popup binding. The constructor gathers the root and five child views into
 * a 6-slot array, mostly by binding tag and with the close icon by id, and then schedules a
 * rebind. The rebind sets NM_BOLD on all four text views regardless of the stored font type.
 * setVariable handles only fontType and stores it without raising a dirty bit. The dirty flags are
 * always read and written under the instance lock.
 */
package com.cyvotia.app.crm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvotia.app.crm.BR;
import com.cyvotia.app.crm.R;
import com.cyvotia.app.crm.activity.base.BindAdapters;

public class PopupBasicSelectBindingImpl extends PopupBasicSelectBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the close icon is located by id, in slot 5; the root and the four text views come
        // from binding tags.
        sViewsWithIds.put(R.id.iv_close, 5);
    }
    // views
    private final RelativeLayout mboundView0;

    public PopupBasicSelectBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Allocates 6 slots: root 0, title 1, message 2, cancel 3, confirm 4 and close 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PopupBasicSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Converts that slot order to the field order, so the super call passes 5, 3, 4, 2, 1.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags of the four tagged text views; ivClose is excluded because it was found
        // by id.
        this.tvCancel.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvMessage.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // In this class, bit 0x2 is the one executeBindings checks before setting fonts.
                mDirtyFlags = 0x2L;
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
        // Any id other than fontType returns false with nothing stored; a value of the wrong class
        // under fontType throws ClassCastException.
        if (BR.fontType == variableId) {
            setFontType((BindAdapters.CustomFontType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFontType(BindAdapters.CustomFontType FontType) {
        this.mFontType = FontType;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding registers no observable fields, so there is nothing to react to and the
        // result is always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under one lock means a bit set during the font work below
        // survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, so all four text views become NM_BOLD.
        // Unlike the basic popup, the message text is included here too.
        if ((dirtyFlags & 0x2L) != 0) {
                BindAdapters.setFont(this.tvCancel, BindAdapters.CustomFontType.NM_BOLD);
                BindAdapters.setFont(this.tvConfirm, BindAdapters.CustomFontType.NM_BOLD);
                BindAdapters.setFont(this.tvMessage, BindAdapters.CustomFontType.NM_BOLD);
                BindAdapters.setFont(this.tvTitle, BindAdapters.CustomFontType.NM_BOLD);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
