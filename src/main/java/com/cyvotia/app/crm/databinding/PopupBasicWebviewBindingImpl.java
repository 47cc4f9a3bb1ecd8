/*
 * Implements the webview popup binding. The constructor places the root, one tagged text view and
 * two id-mapped views into a 4-slot array, hands the children to the parent and schedules a
 * rebind. The rebind only applies NM_MEDIUM to textNotSee3day, ignoring the stored font type.
 * setFontType stores the value without marking anything dirty. The dirty flags are guarded by the
 * instance lock.
 */
package com.cyvotia.app.crm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvotia.app.crm.BR;
import com.cyvotia.app.crm.R;
import com.cyvotia.app.crm.activity.base.BindAdapters;

public class PopupBasicWebviewBindingImpl extends PopupBasicWebviewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The web view and close button are located by id in slots 2 and 3; slot 1 is the tagged
        // text view.
        sViewsWithIds.put(R.id.web_view, 2);
        sViewsWithIds.put(R.id.btn_close, 3);
    }
    // views
    private final RelativeLayout mboundView0;

    public PopupBasicWebviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Allocates 4 slots: root 0, textNotSee3day 1, webView 2 and btnClose 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PopupBasicWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            , (WebView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only textNotSee3day had a binding tag, so it is the only child whose tag is cleared.
        this.textNotSee3day.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the bit executeBindings tests before applying the font.
                mDirtyFlags = 0x2L;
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
        // Only fontType is accepted; other ids return false, and a value of the wrong class throws
        // ClassCastException.
        if (BR.fontType == variableId) {
            setFontType((BindAdapters.CustomFontType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFontType(BindAdapters.CustomFontType FontType) {
        this.mFontType = FontType;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and the reset happen together under the lock, so a bit set while the font is
        // applied is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, so textNotSee3day gets NM_MEDIUM; a
        // repeat call sees 0 and does nothing.
        if ((dirtyFlags & 0x2L) != 0) {
                BindAdapters.setFont(this.textNotSee3day, BindAdapters.CustomFontType.NM_MEDIUM);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
