/*
 * Binds the web header layout: the constructor finds the root LinearLayout and four child views by
 * resource id, gives the children to the parent binding's fields and then schedules a first
 * rebind. The font type and WebHeaderView variables are stored through setVariable or their
 * setters. executeBindings reads neither of them and updates no view; it only clears the dirty
 * flags. All dirty-flag reads and writes happen under the instance lock, so hasPendingBindings
 * sees a consistent value.
 */
package com.cyvotia.app.crm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cyvotia.app.crm.BR;
import com.cyvotia.app.crm.R;
import com.cyvotia.app.crm.activity.base.BindAdapters;
import com.cyvotia.app.crm.ui.header.WebHeaderView;

import de.hdodenhof.circleimageview.CircleImageView;

public class LayoutWebHeaderBindingImpl extends LayoutWebHeaderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each child view id to its slot in the bindings array; there are no included layouts, so
     * sIncludes stays null.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.iv_barcode_reader, 2);
        sViewsWithIds.put(R.id.iv_user_img, 3);
        sViewsWithIds.put(R.id.view_circle_back, 4);
    }
    // views
    private final LinearLayout mboundView0;

    public LayoutWebHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree into a 5-slot array. Slot 0 is the root, and slots 1
        // to 4 are filled from sViewsWithIds; for example, iv_user_img lands in slot 3 and becomes
        // the CircleImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutWebHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed up means this binding tracks no observable fields, which is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (CircleImageView) bindings[3]
            , (View) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the root view carried from the layout file before the binding attaches
        // itself to the root with setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only bit this class ever sets. The constructor's call replaces
                // the all-ones initial value with it, so hasPendingBindings reports true until the
                // first rebind runs.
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
        // A matching id causes a cast to the setter's type, so a value of the wrong class throws
        // ClassCastException. An unknown id returns false and leaves both variables as they were.
        if (BR.fontType == variableId) {
            setFontType((BindAdapters.CustomFontType) variable);
        }
        else if (BR.view == variableId) {
            setView((WebHeaderView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFontType(BindAdapters.CustomFontType FontType) {
        // Only stores the value: no dirty bit is set and requestRebind is not called.
        this.mFontType = FontType;
    }

    @Override
    public void setView(WebHeaderView View) {
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view in this layout depends on a variable, so a rebind only resets the flags, and
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
