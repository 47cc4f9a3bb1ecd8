/*
 * Concrete binding for the activity_web_view_v2 layout. Its static tables let mapBindings fill 22
 * slots: the root, eight views with binding expressions in slots 1 to 8, the content_right include
 * in slot 9, and views found by id in slots 10 to 21. The constructor passes those slots to the
 * base type, clears the tags on views it binds, registers the include as a child and requests a
 * first rebind. A full rebind applies fixed fonts to the text views and then rebinds the child;
 * dirty bits in mDirtyFlags are read and cleared under a lock.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvotia.app.crm.BR;
import com.cyvotia.app.crm.R;
import com.cyvotia.app.crm.activity.WebViewV2Activity;
import com.cyvotia.app.crm.activity.base.BindAdapters;
import com.cyvotia.app.crm.ui.header.WebHeaderView;

public class ActivityWebViewV2BindingImpl extends ActivityWebViewV2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 22 covers slot 0 for the root through slot 21 for the toggle close button.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The include named content_right lives inside the LinearLayout in slot 7 and its binding
        // goes into slot 9.
        sIncludes.setIncludes(7, 
            new String[] {"content_right"},
            new int[] {9},
            new int[] {R.layout.content_right});
        sViewsWithIds = new SparseIntArray();
        // Slots 10 to 21 are filled by id; slots 1 to 8 are not listed here, so mapBindings finds
        // those views through their layout tags.
        sViewsWithIds.put(R.id.drawable_layout_menu, 10);
        sViewsWithIds.put(R.id.header_layout, 11);
        sViewsWithIds.put(R.id.layout_tab, 12);
        sViewsWithIds.put(R.id.iv_btn_qr, 13);
        sViewsWithIds.put(R.id.web_view, 14);
        sViewsWithIds.put(R.id.layout_search_filter, 15);
        sViewsWithIds.put(R.id.layout_button_city, 16);
        sViewsWithIds.put(R.id.layout_button_region, 17);
        sViewsWithIds.put(R.id.lv_store, 18);
        sViewsWithIds.put(R.id.progress_bar, 19);
        sViewsWithIds.put(R.id.layout_toggle, 20);
        sViewsWithIds.put(R.id.btn_toggle_close, 21);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final TextView mboundView8;

    public ActivityWebViewV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityWebViewV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observable field, contentRight, which gets local field id 0.
        super(bindingComponent, root, 1
            , (ImageView) bindings[21]
            , (ContentRightBinding) bindings[9]
            , (DrawerLayout) bindings[10]
            , (EditText) bindings[3]
            , (WebHeaderView) bindings[11]
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[12]
            , (RelativeLayout) bindings[20]
            , (ListView) bindings[18]
            , (ProgressBar) bindings[19]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (WebView) bindings[14]
            );
        // Tags are cleared only on the views mapped through tags, slots 0 to 8; views found by id
        // keep theirs.
        this.etSearch.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvBtnSearch.setTag(null);
        this.tvCityName.setTag(null);
        this.tvRegionName.setTag(null);
        this.tvTabLeft.setTag(null);
        this.tvTabRight.setTag(null);
        // Registers contentRight as a child so its changes reach onFieldChange and it is rebound
        // with this binding.
        setContainedBinding(this.contentRight);
        setRootTag(root);
        // Sets bit 0x8, so the first executeBindings applies the fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means a full rebind; 0x1 is reserved for changes in contentRight.
                mDirtyFlags = 0x8L;
        }
        // The include is invalidated too, so a full rebind refreshes it as well.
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
        // Pending work in the included layout counts as pending for this binding too.
        if (contentRight.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are compared with BR constants; anything else returns false without touching either
        // field.
        if (BR.fontType == variableId) {
            setFontType((BindAdapters.CustomFontType) variable);
        }
        else if (BR.handlers == variableId) {
            // The cast throws ClassCastException if the value is not a WebViewV2Activity.
            setHandlers((WebViewV2Activity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFontType(@Nullable BindAdapters.CustomFontType FontType) {
        // Stores the value only: no dirty bit is set and executeBindings below uses fixed font
        // constants rather than this field.
        this.mFontType = FontType;
    }

    @Override
    public void setHandlers(@Nullable WebViewV2Activity Handlers) {
        // Stores the value only; nothing in executeBindings reads it.
        this.mHandlers = Handlers;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding follows the same lifecycle owner.
        contentRight.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the contentRight child registered through the base constructor
                // count.
                return onChangeContentRight((ContentRightBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentRight(ContentRightBinding ContentRight, int fieldId) {
        // Only a BR._all change on the child marks bit 0x1; other field ids return false and
        // trigger nothing.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then clearing inside the lock means a change made during the rebind sets
            // fresh bits and is handled by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // fonts are applied only on a full rebind
        if ((dirtyFlags & 0x8L) != 0) {
                // Search input, the text view in slot 8 and the city and region names get the
                // medium face, while the search button and tab labels below get bold.
                BindAdapters.setFont(this.etSearch, BindAdapters.CustomFontType.NM_MEDIUM);
                BindAdapters.setFont(this.mboundView8, BindAdapters.CustomFontType.NM_MEDIUM);
                BindAdapters.setFont(this.tvBtnSearch, BindAdapters.CustomFontType.NM_BOLD);
                BindAdapters.setFont(this.tvCityName, BindAdapters.CustomFontType.NM_MEDIUM);
                BindAdapters.setFont(this.tvRegionName, BindAdapters.CustomFontType.NM_MEDIUM);
                BindAdapters.setFont(this.tvTabLeft, BindAdapters.CustomFontType.NM_BOLD);
                BindAdapters.setFont(this.tvTabRight, BindAdapters.CustomFontType.NM_BOLD);
        }
        // The child is rebound on every pass, whatever bits were set here.
        executeBindingsOn(contentRight);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
