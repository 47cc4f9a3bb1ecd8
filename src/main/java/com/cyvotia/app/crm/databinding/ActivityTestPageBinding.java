package com.cyvotia.app.crm.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.cyvotia.app.crm.R;

/**
 * Typed view reference for R.layout.activity_test_page, a developer test page with one button.
 * The layout declares no variables.
 */
public abstract class ActivityTestPageBinding extends ViewDataBinding {

    @NonNull
    public final Button btnPaymentPopup;
    /**
     * The button is stored in the field of the same name; _localFieldCount goes to the superclass
     * unchanged.
     */
    protected ActivityTestPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull Button btnPaymentPopup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPaymentPopup = btnPaymentPopup;
    }
    @NonNull
    public static ActivityTestPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTestPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only because activity_test_page maps to this binding type.
        return (ActivityTestPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_test_page, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTestPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTestPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned root view is detached.
        return (ActivityTestPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_test_page, null, false, bindingComponent);
    }
    /**
     * Binds a view that is already inflated from activity_test_page, using the default component.
     */
    public static ActivityTestPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTestPageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Throws ClassCastException if the view's binding is of another type.
        return (ActivityTestPageBinding)bind(bindingComponent, view, R.layout.activity_test_page);
    }
}
