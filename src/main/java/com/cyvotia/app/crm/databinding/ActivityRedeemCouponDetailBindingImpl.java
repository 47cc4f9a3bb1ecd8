/*
 * Connects the coupon-detail layout's views to Java fields and gives its text views fixed fonts.
 * The public constructor has mapBindings gather the layout's views into a 15-slot array. The
 * private constructor hands those slots to the superclass, clears view tags and calls
 * invalidateAll, which sets dirty bit 0x4 and requests a rebind. When the rebind runs,
 * executeBindings takes and clears the flags under the object lock and, if bit 0x4 was set,
 * applies one constant font to each text view. Setting fontType or handlers only stores the value
 * and leaves the flags unchanged.
 */
package com.cyvotia.app.crm.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.cyvotia.app.crm.BR;
import com.cyvotia.app.crm.R;
import com.cyvotia.app.crm.activity.base.BindAdapters;

public class ActivityRedeemCouponDetailBindingImpl extends ActivityRedeemCouponDetailBinding  {

    /**
     * No included layouts are declared, so mapBindings has no sub-bindings to build.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id get the slots after the ones this constructor retags: iv_back goes to
        // slot 13 and iv_image to slot 14, the two ImageViews passed first to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 13);
        sViewsWithIds.put(R.id.iv_image, 14);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.TextView textView11;
    private final android.widget.TextView textView9;

    public ActivityRedeemCouponDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 15 is the slot count. Slots 0 to 12 hold the root and the views whose tags the
        // constructor clears, and slots 13 and 14 hold the two id-mapped views, so the array must
        // have at least 15 entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityRedeemCouponDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order. The 0 is the local
        // field count: the binding observes no fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // mapBindings found this view by its tag. Clearing the tag leaves setTag free for other
        // code to use.
        this.rootLayout.setTag(null);
        // textView11 and textView9 have no superclass field, so this class keeps them itself in
        // order to set their fonts.
        this.textView11 = (android.widget.TextView) bindings[11];
        this.textView11.setTag(null);
        this.textView9 = (android.widget.TextView) bindings[9];
        this.textView9.setTag(null);
        this.tvActivityTitle.setTag(null);
        this.tvCouponPeriod.setTag(null);
        this.tvDesc1.setTag(null);
        this.tvDesc2.setTag(null);
        this.tvExpiryDate.setTag(null);
        this.tvHowToUse.setTag(null);
        this.tvPoint.setTag(null);
        this.tvRedeem.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTnc.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last, after every view field is set, because the rebind it requests reads those
        // fields.
        invalidateAll();
    }

    /**
     * Replaces the all-ones initial value of mDirtyFlags with only bit 0x4, which is the one bit
     * executeBindings tests, and then schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, which is from construction or invalidateAll until
     * executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true when the id is BR.fontType or BR.handlers and false for any other id. A value
     * of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.fontType == variableId) {
            setFontType((BindAdapters.CustomFontType) variable);
        }
        else if (BR.handlers == variableId) {
            setHandlers((com.cyvotia.app.crm.activity.RedeemCouponDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value. No dirty bit is set and no rebind is requested, so the fonts on
     * screen stay the same.
     */
    public void setFontType(BindAdapters.CustomFontType FontType) {
        this.mFontType = FontType;
    }
    public void setHandlers(com.cyvotia.app.crm.activity.RedeemCouponDetailActivity Handlers) {
        this.mHandlers = Handlers;
    }

    /**
     * Always false, because 0 local fields were declared and there is nothing to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means an invalidateAll from another
        // thread is either handled in this pass or left set for the next one, and is never lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fonts are constants, not mFontType, so every pass that has bit 0x4 set gives the
        // same result: NM_EXTRA for tvActivityTitle, and NM_BOLD or NM_MEDIUM for each other view.
        if ((dirtyFlags & 0x4L) != 0) {
            BindAdapters.setFont(this.textView11, BindAdapters.CustomFontType.NM_BOLD);
            BindAdapters.setFont(this.textView9, BindAdapters.CustomFontType.NM_BOLD);
            BindAdapters.setFont(this.tvActivityTitle, BindAdapters.CustomFontType.NM_EXTRA);
            BindAdapters.setFont(this.tvCouponPeriod, BindAdapters.CustomFontType.NM_MEDIUM);
            BindAdapters.setFont(this.tvDesc1, BindAdapters.CustomFontType.NM_BOLD);
            BindAdapters.setFont(this.tvDesc2, BindAdapters.CustomFontType.NM_BOLD);
            BindAdapters.setFont(this.tvExpiryDate, BindAdapters.CustomFontType.NM_MEDIUM);
            BindAdapters.setFont(this.tvHowToUse, BindAdapters.CustomFontType.NM_MEDIUM);
            BindAdapters.setFont(this.tvPoint, BindAdapters.CustomFontType.NM_MEDIUM);
            BindAdapters.setFont(this.tvRedeem, BindAdapters.CustomFontType.NM_BOLD);
            BindAdapters.setFont(this.tvTitle, BindAdapters.CustomFontType.NM_BOLD);
            BindAdapters.setFont(this.tvTnc, BindAdapters.CustomFontType.NM_MEDIUM);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
