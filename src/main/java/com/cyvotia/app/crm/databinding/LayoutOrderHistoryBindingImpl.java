/*
 * Concrete binding for the order history row. The constructor collects fourteen views in one pass
 * with mapBindings, passes the eleven public ones to the parent, keeps three unnamed views
 * privately and then calls invalidateAll. invalidateAll sets the single dirty bit 0x4 and requests
 * a rebind. When executeBindings runs, it takes and clears that bit under the object lock and
 * gives nine text views fixed font styles. The setters only store the two variables, and no
 * observable fields are watched, so onFieldChange returns false.
 */
package com.cyvotia.app.crm.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cyvotia.app.crm.BR;
import com.cyvotia.app.crm.R;

public class LayoutOrderHistoryBindingImpl extends LayoutOrderHistoryBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id are located by it and put at the given slot of the bindings array.
        // The lower slots, 0 to 9, come from the views the layout marks for binding, so the id
        // slots start at 10.
        sViewsWithIds.put(R.id.iv_image, 10);
        sViewsWithIds.put(R.id.layout_order_no, 11);
        sViewsWithIds.put(R.id.layout_order_detail_container, 12);
        sViewsWithIds.put(R.id.tv_re_order, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView3 and mboundView7 are text views at slots 3 and 7 with no id. They are kept here
     * instead of as public fields, but executeBindings still sets their fonts.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView7;

    public LayoutOrderHistoryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an array of 14 entries, indices 0 to 13, from the
        // static id table and the layout's binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutOrderHistoryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count. Slots map to parameters out of order: for example,
        // tvOrderState is slot 1, tvMenuName is slot 2 and tvReOrder is slot 13 from the id table.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each located view has its tag reset to null once mapBindings has found it.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvMenuName.setTag(null);
        this.tvOrderDate.setTag(null);
        this.tvOrderNo.setTag(null);
        this.tvOrderNoTitle.setTag(null);
        this.tvOrderState.setTag(null);
        this.tvPayment.setTag(null);
        this.tvStoreName.setTag(null);
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // Queues the first bind so the fonts in executeBindings are applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are overwritten, not ORed. Any earlier bits, including the all-ones initial
        // value, become just 0x4, which is the only bit executeBindings tests.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is waiting. Once executeBindings sets the field to 0, this
            // returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fontType == variableId) {
            setFontType((com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType) variable);
        }
        else if (BR.view == variableId) {
            setView((com.cyvotia.app.crm.ui.order.OrderHistoryView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFontType(@Nullable com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType FontType) {
        this.mFontType = FontType;
    }
    @Override
    public void setView(@Nullable com.cyvotia.app.crm.ui.order.OrderHistoryView View) {
        this.mView = View;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing inside one lock means an invalidateAll that arrives after this
        // point sets a new bit and causes another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the copy is 0x4, and 0x4 & 0x4 is nonzero, so all nine
        // views below are styled. A second call with no new invalidation sees 0 and does nothing.
        if ((dirtyFlags & 0x4L) != 0) {
            com.cyvotia.app.crm.activity.base.BindAdapters.setFont(this.mboundView3, com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType.NM_MEDIUM);
            com.cyvotia.app.crm.activity.base.BindAdapters.setFont(this.mboundView7, com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType.NM_MEDIUM);
            // tvMenuName is the only view here given the bold style, tvOrderState gets regular,
            // and the rest get medium.
            com.cyvotia.app.crm.activity.base.BindAdapters.setFont(this.tvMenuName, com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType.NM_BOLD);
            com.cyvotia.app.crm.activity.base.BindAdapters.setFont(this.tvOrderDate, com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType.NM_MEDIUM);
            com.cyvotia.app.crm.activity.base.BindAdapters.setFont(this.tvOrderNo, com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType.NM_MEDIUM);
            com.cyvotia.app.crm.activity.base.BindAdapters.setFont(this.tvOrderNoTitle, com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType.NM_MEDIUM);
            com.cyvotia.app.crm.activity.base.BindAdapters.setFont(this.tvOrderState, com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType.NM_REGULAR);
            com.cyvotia.app.crm.activity.base.BindAdapters.setFont(this.tvPayment, com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType.NM_MEDIUM);
            com.cyvotia.app.crm.activity.base.BindAdapters.setFont(this.tvStoreName, com.cyvotia.app.crm.activity.base.BindAdapters.CustomFontType.NM_MEDIUM);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
