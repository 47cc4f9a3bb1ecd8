/*
 * Concrete binding for activity_qr_scanner. mapBindings gathers four views: the title in slot 1 is
 * the one view with a binding expression, and the back icon and content frame are found by id.
 * invalidateAll sets bit 0x4 under the object lock and requests a rebind. executeBindings takes
 * and clears the flags and, when 0x4 was set, gives the title the NM_EXTRA font. The font and
 * handler setters only store their values.
 */
package com.cyvotia.app.crm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvotia.app.crm.BR;
import com.cyvotia.app.crm.R;
import com.cyvotia.app.crm.activity.QRScannerActivity;
import com.cyvotia.app.crm.activity.base.BindAdapters;

public class ActivityQrScannerBindingImpl extends ActivityQrScannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // iv_back goes to slot 2 and content_frame to slot 3, after the root in slot 0 and the
        // tagged title in slot 1.
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.content_frame, 3);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityQrScannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root, title, back icon and content frame.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityQrScannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's order, so slot 3 becomes contentFrame, slot 2
        // ivBack and slot 1 tvTitle.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the title carried binding tags, so only their tags are cleared; ivBack
        // and contentFrame are left untouched.
        this.tvTitle.setTag(null);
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
            // True from invalidateAll until the next executeBindings; the setters never set bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than the two known ones; a value of the wrong class for a
        // known id throws ClassCastException.
        boolean variableSet = true;
        if (BR.fontType == variableId) {
            setFontType((BindAdapters.CustomFontType) variable);
        }
        else if (BR.handlers == variableId) {
            setHandlers((QRScannerActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFontType(@Nullable BindAdapters.CustomFontType FontType) {
        // Only stores the value: no rebind follows, and the title font comes from a constant.
        this.mFontType = FontType;
    }

    @Override
    public void setHandlers(@Nullable QRScannerActivity Handlers) {
        this.mHandlers = Handlers;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them together under the lock keeps a later
            // invalidateAll's bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Uses the fixed NM_EXTRA face rather than mFontType.
            BindAdapters.setFont(this.tvTitle, BindAdapters.CustomFontType.NM_EXTRA);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
