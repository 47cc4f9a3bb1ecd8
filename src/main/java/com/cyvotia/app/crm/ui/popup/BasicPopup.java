/*
 * Shows a message dialog with a confirm button and, for TYPE_OK_CANCEL, a cancel button as well.
 * Callers set the message, button labels, type and listener before the popup is shown, because
 * getCreatedView reads these fields once when it builds the view; setters called later do not
 * update what is on screen. Confirm and cancel each notify the listener first and then dismiss.
 * The close icon only dismisses.
 */
package com.cyvotia.app.crm.ui.popup;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvotia.app.crm.R;
import com.cyvotia.app.crm.databinding.PopupBasicBinding;
import com.cyvotia.app.crm.ui.data.PopupListenerFactory;

public class BasicPopup extends BasePopup<PopupListenerFactory.SimplePopupListener> {

    private final String TAG = BasicPopup.class.getSimpleName();

    /**
     * Only this value shows the cancel button; TYPE_OK and any other number hide it.
     */
    public static int TYPE_OK_CANCEL = 1;
    public static int TYPE_OK = 2;

    private int mType = TYPE_OK;
    private PopupBasicBinding mBinding;

    private OnEventListener mListener;

    private String mMessage;
    /**
     * An empty or null label means "use the default", resolved to the common OK/Cancel strings in
     * initView.
     */
    private String mPossitiveBtnName = "";
    private String mNegativeBtnName = "";

    @Override
    protected View getCreatedView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View layout = inflater.inflate(R.layout.popup_basic, container, false);
        // The binding must exist before initView and setUIEventListener run, because both reach
        // every view through mBinding.
        mBinding = DataBindingUtil.bind(layout);

        initView();
        setUIEventListener();
        return layout;
    }

    private void initView() {

        // TextUtils.isEmpty treats null and "" alike. The resolved default is written back into
        // the field, so a rebuilt view keeps the same label.
        if(TextUtils.isEmpty(mPossitiveBtnName)){
            mPossitiveBtnName = getString(R.string.common_ok);
        }

        if(TextUtils.isEmpty(mNegativeBtnName)){
            mNegativeBtnName = getString(R.string.common_cancel);
        }

        mBinding.tvMessage.setText(mMessage);
        mBinding.tvConfirm.setText(mPossitiveBtnName);
        mBinding.tvCancel.setText(mNegativeBtnName);


        // In the one-button case the confirm button's visibility is left as the layout defines it;
        // only cancel is hidden.
        if(mType == TYPE_OK_CANCEL){
            mBinding.tvConfirm.setVisibility(View.VISIBLE);
            mBinding.tvCancel.setVisibility(View.VISIBLE);
        }else{
            mBinding.tvCancel.setVisibility(View.GONE);
        }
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

        mBinding.tvCancel.setOnClickListener(v -> {
            if(mListener != null) {
                mListener.onCancel();
            }
            dismiss();
        });

        // Closing through the icon calls neither onConfirm nor onCancel, so the listener cannot
        // tell this apart from the popup simply disappearing.
        mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * A back press or outside touch goes straight to the superclass and does not call
     * mListener.onCancel.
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

    public void setPossiveButtonName(String name){
        mPossitiveBtnName = name;
    }

    public void setNegativeButtonName(String name){
        mNegativeBtnName = name;
    }

    public void setType(int type){
        mType = type;
    }

    public interface OnEventListener {
        void onCancel();
        void onConfirm();
    }
}
