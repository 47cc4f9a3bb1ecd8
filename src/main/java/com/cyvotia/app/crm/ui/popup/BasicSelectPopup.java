/*
 * Shows a message with a single confirm button and a close icon, both of which report to an
 * optional listener and then dismiss. The message must be set before the view is created, since
 * initView copies it into the layout only once.
 */
package com.cyvotia.app.crm.ui.popup;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvotia.app.crm.R;
import com.cyvotia.app.crm.databinding.PopupBasicSelectBinding;
import com.cyvotia.app.crm.ui.data.PopupListenerFactory;

public class BasicSelectPopup extends BasePopup<PopupListenerFactory.SimplePopupListener> {

    private final String TAG = BasicSelectPopup.class.getSimpleName();

    private PopupBasicSelectBinding mBinding;

    private OnEventListener mListener;

    private String mMessage;

    @Override
    protected View getCreatedView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View layout = inflater.inflate(R.layout.popup_basic_select, container, false);
        // Binding happens before initView and setUIEventListener because both dereference
        // mBinding.
        mBinding = DataBindingUtil.bind(layout);

        initView();
        setUIEventListener();
        return layout;
    }

    private void initView() {

        mBinding.tvMessage.setText(mMessage);
    }

    private void setUIEventListener() {

        mBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mListener != null) {
                    mListener.onConfirm();
                }
                dismiss();
            }
        });

        // Unlike BasicPopup, here the close icon counts as a cancel: it calls onCancel before
        // dismissing.
        mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mListener != null) {
                    mListener.onCancel();
                }
                dismiss();
            }
        });
    }

    /**
     * A system cancel such as a back press does not reach the listener; only the close icon
     * reports onCancel.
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
        void onCancel();
        void onConfirm();
    }
}
