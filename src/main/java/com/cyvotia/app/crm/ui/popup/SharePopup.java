/*
 * Shows a share popup with two option rows and a close icon. getCreatedView inflates popup_share,
 * binds it and attaches click handlers, and each handler dismisses the popup. The message and
 * listener setters only store values in fields.
 */
package com.cyvotia.app.crm.ui.popup;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvotia.app.crm.R;
import com.cyvotia.app.crm.databinding.PopupShareBinding;
import com.cyvotia.app.crm.ui.data.PopupListenerFactory;

public class SharePopup extends BasePopup<PopupListenerFactory.SimplePopupListener> {

    private final String TAG = SharePopup.class.getSimpleName();

    private PopupShareBinding mBinding;

    private OnEventListener mListener;

    private String mMessage;

    @Override
    protected View getCreatedView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View layout = inflater.inflate(R.layout.popup_share, container, false);
        // Binding happens before setUIEventListener because every handler is attached through
        // mBinding.
        mBinding = DataBindingUtil.bind(layout);

        initView();
        setUIEventListener();
        return layout;
    }

    private void initView() {

    }

    private void setUIEventListener() {

        // Both option rows and the close icon do the same thing: they dismiss the popup without
        // calling any listener.
        mBinding.layoutWhatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mBinding.layoutFacebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Back press or outside touch is passed straight to the superclass.
     */
    @Override
    public void onCancel(DialogInterface dialog){
        super.onCancel(dialog);
    }

    public void setEventListener(OnEventListener listener){
        mListener = listener;
    }

    public void setMessage(String message){
        mMessage = message;
    }

    public interface OnEventListener {
        void onWhatsApp();
        void onFacebook();
    }
}
