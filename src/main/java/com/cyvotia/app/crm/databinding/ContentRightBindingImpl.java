/*
 * Fills in the content_right binding. The constructor maps the view tree into 21 slots, passes the
 * named views to the base class, keeps two more bound text views privately and schedules a first
 * rebind. One dirty-flag word, guarded by synchronized(this), links the methods: invalidateAll
 * sets bit 0x2, hasPendingBindings reports any set bit, and executeBindings clears the word and
 * applies the medium font to each bound TextView. The stored font type does not affect which font
 * is applied.
 */
package com.cyvotia.app.crm.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cyvotia.app.crm.BR;

public class ContentRightBindingImpl extends ContentRightBinding  {

    /**
     * No included layouts, so mapBindings has nothing to expand.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of four views to slots 17 to 20; slots 0 to 16 are filled by mapBindings from
     * binding tags in the layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyvotia.app.crm.R.id.iv_right_menu_close, 17);
        sViewsWithIds.put(com.cyvotia.app.crm.R.id.iv_user_img, 18);
        sViewsWithIds.put(com.cyvotia.app.crm.R.id.layout_point, 19);
        sViewsWithIds.put(com.cyvotia.app.crm.R.id.iv_point_barcode, 20);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * mboundView2 and mboundView5 have no public field and are kept so executeBindings can set
     * their fonts; the number is the slot, e.g. bindings[5].
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    public ContentRightBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the views into 21 slots, 0 to 20, before the private constructor runs, because
        // the super call needs them and nothing may precede it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ContentRightBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields. Slot 0 is the root view, passed as layoutRightMenu, so here
        // the root is also a public field; bindings[20] becomes ivPointBarcode through the
        // iv_point_barcode id entry.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags removes the markers mapBindings used to place each view. The four
        // views found by id are not touched.
        this.layoutRightMenu.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvCoupon.setTag(null);
        this.tvCouponCount.setTag(null);
        this.tvLogout.setTag(null);
        this.tvMemberId.setTag(null);
        this.tvMyOrder.setTag(null);
        this.tvMyOrderCount.setTag(null);
        this.tvMyProfile.setTag(null);
        this.tvNotice.setTag(null);
        this.tvNoticeCount.setTag(null);
        this.tvPointExpiryDate.setTag(null);
        this.tvSaveAddress.setTag(null);
        this.tvTerms.setTag(null);
        this.tvUserName.setTag(null);
        this.tvUserPoint.setTag(null);
        // Records this binding on the root view so DataBindingUtil can find it from the root.
        setRootTag(root);
        // Marks the fonts dirty and requests a rebind, so fonts are applied without any variable
        // being set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the word with 0x2, the only bit executeBindings tests. The lock keeps this
        // from racing its read-and-clear.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings resets the word to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.fontType and false for any other id. A non-null value of
        // another type fails the cast.
        boolean variableSet = true;
        if (BR.fontType == variableId) {
            setFontType((com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFontType(@Nullable com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType FontType) {
        // Only stores the value; it sets no dirty bit and requests no rebind.
        this.mFontType = FontType;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags under the lock, so a concurrent invalidateAll leaves its bit
        // for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the word is 0x2, so the first pass enters this branch and leaves the
        // word at 0.
        if ((dirtyFlags & 0x2L) != 0) {

                // Every view here gets the fixed NM_MEDIUM font; mFontType is not read.
                com.cyvotia.app.crm.activity.base.BindAdapters.setFont(this.mboundView2, com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType.NM_MEDIUM);
                com.cyvotia.app.crm.activity.base.BindAdapters.setFont(this.mboundView5, com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType.NM_MEDIUM);
                com.cyvotia.app.crm.activity.base.BindAdapters.setFont(this.tvCoupon, com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType.NM_MEDIUM);
                com.cyvotia.app.crm.activity.base.BindAdapters.setFont(this.tvCouponCount, com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType.NM_MEDIUM);
                com.cyvotia.app.crm.activity.base.BindAdapters.setFont(this.tvLogout, com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType.NM_MEDIUM);
                com.cyvotia.app.crm.activity.base.BindAdapters.setFont(this.tvMemberId, com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType.NM_MEDIUM);
                com.cyvotia.app.crm.activity.base.BindAdapters.setFont(this.tvMyOrder, com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType.NM_MEDIUM);
                com.cyvotia.app.crm.activity.base.BindAdapters.setFont(this.tvMyOrderCount, com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType.NM_MEDIUM);
                com.cyvotia.app.crm.activity.base.BindAdapters.setFont(this.tvMyProfile, com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType.NM_MEDIUM);
                com.cyvotia.app.crm.activity.base.BindAdapters.setFont(this.tvNotice, com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType.NM_MEDIUM);
                com.cyvotia.app.crm.activity.base.BindAdapters.setFont(this.tvNoticeCount, com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType.NM_MEDIUM);
                com.cyvotia.app.crm.activity.base.BindAdapters.setFont(this.tvPointExpiryDate, com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType.NM_MEDIUM);
                com.cyvotia.app.crm.activity.base.BindAdapters.setFont(this.tvSaveAddress, com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType.NM_MEDIUM);
                com.cyvotia.app.crm.activity.base.BindAdapters.setFont(this.tvTerms, com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType.NM_MEDIUM);
                com.cyvotia.app.crm.activity.base.BindAdapters.setFont(this.tvUserName, com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType.NM_MEDIUM);
                com.cyvotia.app.crm.activity.base.BindAdapters.setFont(this.tvUserPoint, com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType.NM_MEDIUM);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
