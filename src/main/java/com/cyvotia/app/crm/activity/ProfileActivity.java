/*
 * Displays the signed-in user's profile from LoginRepository and lets the user change the
 * password. initView wires the confirm button, builds the password-change client, then fills the
 * fields. On confirm, the current and new passwords are checked locally before the request is
 * sent. After a successful change, the stored password is updated if auto-login is on and both
 * inputs are cleared.
 */
package com.cyvotia.app.crm.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cyvotia.app.crm.R;
import com.cyvotia.app.crm.activity.base.BindActivity;
import com.cyvotia.app.crm.api.EditUserPasswordApi;
import com.cyvotia.app.crm.api.model.BaseModel;
import com.cyvotia.app.crm.common.Preferences;
import com.cyvotia.app.crm.common.Regex;
import com.cyvotia.app.crm.databinding.ActivityProfileBinding;
import com.cyvotia.app.crm.repository.LoginRepository;

import kr.co.welsalor.base.api.ApiBase;

public class ProfileActivity extends BindActivity<ActivityProfileBinding> {

    private LoginRepository mLoginRepository;

    private EditUserPasswordApi mUserPasswordApi; // 비밀번호 수정

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, ProfileActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_profile;
    }

    @Override
    protected void initView() {

        // DATA BIND 구간
        mLoginRepository = LoginRepository.getInstance();
        mBinding.setHandlers(this);

        // UI 초기화 구간
        mBinding.headerLayout.setTitle(getString(R.string.profile_activity_title));

        // API
        setUIEventListener();
        initApi();
        setupData();
    }

    private void setUIEventListener() {
        // 비밀번호 수정
        mBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // etPassword holds the current password and etPasswordConfirm holds the new one.
                String oldPassword = mBinding.etPassword.getText().toString();
                String newPassword = mBinding.etPasswordConfirm.getText().toString();
                editPasswordRequest(oldPassword, newPassword);
            }
        });
    }

    /** 비밀번호 변경 요청 API 생성 */
    private void initApi() {
        mUserPasswordApi = new EditUserPasswordApi(this, new ApiBase.ApiCallBack<BaseModel>() {
            @Override
            public void onPreparation() {

            }

            @Override
            public void onSuccess(int statusCode, BaseModel model) {

                if (model != null && model.getMsgCode() == 0) {

                    // This must read etPasswordConfirm before the lines below clear it, so the
                    // saved auto-login password is the new one; when auto-login is off, nothing is
                    // stored.
                    if (Preferences.getAutoLogin()) {
                        Preferences.setUserPass(mBinding.etPasswordConfirm.getText().toString());
                    }

                    mBinding.etPassword.setText("");
                    mBinding.etPasswordConfirm.setText("");
                    showBasicPopup(getString(R.string.message_password_edit_complet), null);
                } else {
                    try {
                        showBasicPopup(model.getMessage(), null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String message) {
                showBasicPopup(message, null);
            }

            @Override
            public void onCancellation() {

            }
        });
    }

    /** 비밀번호 변경 요청 */
    private void editPasswordRequest(String oldPassword, String newPassword) {

        // Whitespace-only input counts as empty: trimming and removing spaces turns "   " into "".
        if (oldPassword == null || oldPassword.trim().replace(" ", "").equals("")) {
            showBasicPopup(getString(R.string.message_validation_old_password), null);
            return;
        }

        if (newPassword == null || newPassword.trim().replace(" ", "").equals("")) {
            showBasicPopup(getString(R.string.message_validation_new_password), null);
            return;
        }

        // Only the new password goes through Regex.validatePassword; the current password is only
        // checked for being non-empty.
        if (!Regex.validatePassword(newPassword)) {
            showBasicPopup(getString(R.string.register_guide_02), null);
            return;
        }

        String token = mLoginRepository.getLoginInfo().getToken();
        String appLang = Preferences.getLanguage().toLowerCase();
        // The argument order differs from the other requests here: the language comes after the
        // token, followed by both passwords.
        mUserPasswordApi.execute("com.cyvotia.appa", "1.2.9", "1"
                , token, appLang, oldPassword, newPassword);
    }


    /**
     * Reads LoginRepository once, during initView; nothing on this screen refreshes the fields
     * afterwards.
     */
    private void setupData() {

        // 프로필 정보
        if (mLoginRepository != null) {

            String profileUrl = mLoginRepository.getProfileUrl();

            // 사용자 프로필 이미지 설정
            if (profileUrl == null || profileUrl.equals("")) {

                // A null or empty URL loads the bundled placeholder; a URL load uses the same
                // drawable as its placeholder and its error fallback.
                Glide.with(this).load(R.drawable.profile_img_non).into(mBinding.ivUserImg);

            } else {
                RequestOptions options = new RequestOptions();
                options.placeholder(R.drawable.profile_img_non);
                options.error(R.drawable.profile_img_non);
                Glide.with(this).load(profileUrl).apply(options).into(mBinding.ivUserImg);
            }

            String strName = mLoginRepository.getLoginInfo().getName();
            String strEmail = mLoginRepository.getLoginInfo().getEmail();
            String strMobile = mLoginRepository.getLoginInfo().getPhone();
            String strGender = mLoginRepository.getLoginInfo().getGender();
            // The text is cleared when either part is "00", so a month of 00 with a day of 15
            // shows nothing rather than "00.15".
            String strBirthDay = mLoginRepository.getLoginInfo().getbMonth()
                    + "."
                    + mLoginRepository.getLoginInfo().getbDay();

            // 생년월일/ex)07.26
            if( mLoginRepository.getLoginInfo().getbMonth().equals("00") // "00"이면표시하지 않음.
                    || mLoginRepository.getLoginInfo().getbDay().equals("00") ){
                strBirthDay = "";
            }
            // The name fills both the name field and the last-name field.
            mBinding.tvUserName.setText(strName);
            mBinding.tvUserLastName.setText(strName);
            mBinding.tvUserEmail.setText(strEmail);
            mBinding.tvUserMobile.setText(strMobile);
            // The gender code is matched case-insensitively: m and w map to their labels, and any
            // other value maps to the private label.
            if (strGender.toLowerCase().equals("m")) {
                strGender = getString(R.string.register_gender_man);
            } else if (strGender.toLowerCase().equals("w")) {
                strGender = getString(R.string.register_gender_women);
            } else {
                strGender = getString(R.string.register_gender_private);
            }
            mBinding.tvUserGender.setText(strGender);
            mBinding.tvUserBirthDay.setText(strBirthDay);
        }
    }
}
