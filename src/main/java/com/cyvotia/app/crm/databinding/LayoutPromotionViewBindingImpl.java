/*
 * Concrete binding for the promotion item layout. mapBindings fills a ten-slot array: slots 4 to 9
 * are found by id and the rest from the layout's binding tags. The nine public views go to the
 * parent, and the root linear layout stays private. The constructor ends with invalidateAll, which
 * sets dirty bit 0x4 and requests a rebind. executeBindings then takes and clears the flags under
 * the lock and applies fixed fonts to the three text views.
 */
package com.cyvotia.app.crm.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cyvotia.app.crm.BR;
import com.cyvotia.app.crm.R;

public class LayoutPromotionViewBindingImpl extends LayoutPromotionViewBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Six views with ids fill slots 4 to 9. Slots 0 to 3 are the root and the three text
        // views.
        sViewsWithIds.put(R.id.layout_root, 4);
        sViewsWithIds.put(R.id.iv_image, 5);
        sViewsWithIds.put(R.id.iv_share, 6);
        sViewsWithIds.put(R.id.iv_read, 7);
        sViewsWithIds.put(R.id.iv_select_arrow, 8);
        sViewsWithIds.put(R.id.iv_select_arrow_up, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutPromotionViewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has ten slots, indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutPromotionViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the slot mapping: tvTitle is slot 1, tvDesc is 2 and tvDateTime is 3, while
        // ivImage is slot 5 and is cast to CornerRoundImageView.
        super(bindingComponent, root, 0
            , (com.cyvotia.app.crm.ui.image.CornerRoundImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each located view has its tag reset to null once mapBindings has found it.
        this.mboundView0.setTag(null);
        this.tvDateTime.setTag(null);
        this.tvDesc.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root so the library can find it from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier flags, including the all-ones initial value, with the one
                // bit executeBindings checks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a bind is still queued, and executeBindings resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fontType == variableId) {
            setFontType((com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType) variable);
        }
        else if (BR.view == variableId) {
            setView((com.cyvotia.app.crm.ui.common.PromotionView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFontType(@Nullable com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType FontType) {
        this.mFontType = FontType;
    }
    @Override
    public void setView(@Nullable com.cyvotia.app.crm.ui.common.PromotionView View) {
        this.mView = View;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing in one locked step means an invalidation during the font calls sets
        // a new bit for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: just after construction the copy is 0x4, the test passes and the three fonts
        // are set. A repeat call before another invalidateAll sees 0 and skips them.
        if ((dirtyFlags & 0x4L) != 0) {
            com.cyvotia.app.crm.activity.base.BindAdapters.setFont(this.tvDateTime, com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType.NM_MEDIUM);
            com.cyvotia.app.crm.activity.base.BindAdapters.setFont(this.tvDesc, com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType.NM_MEDIUM);
            // tvTitle is the only view here given the bold style; the other two get medium.
            com.cyvotia.app.crm.activity.base.BindAdapters.setFont(this.tvTitle, com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType.NM_BOLD);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
