/*
 * Concrete binding for activity_profile. The constructor has mapBindings collect twenty views into
 * an array, passes the id-bearing ones to the parent's final fields and keeps the unnamed text
 * views privately. It then schedules a first rebind. All pending work lives in the one long
 * mDirtyFlags, guarded by synchronized(this): invalidateAll sets bit 0x4 and requests a rebind,
 * and executeBindings takes and clears the bits. When 0x4 was set, executeBindings applies a fixed
 * font to each text view. The two variable setters only store their values.
 */
package com.cyvotia.app.crm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvotia.app.crm.BR;
import com.cyvotia.app.crm.R;
import com.cyvotia.app.crm.activity.ProfileActivity;
import com.cyvotia.app.crm.activity.base.BindAdapters;
import com.cyvotia.app.crm.ui.header.DetailHeaderView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityProfileBindingImpl extends ActivityProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression are found by id and put in the listed
        // slots: header_layout in slot 18 and iv_user_img in slot 19, after the tagged views in
        // slots 0 to 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 18);
        sViewsWithIds.put(R.id.iv_user_img, 19);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView8;

    public ActivityProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array length: slots 0 to 17 hold tagged views, and slots 18 and 19 hold the
        // two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, so onFieldChange never has work. The casts
        // must follow the parent constructor's parameter order; for example, slot 17 becomes
        // tvConfirm and slot 1 becomes tvUserName.
        super(bindingComponent, root, 0
            , (EditText) bindings[10]
            , (EditText) bindings[11]
            , (DetailHeaderView) bindings[18]
            , (CircleImageView) bindings[19]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[14]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[1]
            );
        // Clearing each tagged view's tag removes the marker mapBindings used to find it, leaving
        // the tag free for other code; headerLayout and ivUserImg are not touched here.
        this.etPassword.setTag(null);
        this.etPasswordConfirm.setTag(null);
        // Slot 0 is the root RelativeLayout. It and the unnamed text views in slots 2, 3, 6, 8,
        // 12, 13 and 15 stay private, since they are held only so their fonts can be set.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvUserBirthDay.setTag(null);
        this.tvUserEmail.setTag(null);
        this.tvUserFirstName.setTag(null);
        this.tvUserGender.setTag(null);
        this.tvUserLastName.setTag(null);
        this.tvUserMobile.setTag(null);
        this.tvUserName.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // Marks the bindings dirty and requests a rebind, so the fonts are applied on the next
        // binding pass or on an explicit executePendingBindings call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings tests; this assignment replaces the all-ones
                // starting value rather than OR-ing into it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings clears the flags; the setters never
            // set bits, so after the first pass this stays false until the next invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the two known ids. An unknown id stores nothing and returns false,
        // and a value of the wrong class for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.fontType == variableId) {
            setFontType((BindAdapters.CustomFontType) variable);
        }
        else if (BR.handlers == variableId) {
            setHandlers((ProfileActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFontType(@Nullable BindAdapters.CustomFontType FontType) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // reads font constants rather than this field.
        this.mFontType = FontType;
    }

    @Override
    public void setHandlers(@Nullable ProfileActivity Handlers) {
        this.mHandlers = Handlers;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a bit that invalidateAll sets after this
            // point survives for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only 0x4 drives work, so a pass that finds the bit clear changes no view.
        if ((dirtyFlags & 0x4L) != 0) {
            BindAdapters.setFont(this.etPassword, BindAdapters.CustomFontType.NM_MEDIUM);
            BindAdapters.setFont(this.etPasswordConfirm, BindAdapters.CustomFontType.NM_MEDIUM);
            BindAdapters.setFont(this.mboundView12, BindAdapters.CustomFontType.NM_MEDIUM);
            BindAdapters.setFont(this.mboundView13, BindAdapters.CustomFontType.NM_MEDIUM);
            BindAdapters.setFont(this.mboundView15, BindAdapters.CustomFontType.NM_MEDIUM);
            BindAdapters.setFont(this.mboundView2, BindAdapters.CustomFontType.NM_MEDIUM);
            BindAdapters.setFont(this.mboundView3, BindAdapters.CustomFontType.NM_MEDIUM);
            BindAdapters.setFont(this.mboundView6, BindAdapters.CustomFontType.NM_MEDIUM);
            BindAdapters.setFont(this.mboundView8, BindAdapters.CustomFontType.NM_MEDIUM);
            // The confirm text is the only view given the bold face; every other view here gets
            // the medium face.
            BindAdapters.setFont(this.tvConfirm, BindAdapters.CustomFontType.NM_BOLD);
            BindAdapters.setFont(this.tvUserBirthDay, BindAdapters.CustomFontType.NM_MEDIUM);
            BindAdapters.setFont(this.tvUserEmail, BindAdapters.CustomFontType.NM_MEDIUM);
            BindAdapters.setFont(this.tvUserFirstName, BindAdapters.CustomFontType.NM_MEDIUM);
            BindAdapters.setFont(this.tvUserGender, BindAdapters.CustomFontType.NM_MEDIUM);
            BindAdapters.setFont(this.tvUserLastName, BindAdapters.CustomFontType.NM_MEDIUM);
            BindAdapters.setFont(this.tvUserMobile, BindAdapters.CustomFontType.NM_MEDIUM);
            BindAdapters.setFont(this.tvUserName, BindAdapters.CustomFontType.NM_MEDIUM);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
