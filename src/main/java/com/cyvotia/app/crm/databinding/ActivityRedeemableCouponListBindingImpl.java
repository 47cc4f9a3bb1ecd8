/*
 * Connects the redeemable coupon list layout to the fields of ActivityRedeemableCouponListBinding
 * and sets the fonts of two texts. The public constructor gathers five views through mapBindings.
 * The private constructor passes them to the superclass, clears tags, records the binding on the
 * root and calls invalidateAll, which sets dirty bit 0x4 and requests a rebind. executeBindings
 * then takes and clears the flags under the lock and, when bit 0x4 is set, gives tvListEmpty
 * NM_MEDIUM and tvMyPoint NM_BOLD.
 */
package com.cyvotia.app.crm.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.cyvotia.app.crm.BR;
import com.cyvotia.app.crm.R;
import com.cyvotia.app.crm.activity.base.BindAdapters;

public class ActivityRedeemableCouponListBindingImpl extends ActivityRedeemableCouponListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // header_layout and lv_list are found by id and placed after the retagged views. Slot 3
        // becomes headerLayout and slot 4 becomes lvList in the super call.
        sViewsWithIds.put(R.id.header_layout, 3);
        sViewsWithIds.put(R.id.lv_list, 4);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;

    public ActivityRedeemableCouponListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // There are 5 slots: the root at 0, tvMyPoint at 1, tvListEmpty at 2, and the two
        // id-mapped views at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityRedeemableCouponListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cyvotia.app.crm.ui.header.DetailHeaderView) bindings[3]
            , (android.widget.ListView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the views in slots 0 to 2 have their tags cleared. headerLayout and lvList were
        // found by id and are not retagged.
        this.tvListEmpty.setTag(null);
        this.tvMyPoint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only bit executeBindings checks, so setting it alone is enough to
                // redo every font.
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
        // Returns false for an unknown id, so the caller can tell that the variable does not
        // belong to this layout.
        boolean variableSet = true;
        if (BR.fontType == variableId) {
            setFontType((BindAdapters.CustomFontType) variable);
        }
        else if (BR.handlers == variableId) {
            setHandlers((com.cyvotia.app.crm.activity.RedeemableCouponListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value, so no rebind follows.
     */
    public void setFontType(BindAdapters.CustomFontType FontType) {
        this.mFontType = FontType;
    }
    public void setHandlers(com.cyvotia.app.crm.activity.RedeemableCouponListActivity Handlers) {
        this.mHandlers = Handlers;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and zeroed together under the lock, so a request made during the pass
        // stays set for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            BindAdapters.setFont(this.tvListEmpty, BindAdapters.CustomFontType.NM_MEDIUM);
            BindAdapters.setFont(this.tvMyPoint, BindAdapters.CustomFontType.NM_BOLD);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
