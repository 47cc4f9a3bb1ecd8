/*
 * Concrete binding for the activity_web_view layout. Its static tables tell mapBindings which view
 * goes into which of 7 slots, including the content_right layout nested under slot 1. The
 * constructor hands those views to the base type, registers the included binding as a child and
 * requests a first rebind. Dirty bits are kept in mDirtyFlags under a lock, and invalidation,
 * pending checks, lifecycle owner and rebinds are all forwarded to the child binding.
 */
package com.cyvotia.app.crm.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.cyvotia.app.crm.BR;
import com.cyvotia.app.crm.R;
import com.cyvotia.app.crm.activity.WebViewActivity;
import com.cyvotia.app.crm.activity.base.BindAdapters;
import com.cyvotia.app.crm.ui.header.WebHeaderView;

public class ActivityWebViewBindingImpl extends ActivityWebViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 the LinearLayout holding the include, 2 the include
        // itself, and 3 to 6 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include named content_right sits inside the view in slot 1 and its binding is stored
        // in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"content_right"},
            new int[] {2},
            new int[] {R.layout.content_right});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot the constructor reads back, so these numbers must match the
        // bindings[] indices below.
        sViewsWithIds.put(R.id.drawable_layout_menu, 3);
        sViewsWithIds.put(R.id.header_layout, 4);
        sViewsWithIds.put(R.id.web_view, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public ActivityWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observable field, the contentRight binding, which gets local field id 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (ContentRightBinding) bindings[2]
            , (DrawerLayout) bindings[3]
            , (WebHeaderView) bindings[4]
            , (ProgressBar) bindings[6]
            , (WebView) bindings[5]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers contentRight as a child so its changes reach onFieldChange and it is rebound
        // from executeBindings.
        setContainedBinding(this.contentRight);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 marks a full rebind; 0x1 is kept for changes in contentRight.
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so a full rebind also refreshes the included layout.
        contentRight.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the included layout has dirty bits.
        if (contentRight.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids come from BR; an id matching neither variable leaves the value unused and
        // returns false.
        if (BR.fontType == variableId) {
            // The cast throws ClassCastException if the value passed for fontType is of another
            // type.
            setFontType((BindAdapters.CustomFontType) variable);
        }
        else if (BR.handlers == variableId) {
            setHandlers((WebViewActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFontType(@Nullable BindAdapters.CustomFontType FontType) {
        // Only the field is updated; no dirty bit is set and no rebind is requested.
        this.mFontType = FontType;
    }

    @Override
    public void setHandlers(@Nullable WebViewActivity Handlers) {
        this.mHandlers = Handlers;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so both follow one lifecycle.
        contentRight.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is contentRight, as registered through the base constructor count.
                return onChangeContentRight((ContentRightBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentRight(ContentRightBinding ContentRight, int fieldId) {
        // Only a change of BR._all on the child sets bit 0x1; any other field id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing in this layout reads the variables, so the rebind only clears flags and then
            // rebinds the child.
            mDirtyFlags = 0;
        }
        executeBindingsOn(contentRight);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
