/*
 * A start-up screen that chooses between automatic login and the intro screen. initView builds the
 * LoginApi callback first, then checks two things: that auto-login is on and that an access token
 * is stored. If both hold, it sends a token login. A reply with code 0 saves the user into the
 * shared LoginRepository and opens MainActivity. An error reply or a failed call shows a popup
 * whose confirm turns auto-login off and goes to IntroActivity. Otherwise, after a short delay, it
 * clears the stored credentials and opens IntroActivity.
 */
package com.cyvotia.app.crm.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import com.cyvotia.app.crm.R;
import com.cyvotia.app.crm.activity.base.BindActivity;
import com.cyvotia.app.crm.api.LoginApi;
import com.cyvotia.app.crm.api.model.UserInfoModel;
import com.cyvotia.app.crm.common.Preferences;
import com.cyvotia.app.crm.databinding.ActivityLoadBinding;
import com.cyvotia.app.crm.repository.LoginRepository;
import com.cyvotia.app.crm.ui.popup.BasicPopup;

import kr.co.welsalor.base.api.ApiBase;

public class LoadActivity extends BindActivity<ActivityLoadBinding> {

    private LoginRepository mLoginRepository;

    private LoginApi mLoginApi;

    private final Handler mHandler = new Handler();

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, LoadActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_load;
    }

    @Override
    protected void initView() {
        mBinding.setHandlers(this);

        // The repository is a process-wide singleton, so the login saved here is the one that
        // later screens read.
        mLoginRepository = LoginRepository.getInstance();

        // This must run before loginRequest, which calls execute on mLoginApi.
        initApi();

        // TextUtils.isEmpty is true for both null and "", so auto-login with no saved token falls
        // through to the intro branch.
        if (Preferences.getAutoLogin() && !TextUtils.isEmpty(Preferences.getAccessTonken())) {
            loginRequest();
        } else {
            // mHandler uses the main thread's looper, so run() is on the UI thread. The delay is
            // 1 * 1000 ms = one second; leaving the screen before then cancels it in onDestroy.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // This branch also wipes the access token, while the popup paths below only
                    // turn auto-login off and keep the token.
                    Preferences.setUserId("");
                    Preferences.setUserPass("");
                    Preferences.setAccessToken("");
                    IntroActivity.startActivity(LoadActivity.this);
                    finish();
                }
            }, 1 * 1000);
        }
    }

    private void initApi() {
        mLoginApi = new LoginApi(this, new ApiBase.ApiCallBack<UserInfoModel>() {
            @Override
            public void onPreparation() {

            }

            @Override
            public void onSuccess(int resultCode, UserInfoModel response) {
                if (response != null) {
                    // Only code 0 counts as success; any other code shows the message from the
                    // server instead of navigating.
                    if (response.getMsgCode() == 0) {
                        mLoginRepository.saveLoginInfo(response);
                        MainActivity.startActivity(LoadActivity.this);
                        finish();
                    } else {
                        showBasicPopup(response.getMessage(), new BasicPopup.OnEventListener() {
                            @Override
                            public void onConfirm() {
                                // Turning auto-login off means the next launch takes the delayed
                                // intro branch, even if a token is still stored.
                                Preferences.setAutoLogin(false);
                                Preferences.setUserId("");
                                Preferences.setUserPass("");
                                IntroActivity.startActivity(LoadActivity.this);
                                finish();
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                showBasicPopup(errorMsg, new BasicPopup.OnEventListener() {
                    @Override
                    public void onConfirm() {
                        Preferences.setAutoLogin(false);
                        Preferences.setUserId("");
                        Preferences.setUserPass("");
                        IntroActivity.startActivity(LoadActivity.this);
                        finish();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }

            @Override
            public void onCancellation() {

            }
        });
    }

    private void loginRequest() {
        String deviceId = Preferences.getDeviceId();
        String pushToken = Preferences.getPushToken();
        String language = Preferences.getLanguage().toLowerCase();
        String userId = Preferences.getUserId();
        String userPass = Preferences.getUserPass();
        String accessToken = Preferences.getAccessTonken();

        // This call passes eight values and relies on the stored access token, whereas the form
        // login in LoginActivity passes ten values with the typed id and password.
        mLoginApi.execute("com.cyvotia.appa", "1.2.9", "1", language,
                deviceId, accessToken, "", pushToken);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message, including the delayed intro
        // Runnable.
        mHandler.removeCallbacksAndMessages(null);
    }
}
