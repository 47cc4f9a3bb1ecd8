/*
 * An email and password login form, with an auto-login toggle and an English/Chinese language
 * switch. The login button runs validationCheck, which sends loginRequest only when both fields
 * are non-empty. On a reply with code 0, the handler saves the user into LoginRepository and takes
 * the auto-login choice from the toggle's selected state. With auto-login on it stores the token
 * that LoadActivity later reuses; with it off it clears the stored id and password. It then opens
 * MainActivity. The language switch saves the new language and reopens this activity so the screen
 * picks up the change.
 */
package com.cyvotia.app.crm.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cyvotia.app.crm.KfcApp;
import com.cyvotia.app.crm.R;
import com.cyvotia.app.crm.activity.base.BindActivity;
import com.cyvotia.app.crm.api.LoginApi;
import com.cyvotia.app.crm.api.model.UserInfoModel;
import com.cyvotia.app.crm.common.CommonUtils;
import com.cyvotia.app.crm.common.Preferences;
import com.cyvotia.app.crm.databinding.ActivityLoginBinding;
import com.cyvotia.app.crm.repository.LoginRepository;
import com.cyvotia.app.crm.util.LocaleUtils;

import java.util.Locale;

import kr.co.welsalor.base.api.ApiBase;

public class LoginActivity extends BindActivity<ActivityLoginBinding> {

    /**
     * This is the Intent extra key that carries the slide-animation flag from startActivity to
     * initView.
     */
    public static String COLUMN_ANIMATION = "is_animation";

    private boolean mIsAnimation = false;

    private LoginRepository mLoginRepository;
    private LoginApi mLoginApi;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    /**
     * When isAnimation is true, context is cast to Activity, so a non-Activity context throws
     * ClassCastException. The slide-up entry here pairs with the slide-down exit in onBackPressed.
     */
    public static void startActivity(Context context, boolean isAnimation) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(COLUMN_ANIMATION, isAnimation);
        context.startActivity(intent);
        if (isAnimation) {
            ((Activity) context).overridePendingTransition(R.anim.slide_up, R.anim.hold);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        // The one-argument startActivity adds no extras, so in that case mIsAnimation stays false.
        if (getIntent() != null && getIntent().getExtras() != null) {
            mIsAnimation = getIntent().getExtras().getBoolean(COLUMN_ANIMATION, false);
        }

        mBinding.setHandlers(this);

        mBinding.headerLayout.setTitle(getString(R.string.login_activity_title));
        mBinding.headerLayout.setAnimation(mIsAnimation);

        mLoginRepository = LoginRepository.getInstance();

        // The toggle starts selected on every open, whatever the stored preference; the preference
        // changes only on a tap or a successful login.
        mBinding.tvAutoLogin.setSelected(true);

        setUIEventListener();

        initApi();

        KfcApp.addActivity(LoginActivity.this);

        refreshLanguage();
    }

    private void setUIEventListener() {
        mBinding.tvFindPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FindPasswordActivity.startActivity(LoginActivity.this);
            }
        });
        mBinding.tvAutoLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preference is written at once on each tap; a successful login then writes it
                // again from the same view state.
                boolean isSelected = v.isSelected();
                v.setSelected(!isSelected);

                Preferences.setAutoLogin(!isSelected);
            }
        });
        mBinding.tvRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RegisterActivity.startActivity(LoginActivity.this);
            }
        });
        mBinding.tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validationCheck();
            }
        });
        mBinding.switchLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isSelected is the new state, and selected means Chinese. Preferences,
                // LocaleUtils and CommonUtils are each set, so that all three agree after the
                // restart.
                boolean isSelected = !v.isSelected();
                if (isSelected) {
                    Preferences.setLanguage("zh-cn");
                    LocaleUtils.setLocale(Locale.TRADITIONAL_CHINESE);
                    CommonUtils.setLanguage("zh-cn");
                } else {
                    Preferences.setLanguage("en");
                    LocaleUtils.setLocale(Locale.ENGLISH);
                    CommonUtils.setLanguage("en");
                }
                v.setSelected(isSelected);
                // The no-animation overload is used, so the reopened screen has mIsAnimation
                // false. finish() drops this instance, and the new one reads the updated language
                // in refreshLanguage.
                LoginActivity.startActivity(LoginActivity.this);
                finish();
            }
        });
    }

    /**
     * Any stored value other than exactly "en" is treated as Chinese. The active label gets alpha
     * 1 and the other gets 0.7.
     */
    private void refreshLanguage() {
        String language = Preferences.getLanguage();
        if (language.equals("en")) {
            mBinding.switchLanguage.setSelected(false);
            mBinding.tvEng.setAlpha(1f);
            mBinding.tvHk.setAlpha(0.7f);
        } else {
            mBinding.switchLanguage.setSelected(true);
            mBinding.tvEng.setAlpha(0.7f);
            mBinding.tvHk.setAlpha(1f);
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
                    if (response.getMsgCode() == 0) {
                        mLoginRepository.saveLoginInfo(response);

                        // The value is read back from the toggle view, so the last tap before
                        // login decides it.
                        Preferences.setAutoLogin(mBinding.tvAutoLogin.isSelected());

                        if (Preferences.getAutoLogin()) {
                            // For example, with the toggle on, the token is stored and
                            // LoadActivity's token check passes next launch; with it off, no token
                            // is written here.
                            Preferences.setAccessToken(response.getToken());
                        } else {
                            Preferences.setUserId("");
                            Preferences.setUserPass("");
                        }

                        MainActivity.startActivity(LoginActivity.this);
                        finish();
                    } else {
                        // The null listener means the popup only informs; the user stays on the
                        // form.
                        showBasicPopup(response.getMessage(), null);
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                showBasicPopup(errorMsg, null);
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
        String userId = mBinding.etEmail.getText().toString();
        String userPass = mBinding.etPassword.getText().toString();

        // The id and password come from the form fields, not from Preferences as in the automatic
        // logins.
        mLoginApi.execute("com.cyvotia.appa", "1.2.9", "1", language, deviceId,
                userId, "", userPass, "", pushToken);
    }

    private void validationCheck() {
        String userId = mBinding.etEmail.getText().toString();
        String userPass = mBinding.etPassword.getText().toString();

        // Only an empty string is rejected; text made of spaces passes. The email is checked
        // first, so at most one popup appears per tap.
        if (userId == null || userId.equals("")) {
            showBasicPopup(getString(R.string.login_email_validation), null);
            return;
        }

        if (userPass == null || userPass.equals("")) {
            showBasicPopup(getString(R.string.login_password_validation), null);
            return;
        }

        loginRequest();
    }

    @Override
    public void onBackPressed() {
        // finish() comes first so that overridePendingTransition applies the slide-down exit; the
        // exit animation is used only when the screen was opened with the slide-up animation.
        finish();
        if (mIsAnimation) {
            overridePendingTransition(R.anim.hold, R.anim.slide_down);
        }
    }
}
