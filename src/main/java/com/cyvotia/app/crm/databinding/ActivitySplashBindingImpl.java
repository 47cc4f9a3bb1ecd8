/*
 * Binds the splash layout, whose only mapped view is its root RelativeLayout, and accepts the
 * handlers and fontType variables through setVariable. The constructor maps a single slot, clears
 * the root's tag, records the binding on the root and calls invalidateAll, which sets bit 0x4 and
 * requests a rebind. executeBindings only zeroes the flags because no view takes a value. After
 * the first pass, hasPendingBindings returns false until the next invalidateAll.
 */
package com.cyvotia.app.crm.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.cyvotia.app.crm.BR;
import com.cyvotia.app.crm.activity.base.BindAdapters;

public class ActivitySplashBindingImpl extends ActivitySplashBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because no view is looked up by id, so mapBindings fills only slot 0.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.RelativeLayout rootLayout;

    public ActivitySplashBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // There is one slot, which holds the root RelativeLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No view arguments follow the local field count of 0, because the superclass receives no
        // views.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for BR.fontType and BR.handlers. For BR.handlers a SplashActivity is
        // expected, and any other type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.fontType == variableId) {
            setFontType((BindAdapters.CustomFontType) variable);
        }
        else if (BR.handlers == variableId) {
            setHandlers((com.cyvotia.app.crm.activity.SplashActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value, with no dirty bit set and no rebind requested.
     */
    public void setFontType(BindAdapters.CustomFontType FontType) {
        this.mFontType = FontType;
    }
    public void setHandlers(com.cyvotia.app.crm.activity.SplashActivity Handlers) {
        this.mHandlers = Handlers;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
