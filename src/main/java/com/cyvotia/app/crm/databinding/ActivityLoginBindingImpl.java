package com.cyvotia.app.crm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvotia.app.crm.BR;
import com.cyvotia.app.crm.R;
import com.cyvotia.app.crm.activity.LoginActivity;
import com.cyvotia.app.crm.activity.base.BindAdapters;
import com.cyvotia.app.crm.ui.header.DetailHeaderView;

/**
 * Binding for activity_login that gives its text views fixed fonts on every full rebind.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The header and the language switch are found by id into slots 11 and 12. Slots 1 to
        // 10 come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 11);
        sViewsWithIds.put(R.id.switch_language, 12);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView5;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 13 slots: slot 0 is the root, slots 1 to 10 are tagged views, and slots 11
        // and 12 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers must line up with the parent constructor's parameter order. For
        // example, bindings[4] is etEmail and bindings[1] is tvEng.
        super(bindingComponent, root, 0
            , (EditText) bindings[4]
            , (EditText) bindings[6]
            , (DetailHeaderView) bindings[11]
            , (ImageView) bindings[12]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            );
        // Clears the tag mapBindings used to find each view. Slots 3 and 5 are the "Email" and
        // "Password" labels, which have no public field.
        this.etEmail.setTag(null);
        this.etPassword.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvAutoLogin.setTag(null);
        this.tvEng.setTag(null);
        this.tvFindPassword.setTag(null);
        this.tvHk.setTag(null);
        this.tvLogin.setTag(null);
        this.tvRegister.setTag(null);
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
            setHandlers((LoginActivity) variable);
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
    public void setHandlers(@Nullable LoginActivity Handlers) {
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
        // The fonts are constants and do not depend on mFontType. The language labels and the
        // login button get NM_BOLD and every other text view gets NM_MEDIUM.
        if ((dirtyFlags & 0x4L) != 0) {
            BindAdapters.setFont(this.etEmail, BindAdapters.CustomFontType.NM_MEDIUM);
            BindAdapters.setFont(this.etPassword, BindAdapters.CustomFontType.NM_MEDIUM);
            BindAdapters.setFont(this.mboundView3, BindAdapters.CustomFontType.NM_MEDIUM);
            BindAdapters.setFont(this.mboundView5, BindAdapters.CustomFontType.NM_MEDIUM);
            BindAdapters.setFont(this.tvAutoLogin, BindAdapters.CustomFontType.NM_MEDIUM);
            BindAdapters.setFont(this.tvEng, BindAdapters.CustomFontType.NM_BOLD);
            BindAdapters.setFont(this.tvFindPassword, BindAdapters.CustomFontType.NM_MEDIUM);
            BindAdapters.setFont(this.tvHk, BindAdapters.CustomFontType.NM_BOLD);
            BindAdapters.setFont(this.tvLogin, BindAdapters.CustomFontType.NM_BOLD);
            BindAdapters.setFont(this.tvRegister, BindAdapters.CustomFontType.NM_MEDIUM);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
