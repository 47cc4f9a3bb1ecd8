/*
 * Concrete binding for activity_promotion, a layout with no binding expressions. The constructor
 * collects three views through mapBindings, passes the header and list container to the parent,
 * and keeps the root privately. The dirty-flag cycle still runs: invalidateAll sets 0x4 under the
 * lock and requests a rebind. executeBindings only clears the flags, so a binding pass changes no
 * view. The setters store their values without starting any pass.
 */
package com.cyvotia.app.crm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.cyvotia.app.crm.BR;
import com.cyvotia.app.crm.R;
import com.cyvotia.app.crm.activity.PromotionActivity;
import com.cyvotia.app.crm.activity.base.BindAdapters;
import com.cyvotia.app.crm.ui.header.DetailHeaderView;

public class ActivityPromotionBindingImpl extends ActivityPromotionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both named views are found by id only, header_layout in slot 1 and layout_list_container
        // in slot 2; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 1);
        sViewsWithIds.put(R.id.layout_list_container, 2);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityPromotionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityPromotionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (DetailHeaderView) bindings[1]
            , (LinearLayout) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Only the root carried a binding tag, so it is the one view whose tag is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting this bit keeps hasPendingBindings true until the next executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false and store nothing; a value of the wrong class for a known id
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.fontType == variableId) {
            setFontType((BindAdapters.CustomFontType) variable);
        }
        else if (BR.handlers == variableId) {
            setHandlers((PromotionActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFontType(@Nullable BindAdapters.CustomFontType FontType) {
        // Only stores the value; no rebind follows, and no view reads it.
        this.mFontType = FontType;
    }

    @Override
    public void setHandlers(@Nullable PromotionActivity Handlers) {
        this.mHandlers = Handlers;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags without reading them, since no view depends on either variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
