/*
 * Password-reset screen: the confirm button sends the typed email, the lower-cased language and
 * fixed app parameters through ForgetPasswordApi. The callbacks turn every outcome into a popup. A
 * success with code 0 shows the server's message, and a failure with code 204 shows a local
 * sent-message string. Any other failure shows the server's message.
 */
package com.cyvotia.app.crm.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cyvotia.app.crm.R;
import com.cyvotia.app.crm.activity.base.BindActivity;
import com.cyvotia.app.crm.api.ForgetPasswordApi;
import com.cyvotia.app.crm.api.model.BaseModel;
import com.cyvotia.app.crm.common.Preferences;
import com.cyvotia.app.crm.databinding.ActivityFindPasswordBinding;

import kr.co.welsalor.base.api.ApiBase;

public class FindPasswordActivity extends BindActivity<ActivityFindPasswordBinding> {
    private ForgetPasswordApi mForgetPasswordApi;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, FindPasswordActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_password;
    }

    @Override
    protected void initView() {
        mBinding.setHandlers(this);
        mBinding.headerLayout.setTitle(getString(R.string.forget_password_activity_title));
        setUIEventListener();
        // Although listeners are set before initApi runs, mForgetPasswordApi is only used on a
        // tap, after initView has finished.
        initApi();
    }

    private void setUIEventListener() {
        mBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                forgetPasswordRequest();
            }
        });
    }

    private void initApi() {
        mForgetPasswordApi = new ForgetPasswordApi(this, new ApiBase.ApiCallBack<BaseModel>() {
            @Override
            public void onSuccess(int code, BaseModel response) {
                // A success carrying a non-zero code shows nothing.
                if(code == 0) {
                    showBasicPopup(response.getMessage(), null);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                // 204: no content
                if (code == 204) {
                    // An empty 204 reply counts as the email having been sent, so the local
                    // message is shown instead of the server text.
                    showBasicPopup(getString(R.string.forget_msg_send_msg), null);
                } else {
                    showBasicPopup(message, null);
                }
            }


            @Override
            public void onPreparation() {

            }

            @Override
            public void onCancellation() {

            }
        });
    }

    private void forgetPasswordRequest() {
        // The email is sent exactly as typed, with no local checks, so empty text still triggers a
        // request.
        String email= mBinding.etEmail.getText().toString();
        String lan = Preferences.getLanguage().toLowerCase();
        mForgetPasswordApi.execute("com.cyvotia.appa", lan,"1.2.9", "1", email);
    }
}
