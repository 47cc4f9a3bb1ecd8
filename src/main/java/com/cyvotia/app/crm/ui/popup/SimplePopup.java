/*
 * Shows a generic alert with a message, an optional detail line, a confirm button and optionally a
 * cancel button. The constructors and the two setters only store values; getCreatedView applies
 * them once, so everything must be set before the popup is shown. Both buttons share
 * mOnClickListener, which reports 0 for confirm or -1 for cancel to the inherited mListener and
 * then dismisses. A system cancel reports -1 only when mIsBackCancel is true.
 */
package com.cyvotia.app.crm.ui.popup;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvotia.app.crm.R;
import com.cyvotia.app.crm.ui.data.PopupListenerFactory;
import com.cyvotia.app.crm.util.FontUtils;

public class SimplePopup extends BasePopup<PopupListenerFactory.SimplePopupListener> {

    private TextView mMessage;
    private RelativeLayout mLogo = null;
    private TextView mConfirm = null;
    private RelativeLayout mConfirmBtn = null;
    private TextView mCancel;
    private RelativeLayout mCancelBtn;
    private TextView mDetailMessage = null;

    private String mMsg;
    private String mDetailMsg;
    private String mBtnCancelText;
    private String mBtnConfirmText = null;
    private SpannableStringBuilder mSp = null;
    private int mColor = 0;

    private boolean mIsTwoButton;
    private boolean mIsBackCancel;
    private boolean mRoomDiningPopup = false;

    /**
     * With the no-argument constructor, mIsTwoButton and mIsBackCancel stay false. The result is a
     * single button, and a back press does not report -1.
     */
    public SimplePopup() {

    }

    /**
     * Builds a one-button popup whose system cancel is reported to the listener as -1.
     */
    public SimplePopup(String msg, String detailMsg, String btnConfirmText) {

        this.mMsg = msg;
        this.mDetailMsg = detailMsg;
        this.mBtnConfirmText = btnConfirmText;
        mIsTwoButton = false;
        mIsBackCancel = true;
    }

    /**
     * Builds a two-button popup; a back press is reported the same way as the cancel button.
     */
    public SimplePopup(String msg, String detailMsg, String btnConfirmText, String btnCancelText) {

        this.mMsg = msg;
        this.mDetailMsg = detailMsg;
        this.mBtnConfirmText = btnConfirmText;
        this.mBtnCancelText = btnCancelText;
        mIsTwoButton = true;
        mIsBackCancel = true;
    }

    /**
     * Like the four-argument form, but the caller decides whether a system cancel reaches the
     * listener.
     */
    public SimplePopup(String msg, String detailMsg, String btnConfirmText, String btnCancelText,
                       boolean isBackCancel) {

        this.mMsg = msg;
        this.mDetailMsg = detailMsg;
        this.mBtnConfirmText = btnConfirmText;
        this.mBtnCancelText = btnCancelText;
        mIsTwoButton = true;
        mIsBackCancel = isBackCancel;
    }

    /**
     * Builds a one-button popup like the three-argument form and also records the isRoomDining
     * flag.
     */
    public SimplePopup(String msg, String detailMsg, String btnConfirmText, boolean isRoomDining) {

        this.mMsg = msg;
        this.mDetailMsg = detailMsg;
        this.mBtnConfirmText = btnConfirmText;
        mIsTwoButton = false;
        mIsBackCancel = true;
        mRoomDiningPopup = isRoomDining;
    }

    @Override
    public View getCreatedView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View layout;
        layout = inflater.inflate(R.layout.popup_simple, container, false);

        mConfirm = layout.findViewById(R.id.popup_confirm);
        mConfirmBtn = layout.findViewById(R.id.popup_confirm_btn);
        mMessage = layout.findViewById(R.id.popup_message);
        mDetailMessage = layout.findViewById(R.id.popup_detail_message);

        // A null confirm label keeps the layout's own text, while an empty string blanks the
        // button.
        if (mBtnConfirmText != null) {
            mConfirm.setText(mBtnConfirmText);
        }

        // The main message is hidden when it is null or empty. The detail line below is hidden
        // only when it is null, so an empty detail string leaves a visible, empty line.
        if (!TextUtils.isEmpty(mMsg)) {
            mMessage.setText(mMsg);
        } else {
            mMessage.setVisibility(View.GONE);
        }
        mConfirmBtn.setOnClickListener(mOnClickListener);

        if (mDetailMsg != null) {
            mDetailMessage.setText(mDetailMsg);
            FontUtils.setFontNM(mDetailMessage);
        } else {
            mDetailMessage.setVisibility(View.GONE);
        }

        // Cancel views are looked up only in two-button mode; otherwise mCancel stays null and the
        // cancel button keeps its layout visibility.
        if (mIsTwoButton) {
            mCancel = layout.findViewById(R.id.popup_cancel);
            mCancelBtn = layout.findViewById(R.id.popup_cancel_btn);
            mCancelBtn.setVisibility(View.VISIBLE);
            if (mBtnCancelText != null) {
                mCancel.setText(mBtnCancelText);
            }
            mCancelBtn.setOnClickListener(mOnClickListener);
        }
        // 0 means "not set", so a color whose int value is 0 cannot be applied through
        // setMsgTextColor.
        if (mColor != 0) {
            mMessage.setTextColor(mColor);
        }

        // Spannable text replaces mMsg because it is applied last. If mMsg was empty, the view is
        // already GONE and stays hidden even when mSp is set.
        if (mSp != null) {
            mMessage.setText(mSp);
        }

        FontUtils.setFontNB(mMessage);
        FontUtils.setFontNM(mConfirm);
        FontUtils.setFontNM(mCancel);
        return layout;
    }

    public void setMsgTextColor(int color){
        this.mColor = color;
    }

    public void setMsgSappanableText(SpannableStringBuilder sp){
        this.mSp = sp;
    }

    /**
     * The listener hears the -1 code before the superclass handles the cancel, and only if the
     * constructor allowed back cancelling.
     */
    @Override
    public void onCancel(DialogInterface dialog){
        if (mListener != null && mIsBackCancel) {
            mListener.onClick(this, -1);
        }
        super.onCancel(dialog);
    }

    // confirm reports 0, cancel reports -1
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The view id tells the two buttons apart. The listener is always called before
            // dismiss(), and a tap with no listener only dismisses.
            int id = v.getId();
            switch (id) {
                case R.id.popup_confirm_btn:
                    if (mListener != null) {
                        mListener.onClick(SimplePopup.this, 0);
                        dismiss();
                    } else {
                        dismiss();
                    }
                    break;
                case R.id.popup_cancel_btn:
                    if (mListener != null) {
                        mListener.onClick(SimplePopup.this, -1);
                        dismiss();
                    } else {
                        dismiss();
                    }
                    break;
            }
        }
    };
}
