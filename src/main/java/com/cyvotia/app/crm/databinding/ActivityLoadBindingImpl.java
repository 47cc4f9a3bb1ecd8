/*
 * Concrete binding for activity_load. mapBindings fills a one-slot array with just the root, and
 * the constructor clears the root's tag and schedules a first rebind. The setters store both
 * variables, but no view reads them, so executeBindings has only the dirty flags to clear.
 */
package com.cyvotia.app.crm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.cyvotia.app.crm.BR;
import com.cyvotia.app.crm.activity.LoadActivity;
import com.cyvotia.app.crm.activity.base.BindAdapters;

/**
 * Binds the load layout. It has only the root view, so binding has nothing to apply.
 */
public class ActivityLoadBindingImpl extends ActivityLoadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityLoadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 1 leaves room for the root alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivityLoadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which matches onFieldChange reporting no change.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with 0x4, the full-rebind bit;
                // executeBindings here ignores which bits are set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, which clears every bit.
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
            setFontType((BindAdapters.CustomFontType) variable);
        }
        else if (BR.handlers == variableId) {
            setHandlers((LoadActivity) variable);
        }
        else {
            // Any other id gets false, so the caller can try elsewhere. A value of the wrong type
            // for either known id throws ClassCastException at the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFontType(@Nullable BindAdapters.CustomFontType FontType) {
        this.mFontType = FontType;
    }

    @Override
    public void setHandlers(@Nullable LoadActivity Handlers) {
        this.mHandlers = Handlers;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags only. With no bound views there is nothing to apply, so
            // hasPendingBindings turns false after one pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
