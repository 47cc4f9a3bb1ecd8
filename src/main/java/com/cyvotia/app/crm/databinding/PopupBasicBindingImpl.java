/*
 * Implements the basic popup binding. The constructor fills a 6-slot array with views located by
 * tag or by id, passes them to the parent's fields and schedules a rebind. That rebind applies
 * NM_BOLD to the cancel, confirm and title texts, whatever fontType holds. setVariable accepts
 * only the font type, which is stored without marking the binding dirty. The dirty flags are
 * guarded by the instance lock.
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

public class PopupBasicBindingImpl extends PopupBasicBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the close icon and the message text are located by id, in slots 4 and 5; slots 1 to
        // 3 come from binding tags in the layout.
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.tv_message, 5);
    }
    // views
    private final RelativeLayout mboundView0;

    public PopupBasicBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Allocates 6 slots: root at 0, tagged views at 1 to 3, and the two id-mapped views at 4
        // and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PopupBasicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order is title 1, cancel 2, confirm 3, close 4, message 5, which gives the
        // super call's order 4, 2, 3, 5, 1.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the three tagged text views have their tags cleared; ivClose and tvMessage were
        // found by id and keep theirs.
        this.tvCancel.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // In this class 0x2 is the bit that triggers the font pass in executeBindings.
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
        // Returns false for any id other than fontType; a non-font value under that id throws
        // ClassCastException from the cast.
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
        // No observable fields are registered (the local field count is 0), so no change is ever
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags atomically, so a bit set while the fonts are applied below
        // is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2 and all three bold fonts are applied; with
        // flags at 0 nothing is touched. tvMessage is never given a font here.
        if ((dirtyFlags & 0x2L) != 0) {
                BindAdapters.setFont(this.tvCancel, BindAdapters.CustomFontType.NM_BOLD);
                BindAdapters.setFont(this.tvConfirm, BindAdapters.CustomFontType.NM_BOLD);
                BindAdapters.setFont(this.tvTitle, BindAdapters.CustomFontType.NM_BOLD);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
