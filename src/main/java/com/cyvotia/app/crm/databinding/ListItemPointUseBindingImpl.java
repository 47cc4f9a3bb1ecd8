/*
 * Implements the point-use list item binding. The constructor collects the root and four text
 * views by their binding tags and then schedules one rebind, which sets fixed fonts on all four
 * text views. The font type and PointItemView variables are stored by setVariable and the setters,
 * but no expression reads them. The setters also set no dirty bit, so changing a variable triggers
 * no rebind. Flags are read and cleared under the instance lock, so executeBindings and
 * hasPendingBindings agree.
 */
package com.cyvotia.app.crm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvotia.app.crm.BR;
import com.cyvotia.app.crm.activity.base.BindAdapters;
import com.cyvotia.app.crm.ui.point.PointItemView;

public class ListItemPointUseBindingImpl extends ListItemPointUseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is located by id: every slot is filled from a binding tag in the layout.
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mboundView0;

    public ListItemPointUseBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Allocates 5 slots: 0 is the root LinearLayout and 1 to 4 are the tagged text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemPointUseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the layout's tag order, not the field order. tvTitle is slot 1, tvMessage
        // 2, tvPoint 3 and tvRemainder 4, so the super call passes slots 2, 3, 4, 1.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each tagged view has its tag cleared once it has been placed in its field.
        this.tvMessage.setTag(null);
        this.tvPoint.setTag(null);
        this.tvRemainder.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings tests, so setting it is what makes the fonts
                // get applied on the next pass.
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
        // An id that matches neither variable returns false; a matching id with a value of the
        // wrong class throws ClassCastException from the cast.
        if (BR.fontType == variableId) {
            setFontType((BindAdapters.CustomFontType) variable);
        }
        else if (BR.view == variableId) {
            setView((PointItemView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(PointItemView View) {
        // Only stores the value; no dirty bit is raised and requestRebind is not called.
        this.mView = View;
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
        // The flags are copied and cleared in one locked step, so a bit set while the views below
        // are being updated waits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 0x4, so the test passes; message and point
        // get NM_MEDIUM, and remainder and title get NM_EXTRA. A second call sees 0 and skips all
        // four.
        if ((dirtyFlags & 0x4L) != 0) {
                BindAdapters.setFont(this.tvMessage, BindAdapters.CustomFontType.NM_MEDIUM);
                BindAdapters.setFont(this.tvPoint, BindAdapters.CustomFontType.NM_MEDIUM);
                BindAdapters.setFont(this.tvRemainder, BindAdapters.CustomFontType.NM_EXTRA);
                BindAdapters.setFont(this.tvTitle, BindAdapters.CustomFontType.NM_EXTRA);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
