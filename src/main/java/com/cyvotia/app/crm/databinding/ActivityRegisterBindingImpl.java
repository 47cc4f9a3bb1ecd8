/*
 * Binds the registration layout's views to the fields of ActivityRegisterBinding and applies fixed
 * fonts to its inputs and labels. mapBindings fills 25 slots: 0 to 16 hold the root and the views
 * this constructor retags, and 17 to 24 hold the views listed by id. The private constructor
 * passes the slots to the superclass in its parameter order, clears tags, records the binding on
 * the root and calls invalidateAll. Each later executeBindings pass with bit 0x4 set gives
 * tvRegist NM_BOLD and fifteen other views NM_MEDIUM.
 */
package com.cyvotia.app.crm.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.cyvotia.app.crm.BR;
import com.cyvotia.app.crm.R;
import com.cyvotia.app.crm.activity.base.BindAdapters;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets a fixed slot. For example, tv_sms_timer goes to slot 19, which the super
        // call passes on as tvSmsTimer.
        sViewsWithIds.put(R.id.header_layout, 17);
        sViewsWithIds.put(R.id.tv_auth_code, 18);
        sViewsWithIds.put(R.id.tv_sms_timer, 19);
        sViewsWithIds.put(R.id.tv_auth_code_confirm, 20);
        sViewsWithIds.put(R.id.layout_gender, 21);
        sViewsWithIds.put(R.id.layout_birth_day, 22);
        sViewsWithIds.put(R.id.tv_accept_3_v1, 23);
        sViewsWithIds.put(R.id.tv_accept_3_v2, 24);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.TextView textView1;
    private final android.widget.TextView textView15;
    private final android.widget.TextView textView9;

    public ActivityRegisterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The highest slot used is 24 (tv_accept_3_v2), so the array needs at least 25 entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked mapping: etName takes slot 2 and etFirstName takes slot 3. So the EditTexts
        // arrive as slots 6, 5, 4, 3, 2, 7, 8 to match the parameter order etAuthCode through
        // etPasswordConfirm.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (com.cyvotia.app.crm.ui.header.DetailHeaderView) bindings[17]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            );
        // Tag clearing covers every view in slots 0 to 16. The views in slots 17 to 24 were found
        // by id and are left alone.
        this.etAuthCode.setTag(null);
        this.etCellPhone.setTag(null);
        this.etEmail.setTag(null);
        this.etFirstName.setTag(null);
        this.etName.setTag(null);
        this.etPassword.setTag(null);
        this.etPasswordConfirm.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // textView1, textView15 and textView9 have no superclass field, so this class keeps them
        // in order to set their fonts.
        this.textView1 = (android.widget.TextView) bindings[1];
        this.textView1.setTag(null);
        this.textView15 = (android.widget.TextView) bindings[15];
        this.textView15.setTag(null);
        this.textView9 = (android.widget.TextView) bindings[9];
        this.textView9.setTag(null);
        this.tvAccept1.setTag(null);
        this.tvAccept2.setTag(null);
        this.tvAccept3.setTag(null);
        this.tvBirthDay.setTag(null);
        this.tvGender.setTag(null);
        this.tvRegist.setTag(null);
        setRootTag(root);
        // Must come after every field above is set, because the rebind it schedules reads those
        // fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the all-ones initial value with just bit 0x4, which is the only bit
        // executeBindings acts on.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction or invalidateAll until the next executeBindings clears
        // the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true only for BR.fontType and BR.handlers. For BR.handlers a RegisterActivity is
        // expected, and any other type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.fontType == variableId) {
            setFontType((BindAdapters.CustomFontType) variable);
        }
        else if (BR.handlers == variableId) {
            setHandlers((com.cyvotia.app.crm.activity.RegisterActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value. No dirty bit is set, so the fonts do not change.
     */
    public void setFontType(BindAdapters.CustomFontType FontType) {
        this.mFontType = FontType;
    }
    public void setHandlers(com.cyvotia.app.crm.activity.RegisterActivity Handlers) {
        this.mHandlers = Handlers;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock keeps an invalidateAll from another thread
        // from being lost between the read and the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When bit 0x4 is clear, for example on a pass with no invalidation since the last one, no
        // font is touched.
        if ((dirtyFlags & 0x4L) != 0) {
            BindAdapters.setFont(this.etAuthCode, BindAdapters.CustomFontType.NM_MEDIUM);
            BindAdapters.setFont(this.etCellPhone, BindAdapters.CustomFontType.NM_MEDIUM);
            BindAdapters.setFont(this.etEmail, BindAdapters.CustomFontType.NM_MEDIUM);
            BindAdapters.setFont(this.etFirstName, BindAdapters.CustomFontType.NM_MEDIUM);
            BindAdapters.setFont(this.etName, BindAdapters.CustomFontType.NM_MEDIUM);
            BindAdapters.setFont(this.etPassword, BindAdapters.CustomFontType.NM_MEDIUM);
            BindAdapters.setFont(this.etPasswordConfirm, BindAdapters.CustomFontType.NM_MEDIUM);
            BindAdapters.setFont(this.textView1, BindAdapters.CustomFontType.NM_MEDIUM);
            BindAdapters.setFont(this.textView15, BindAdapters.CustomFontType.NM_MEDIUM);
            BindAdapters.setFont(this.textView9, BindAdapters.CustomFontType.NM_MEDIUM);
            BindAdapters.setFont(this.tvAccept1, BindAdapters.CustomFontType.NM_MEDIUM);
            BindAdapters.setFont(this.tvAccept2, BindAdapters.CustomFontType.NM_MEDIUM);
            BindAdapters.setFont(this.tvAccept3, BindAdapters.CustomFontType.NM_MEDIUM);
            BindAdapters.setFont(this.tvBirthDay, BindAdapters.CustomFontType.NM_MEDIUM);
            BindAdapters.setFont(this.tvGender, BindAdapters.CustomFontType.NM_MEDIUM);
            // tvRegist is the only view in this layout given NM_BOLD.
            BindAdapters.setFont(this.tvRegist, BindAdapters.CustomFontType.NM_BOLD);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
