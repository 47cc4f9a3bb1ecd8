/*
 * Implements the main header binding. The constructor maps the header's views into seven slots,
 * passes six to the base class, keeps the outer row, clears binding tags and marks the binding
 * dirty. executeBindings then applies the extra font to tvEng, tvLanguage and tvZn whenever bit
 * 0x4 is set. setVariable routes the fontType and view ids to setters that store the values for
 * the getters.
 */
package com.cyvotia.app.crm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.cyvotia.app.crm.BR;
import com.cyvotia.app.crm.R;

public class LayoutMainHeaderBindingImpl extends LayoutMainHeaderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_switch_language, 4);
        sViewsWithIds.put(R.id.layout_language, 5);
        sViewsWithIds.put(R.id.iv_user_img, 6);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public LayoutMainHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutMainHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to field: 4 switch icon, 6 user image, 5 language panel, 1 tvEng, 3 tvLanguage, 2
        // tvZn.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared only on the views that held binding tags; the views found by id keep
        // theirs.
        this.mboundView0.setTag(null);
        this.tvEng.setTag(null);
        this.tvLanguage.setTag(null);
        this.tvZn.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, because the scheduled pass reads the three
        // text views.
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
        // True from construction until the first executeBindings, since the constructor leaves 0x4
        // set.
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
                setView((com.cyvotia.app.crm.ui.header.MainHeaderView) variable);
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
    public void setView(com.cyvotia.app.crm.ui.header.MainHeaderView View) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // invalidateAll sets 0x4, so the fonts are reapplied after each invalidation and skipped
        // on a pass that follows none.
        if ((dirtyFlags & 0x4L) != 0) {
            com.cyvotia.app.crm.activity.base.BindAdapters.setFont(this.tvEng, com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType.NM_EXTRA);
            com.cyvotia.app.crm.activity.base.BindAdapters.setFont(this.tvLanguage, com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType.NM_EXTRA);
            com.cyvotia.app.crm.activity.base.BindAdapters.setFont(this.tvZn, com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType.NM_EXTRA);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
