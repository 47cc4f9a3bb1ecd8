package com.cyvotia.app.crm.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.cyvotia.app.crm.BR;
import com.cyvotia.app.crm.R;
import com.cyvotia.app.crm.activity.MainActivity;
import com.cyvotia.app.crm.activity.base.BindAdapters;

/**
 * Binding for activity_main. It binds nothing of its own and drives the two included bindings.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 6 slots: 0 is the root RelativeLayout, 1 is the drawer's main-content LinearLayout
        // holding the content_main include, 2 is the right-drawer LinearLayout holding the
        // content_right include, 3 and 4 are those two bindings, and 5 is the drawer, looked up by
        // id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"content_main"},
            new int[] {3},
            new int[] {R.layout.content_main});
        sIncludes.setIncludes(2, 
            new String[] {"content_right"},
            new int[] {4},
            new int[] {R.layout.content_right});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drawable_layout_menu, 5);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count passed here must be the highest slot index plus one: 5 + 1 = 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are matched by position to the base constructor. The two local fields are
        // contentMain, observed as field 0, and contentRight, observed as field 1.
        super(bindingComponent, root, 2
            , (ContentMainBinding) bindings[3]
            , (ContentRightBinding) bindings[4]
            , (DrawerLayout) bindings[5]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The tag used to find this view during mapping is cleared once the view is captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Registers the includes so their rebinds are driven from this binding.
        setContainedBinding(this.contentMain);
        setContainedBinding(this.contentRight);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 marks a full invalidation. It is distinct from 0x1 and 0x2, which are set
                // when contentMain and contentRight change.
                mDirtyFlags = 0x10L;
        }
        // The includes are invalidated too, otherwise they would keep their old bound values.
        contentMain.invalidateAll();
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
        // A pending rebind in either include counts as pending for this binding.
        if (contentMain.hasPendingBindings()) {
            return true;
        }
        if (contentRight.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 2 select fontType and handlers. A value of the wrong type throws
        // ClassCastException, and an unknown id returns false.
        if (BR.fontType == variableId) {
            setFontType((BindAdapters.CustomFontType) variable);
        }
        else if (BR.handlers == variableId) {
            setHandlers((MainActivity) variable);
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
    public void setHandlers(@Nullable MainActivity Handlers) {
        this.mHandlers = Handlers;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes get the same lifecycle owner so their observers follow this screen.
        contentMain.setLifecycleOwner(lifecycleOwner);
        contentRight.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentMain((ContentMainBinding) object, fieldId);
            case 1 :
                return onChangeContentRight((ContentRightBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentMain(ContentMainBinding ContentMain, int fieldId) {
        // Only a whole-object change of the include marks this binding dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentRight(ContentRightBinding ContentRight, int fieldId) {
        // Only a whole-object change of the include marks this binding dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Nothing of its own is bound, so this only clears the flags and runs the includes'
        // bindings.
        executeBindingsOn(contentMain);
        executeBindingsOn(contentRight);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
