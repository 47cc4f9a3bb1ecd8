package com.cyvotia.app.crm.activity.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.cyvotia.app.crm.KfcApp;
import com.cyvotia.app.crm.ui.data.PopupListenerFactory;
import com.cyvotia.app.crm.ui.popup.BasicPopup;
import com.cyvotia.app.crm.ui.popup.BasicSelectPopup;
import com.cyvotia.app.crm.ui.popup.SimplePopup;

/**
 * Base of every screen: binds the layout of getLayoutId() into mBinding, then runs initView().
 * It also holds the popup helpers the screens share.
 */
public abstract class BindActivity<B extends ViewDataBinding> extends AppCompatActivity {

    protected B mBinding;

    protected abstract int getLayoutId();

    /**
     * Runs from onCreate, after mBinding is set and before onResume.
     */
    protected abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, getLayoutId());
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The screen in front is the current activity (read by DatepickerDialog).
        KfcApp.setCurrentActivity(this);
    }

    /**
     * One-button message popup; listener may be null.
     */
    protected void showBasicPopup(String message, BasicPopup.OnEventListener listener) {
        BasicPopup popup = new BasicPopup();
        popup.setMessage(message);
        popup.setEventListener(listener);
        popup.show(getSupportFragmentManager(), "basic_popup");
    }

    /**
     * Merchant opt-in popup: confirm or close (X).
     */
    protected void showMerchantPopup(String message, BasicSelectPopup.OnEventListener listener) {
        BasicSelectPopup popup = new BasicSelectPopup();
        popup.setMessage(message);
        popup.setEventListener(listener);
        popup.show(getSupportFragmentManager(), "merchant_popup");
    }

    protected void showMessageAlert(String message) {
        showBasicPopup(message, null);
    }

    /**
     * SimplePopup with one button; the listener gets 0 for confirm and -1 for cancel.
     */
    protected void showMessageAlert(boolean flag, String message, String buttonText,
                                    PopupListenerFactory.SimplePopupListener listener) {
        SimplePopup popup = new SimplePopup(message, null, buttonText, flag);
        popup.setDialogEventListener(listener);
        popup.show(getSupportFragmentManager(), "alert_message");
    }
}
