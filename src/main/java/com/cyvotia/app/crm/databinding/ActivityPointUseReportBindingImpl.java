package com.cyvotia.app.crm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvotia.app.crm.BR;
import com.cyvotia.app.crm.R;
import com.cyvotia.app.crm.activity.PointUseReportActivity;
import com.cyvotia.app.crm.activity.base.BindAdapters;
import com.cyvotia.app.crm.ui.header.DetailHeaderView;

/**
 * Binding for activity_point_use_report that gives its text views fixed fonts on every full
 * rebind.
 */
public class ActivityPointUseReportBindingImpl extends ActivityPointUseReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The header and the row container are found by id into slots 9 and 10. Slots 1 to 8
        // come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 9);
        sViewsWithIds.put(R.id.layout_list_container, 10);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView7;

    public ActivityPointUseReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 11 slots: slot 0 is the root, slots 1 to 8 are tagged views, and slots 9
        // and 10 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPointUseReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers must line up with the parent constructor's parameter order. For
        // example, bindings[5] is tvBtnPointHistory and bindings[2] is tvUserPoint.
        super(bindingComponent, root, 0
            , (DetailHeaderView) bindings[9]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        // Clears the tag mapBindings used to find each view. Slots 1, 3 and 7 are static labels
        // with no public field.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvBtnCouponHistory.setTag(null);
        this.tvBtnPointHistory.setTag(null);
        this.tvListCount.setTag(null);
        this.tvPointExpiryDate.setTag(null);
        this.tvUserPoint.setTag(null);
        // Tags the root with this binding so a later bind call on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x4 alone, the only bit executeBindings checks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 sets the font type and id 2 sets the handlers. Any other id changes nothing and
        // returns false. A value of the wrong type throws ClassCastException.
        if (BR.fontType == variableId) {
            setFontType((BindAdapters.CustomFontType) variable);
        }
        else if (BR.handlers == variableId) {
            setHandlers((PointUseReportActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFontType(@Nullable BindAdapters.CustomFontType FontType) {
        this.mFontType = FontType;
    }

    @Override
    public void setHandlers(@Nullable PointUseReportActivity Handlers) {
        this.mHandlers = Handlers;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under one lock, so an invalidateAll that runs at the same
        // time is either seen here or kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fonts are constants and do not depend on mFontType. The point total is extra
        // bold, the tabs and the count bold, and the rest medium.
        if ((dirtyFlags & 0x4L) != 0) {
            BindAdapters.setFont(this.mboundView1, BindAdapters.CustomFontType.NM_MEDIUM);
            BindAdapters.setFont(this.mboundView3, BindAdapters.CustomFontType.NM_MEDIUM);
            BindAdapters.setFont(this.mboundView7, BindAdapters.CustomFontType.NM_MEDIUM);
            BindAdapters.setFont(this.tvBtnCouponHistory, BindAdapters.CustomFontType.NM_BOLD);
            BindAdapters.setFont(this.tvBtnPointHistory, BindAdapters.CustomFontType.NM_BOLD);
            BindAdapters.setFont(this.tvListCount, BindAdapters.CustomFontType.NM_BOLD);
            BindAdapters.setFont(this.tvPointExpiryDate, BindAdapters.CustomFontType.NM_MEDIUM);
            BindAdapters.setFont(this.tvUserPoint, BindAdapters.CustomFontType.NM_EXTRA);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
