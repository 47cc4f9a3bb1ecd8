/*
 * Fills in the content_main binding. The constructor maps the inflated view tree into a 36-slot
 * array, passes the named views to the base class, keeps the other bound views in private fields
 * and schedules a first rebind. All state is one dirty-flag word guarded by synchronized(this):
 * invalidateAll sets bit 0x2 and hasPendingBindings reports any set bit. executeBindings clears
 * the word and, when 0x2 was set, applies a fixed medium or bold font to each bound TextView
 * through BindAdapters.setFont. The font type variable is only stored and does not change which
 * fonts are applied.
 */
package com.cyvotia.app.crm.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cyvotia.app.crm.BR;

public class ContentMainBindingImpl extends ContentMainBinding  {

    /**
     * No included layouts, so mapBindings has nothing to expand for this layout.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids to slots in the bindings array for views found by id; mapBindings places
     * each such view at its slot, for example header_layout at 22.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 22 to 35 are filled by id, and slots 0 to 21 are filled by mapBindings from the
        // layout's binding tags, so the two ranges have to stay apart.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyvotia.app.crm.R.id.header_layout, 22);
        sViewsWithIds.put(com.cyvotia.app.crm.R.id.scrollView, 23);
        sViewsWithIds.put(com.cyvotia.app.crm.R.id.vp_banner, 24);
        sViewsWithIds.put(com.cyvotia.app.crm.R.id.layout_banner_indigator_container, 25);
        sViewsWithIds.put(com.cyvotia.app.crm.R.id.layout_self_location, 26);
        sViewsWithIds.put(com.cyvotia.app.crm.R.id.layout_btn_take_out, 27);
        sViewsWithIds.put(com.cyvotia.app.crm.R.id.layout_btn_store_in, 28);
        sViewsWithIds.put(com.cyvotia.app.crm.R.id.layout_store_info, 29);
        sViewsWithIds.put(com.cyvotia.app.crm.R.id.layout_coupon_container, 30);
        sViewsWithIds.put(com.cyvotia.app.crm.R.id.layout_promotion, 31);
        sViewsWithIds.put(com.cyvotia.app.crm.R.id.vp_promotion, 32);
        sViewsWithIds.put(com.cyvotia.app.crm.R.id.layout_promotion_indigator_container, 33);
        sViewsWithIds.put(com.cyvotia.app.crm.R.id.tv_research, 34);
        sViewsWithIds.put(com.cyvotia.app.crm.R.id.layout_language, 35);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bound views with no public field, kept so executeBindings can set their fonts. The number in
     * each name is the view's slot in the bindings array, so mboundView11 is bindings[11].
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ContentMainBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the views into 36 slots, 0 to 35, before the private constructor runs, because
        // the super call needs the views and Java allows no statement ahead of it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ContentMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are watched. Each cast
        // takes one slot: bindings[22] becomes headerLayout through the header_layout id entry,
        // while tvCall comes from slot 19, which mapBindings filled from a tag.
        super(bindingComponent, root, 0
            , (com.cyvotia.app.crm.ui.header.MainHeaderView) bindings[22]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.ScrollView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[7]
            , (android.support.v4.view.ViewPager) bindings[24]
            , (android.support.v4.view.ViewPager) bindings[32]
            );
        // Slot 0 holds the layout's root LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the marker that mapBindings read to place the view. Views
        // placed only by id, such as tvResearch at slot 34, are not touched here.
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvCall.setTag(null);
        this.tvCallNumber.setTag(null);
        this.tvCouponMore.setTag(null);
        this.tvLangEng.setTag(null);
        this.tvLangHk.setTag(null);
        this.tvLastOrderDate.setTag(null);
        this.tvLastOrderStatus.setTag(null);
        this.tvLocation.setTag(null);
        this.tvMap.setTag(null);
        this.tvStoreName.setTag(null);
        // Records this binding on the root view so DataBindingUtil can find it from the root
        // later.
        setRootTag(root);
        // Marks the fonts dirty and requests a rebind, so the fonts are applied even if the caller
        // never sets a variable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the whole word with 0x2 rather than or-ing it in, which suffices because 0x2
        // is the only bit executeBindings tests. The lock stops this write from racing the
        // read-and-clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock as executeBindings. It stays true from construction until a
        // pass of executeBindings resets the word to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.fontType is accepted and returns true; any other id returns false, telling the
        // caller the variable is not part of this layout. A non-null value of another type fails
        // the cast with ClassCastException.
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
        // Only stores the value. No dirty bit is set and no rebind is requested, so the fonts
        // already applied stay as they are.
        this.mFontType = FontType;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no change to react to and false is
        // returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and resets them to zero under the lock. An invalidateAll that arrives
        // while fonts are being applied then sets a fresh bit and causes another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x2 comes from invalidateAll. After construction the word is 0x2, so the first pass
        // runs this branch and leaves the word at 0.
        if ((dirtyFlags & 0x2L) != 0) {

                // The medium or bold choice is fixed per view here and does not read mFontType.
                com.cyvotia.app.crm.activity.base.BindAdapters.setFont(this.mboundView11, com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType.NM_MEDIUM);
                com.cyvotia.app.crm.activity.base.BindAdapters.setFont(this.mboundView12, com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType.NM_MEDIUM);
                com.cyvotia.app.crm.activity.base.BindAdapters.setFont(this.mboundView15, com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType.NM_MEDIUM);
                com.cyvotia.app.crm.activity.base.BindAdapters.setFont(this.mboundView16, com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType.NM_MEDIUM);
                com.cyvotia.app.crm.activity.base.BindAdapters.setFont(this.mboundView17, com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType.NM_MEDIUM);
                com.cyvotia.app.crm.activity.base.BindAdapters.setFont(this.mboundView2, com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType.NM_BOLD);
                com.cyvotia.app.crm.activity.base.BindAdapters.setFont(this.mboundView3, com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType.NM_BOLD);
                com.cyvotia.app.crm.activity.base.BindAdapters.setFont(this.mboundView4, com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType.NM_BOLD);
                com.cyvotia.app.crm.activity.base.BindAdapters.setFont(this.mboundView5, com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType.NM_BOLD);
                com.cyvotia.app.crm.activity.base.BindAdapters.setFont(this.mboundView6, com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType.NM_BOLD);
                com.cyvotia.app.crm.activity.base.BindAdapters.setFont(this.mboundView9, com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType.NM_MEDIUM);
                com.cyvotia.app.crm.activity.base.BindAdapters.setFont(this.tvCall, com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType.NM_BOLD);
                com.cyvotia.app.crm.activity.base.BindAdapters.setFont(this.tvCallNumber, com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType.NM_MEDIUM);
                com.cyvotia.app.crm.activity.base.BindAdapters.setFont(this.tvCouponMore, com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType.NM_BOLD);
                com.cyvotia.app.crm.activity.base.BindAdapters.setFont(this.tvLangEng, com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType.NM_BOLD);
                com.cyvotia.app.crm.activity.base.BindAdapters.setFont(this.tvLangHk, com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType.NM_BOLD);
                com.cyvotia.app.crm.activity.base.BindAdapters.setFont(this.tvLastOrderDate, com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType.NM_MEDIUM);
                com.cyvotia.app.crm.activity.base.BindAdapters.setFont(this.tvLastOrderStatus, com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType.NM_MEDIUM);
                com.cyvotia.app.crm.activity.base.BindAdapters.setFont(this.tvLocation, com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType.NM_MEDIUM);
                com.cyvotia.app.crm.activity.base.BindAdapters.setFont(this.tvMap, com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType.NM_BOLD);
                com.cyvotia.app.crm.activity.base.BindAdapters.setFont(this.tvStoreName, com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType.NM_BOLD);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
