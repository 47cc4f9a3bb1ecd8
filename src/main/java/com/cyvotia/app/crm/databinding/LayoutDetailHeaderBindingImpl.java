/*
 * Connects the detail header layout to its binding fields. The constructor maps the inflated view
 * tree into a three-slot array, hands the back icon, root row and title to the base class, and
 * marks the binding dirty. When the binding runs, executeBindings applies one fixed font to the
 * title. The fontType and view variables are kept for the getters.
 */
package com.cyvotia.app.crm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.cyvotia.app.crm.BR;
import com.cyvotia.app.crm.R;

public class LayoutDetailHeaderBindingImpl extends LayoutDetailHeaderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the back icon's view id to slot 2 of the bindings array, because that view is reached
     * by its id. Slots 0 and 1 come from the binding tags on the root row and the title.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_back, 2);
    }

    public LayoutDetailHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three is the slot count: 0 is the root row, 1 the title and 2 the back icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutDetailHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find these two views. The back icon was
        // found by id, so it has no such tag to clear.
        this.layoutRoot.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned and leaves bit 0x4 set, so the first executeBindings
        // applies the title font.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only bit executeBindings tests. Assigning it here replaces the
                // field's all-ones starting value.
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
                setView((com.cyvotia.app.crm.ui.header.DetailHeaderView) variable);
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
    public void setView(com.cyvotia.app.crm.ui.header.DetailHeaderView View) {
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
            // Copies and clears the flags under one lock so a concurrent invalidateAll is not
            // lost. For example, with 0x4 set this pass applies the font and leaves 0, and
            // hasPendingBindings then returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            com.cyvotia.app.crm.activity.base.BindAdapters.setFont(this.tvTitle, com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType.NM_EXTRA);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
