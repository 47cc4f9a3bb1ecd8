/*
 * Implements the coupon detail binding. It resolves fifteen view slots from the inflated tree,
 * hands twelve of them to the parent constructor, and keeps the root and two unnamed labels
 * itself. Construction ends in invalidateAll, which sets dirty bit 0x4 and requests a rebind.
 * executeBindings then takes the flags under the lock, clears them, and, when 0x4 is set, applies
 * a fixed font to each of the eleven text labels. Setting the font type or the handlers only
 * stores the value and changes no dirty bit.
 */
package com.cyvotia.app.crm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvotia.app.crm.BR;
import com.cyvotia.app.crm.R;
import com.cyvotia.app.crm.activity.CouponDetailActivity;
import com.cyvotia.app.crm.activity.base.BindAdapters;

public class ActivityCouponDetailBindingImpl extends ActivityCouponDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings resolves only the tagged views and the ids
        // listed below.
        sIncludes = null;
        // The back button, the coupon image and the barcode have an id but no binding tag, so
        // they are found by id into slots 12 to 14. Slots 1 to 11 are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 12);
        sViewsWithIds.put(R.id.iv_image, 13);
        sViewsWithIds.put(R.id.iv_barcode, 14);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Unnamed label in slot 6, kept only so that executeBindings can set its font.
     */
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView8;

    public ActivityCouponDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array holds 15 slots, indexed 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityCouponDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must line up with the superclass parameter order, not with slot order. For
        // example, tvActivityTitle is slot 1 but tvBtnCart is slot 11.
        super(bindingComponent, root, 0
            , (ImageView) bindings[12]
            , (ImageView) bindings[14]
            , (ImageView) bindings[13]
            , (TextView) bindings[1]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            );
        // Clears the tag that mapBindings used to locate each view. Slots 6 and 8 are the
        // "How to use" and "Terms & Conditions" labels, which have no public field.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvActivityTitle.setTag(null);
        this.tvBtnCart.setTag(null);
        this.tvCouponPeriod.setTag(null);
        this.tvCouponSerial.setTag(null);
        this.tvDesc2.setTag(null);
        this.tvExpiryTitle.setTag(null);
        this.tvHowToUse.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTnc.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x4 alone, the only bit executeBindings checks.
                mDirtyFlags = 0x4L;
        }
        // Defers the work: executeBindings runs when the framework processes the pending rebind,
        // for instance through executePendingBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // After executeBindings clears the flags, this returns false until invalidateAll sets
            // 0x4 again, because the setters never set a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id that is neither BR.fontType nor BR.handlers, so a caller can
        // tell the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.fontType == variableId) {
            // The cast throws ClassCastException if a value of another type is passed for
            // BR.fontType; null passes through unchanged.
            setFontType((BindAdapters.CustomFontType) variable);
        }
        else if (BR.handlers == variableId) {
            setHandlers((CouponDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFontType(@Nullable BindAdapters.CustomFontType FontType) {
        // Only stores the value: no dirty bit is set and no property change is notified, so the
        // bound views are not refreshed.
        this.mFontType = FontType;
    }

    @Override
    public void setHandlers(@Nullable CouponDetailActivity Handlers) {
        this.mHandlers = Handlers;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound (the local field count passed up is 0), so there is never
        // a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so an invalidateAll that arrives while
        // the fonts are being applied is kept for the next pass rather than lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only 0x4 is ever set after construction, so each pass restyles all eleven labels
        // together.
        if ((dirtyFlags & 0x4L) != 0) {
            BindAdapters.setFont(this.mboundView6, BindAdapters.CustomFontType.NM_BOLD);
            BindAdapters.setFont(this.mboundView8, BindAdapters.CustomFontType.NM_BOLD);
            // The activity title gets NM_EXTRA, the only label on this screen with that weight.
            BindAdapters.setFont(this.tvActivityTitle, BindAdapters.CustomFontType.NM_EXTRA);
            BindAdapters.setFont(this.tvBtnCart, BindAdapters.CustomFontType.NM_BOLD);
            BindAdapters.setFont(this.tvCouponPeriod, BindAdapters.CustomFontType.NM_MEDIUM);
            BindAdapters.setFont(this.tvCouponSerial, BindAdapters.CustomFontType.NM_MEDIUM);
            BindAdapters.setFont(this.tvDesc2, BindAdapters.CustomFontType.NM_BOLD);
            BindAdapters.setFont(this.tvExpiryTitle, BindAdapters.CustomFontType.NM_MEDIUM);
            BindAdapters.setFont(this.tvHowToUse, BindAdapters.CustomFontType.NM_MEDIUM);
            BindAdapters.setFont(this.tvTitle, BindAdapters.CustomFontType.NM_BOLD);
            BindAdapters.setFont(this.tvTnc, BindAdapters.CustomFontType.NM_MEDIUM);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
