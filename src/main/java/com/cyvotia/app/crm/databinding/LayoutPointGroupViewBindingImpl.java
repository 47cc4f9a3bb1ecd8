/*
 * Concrete binding for the point group layout. mapBindings fills a four-slot array, with slot 3
 * found by id and the rest from the layout's binding tags. The parent gets the container and two
 * text views, and the root linear layout is kept privately. The constructor ends with
 * invalidateAll, which sets dirty bit 0x4 and requests a rebind. executeBindings then takes and
 * clears the flags under the lock and gives both text views the medium font.
 */
package com.cyvotia.app.crm.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cyvotia.app.crm.BR;
import com.cyvotia.app.crm.R;

public class LayoutPointGroupViewBindingImpl extends LayoutPointGroupViewBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // layout_list_container takes slot 3, after root at 0, tvDateTime at 1 and tvStoreName at
        // 2.
        sViewsWithIds.put(R.id.layout_list_container, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutPointGroupViewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots, indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutPointGroupViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each located view has its tag reset to null, and setRootTag then stores this binding on
        // the root.
        this.mboundView0.setTag(null);
        this.tvDateTime.setTag(null);
        this.tvStoreName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing them, so the all-ones initial value is gone
                // once the constructor has run this.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays nonzero until executeBindings clears it.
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
            setView((com.cyvotia.app.crm.ui.point.PointGroupView) variable);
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
    public void setView(@Nullable com.cyvotia.app.crm.ui.point.PointGroupView View) {
        this.mView = View;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The swap happens under the lock so that an invalidation arriving during the font calls
        // leaves a new bit for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x4 is the only bit invalidateAll sets, so each invalidation applies both fonts once.
        if ((dirtyFlags & 0x4L) != 0) {
            com.cyvotia.app.crm.activity.base.BindAdapters.setFont(this.tvDateTime, com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType.NM_MEDIUM);
            com.cyvotia.app.crm.activity.base.BindAdapters.setFont(this.tvStoreName, com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType.NM_MEDIUM);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
