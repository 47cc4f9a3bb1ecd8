/*
 * Sign-up screen that collects profile fields, checks the phone number by SMS code, registers the
 * account and then logs in with the same credentials. The send link calls smsReqeust, and a 204
 * reported through onFailure counts as "code sent": it unlocks code entry and starts a 60-second
 * countdown that swaps the link for a timer label. The confirm link calls authRequest to verify
 * the code. The register button runs registValidationCheck, and an empty result leads to
 * registUserRequest; a successful registration chains into loginRequest, whose success saves the
 * login, stores or clears the credentials based on the auto-login setting, opens MainActivity and
 * finishes. The birthday and gender pickers write mBMonth, mBDay and mGenderCode, which
 * registration reads.
 */
package com.cyvotia.app.crm.activity;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.View;

import com.cyvotia.app.crm.Kfc;
import com.cyvotia.app.crm.KfcApp;
import com.cyvotia.app.crm.R;
import com.cyvotia.app.crm.activity.base.BindActivity;
import com.cyvotia.app.crm.api.LoginApi;
import com.cyvotia.app.crm.api.RegistUserApi;
import com.cyvotia.app.crm.api.RequestSmsApi;
import com.cyvotia.app.crm.api.VerifySmsCodeApi;
import com.cyvotia.app.crm.api.model.BaseModel;
import com.cyvotia.app.crm.api.model.UserInfoModel;
import com.cyvotia.app.crm.common.Preferences;
import com.cyvotia.app.crm.common.Regex;
import com.cyvotia.app.crm.databinding.ActivityRegisterBinding;
import com.cyvotia.app.crm.repository.LoginRepository;
import com.cyvotia.app.crm.ui.dialog.DatepickerDialog;
import com.cyvotia.app.crm.ui.dialog.SelectPickerDialog;

import kr.co.welsalor.base.api.ApiBase;

public class RegisterActivity extends BindActivity<ActivityRegisterBinding> {

    /**
     * The one timer for the SMS resend countdown; it is replaced on every new send and cancelled
     * in onDestroy.
     */
    private CountDownTimer mCountDownTimer;

    /**
     * Tick period handed to CountDownTimer, so the timer label refreshes once a second.
     */
    private final static int TIME_INTERVAL = 1000; // # milliseconds, desired time passed between two consecutive events.
    /**
     * Countdown length in seconds; initCountDownTimer multiplies it by 1000, giving 60000 ms.
     */
    private final static int DEFAULT_TIME = 60; // 초

    /**
     * Set to true in the 204 branch of the SMS request callback.
     */
    private boolean mIsRequestSmsCode = false;
    /**
     * Set to true only when the verify call returns message code 0.
     */
    private boolean mIsVerifySmsCode = false;
    private String mLoginType = "";
    private String mFbToken = "";
    /**
     * Two-digit month and day strings from the date picker; they stay empty until a date is picked
     * and are sent unchanged in registration.
     */
    private String mBMonth = "";
    private String mBDay = "";
    private String mUserId = "";
    private String mUserPass = "";
    /**
     * Index chosen in the gender picker: 0 man, 1 woman, 2 private; the default of 2 is sent as
     * "na".
     */
    private int mGenderCode = 2; // 기본 프라이비트

    // 데이터관리
    private LoginRepository mLoginRepository;

    /**
     * Plain startActivity with no result, unlike the coupon list, which uses a request code.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, RegisterActivity.class);
        context.startActivity(intent);
    }

    private RequestSmsApi mRequestSmsApi;
    private VerifySmsCodeApi mVerifySmsCodeApi;
    private RegistUserApi mRegistUserApi;
    private LoginApi mLoginApi;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView() {

        mBinding.setHandlers(this);

        mBinding.headerLayout.setTitle(getString(R.string.register_activity_title));
        mLoginRepository = LoginRepository.getInstance();

        setUIEventListener();

        initApi();

        KfcApp.addActivity(this);

        // Both resources hold HTML markup, so Html.fromHtml renders them as styled text before
        // they are set on the views.
        mBinding.tvAccept3V1.setText(Html.fromHtml(getString(R.string.register_hint_accept_03_1)));
        mBinding.tvAccept3V2.setText(Html.fromHtml(getString(R.string.register_hint_accept_03_3)));
    }

    private void initApi() {
        mRequestSmsApi = new RequestSmsApi(this, new ApiBase.ApiCallBack<BaseModel>() {
            @Override
            public void onSuccess(int code, BaseModel result) {
                if(result != null) {
                    // Message code 0 does nothing here; the UI only changes in the 204 branch of
                    // onFailure below.
                    if (result.getMsgCode() == 0) {

                    } else {
                        showBasicPopup(result.getMessage(), null);
                    }
                }
            }

            @Override
            public void onFailure(int code, String message) {

                // 204: SMS code was sent, enable code input and start the timer
                if(code == 204) {
                    mIsRequestSmsCode = true;

                    // Unlocks the code field and the confirm button, and hides the send link
                    // behind the timer label so no new code can be requested until onFinish swaps
                    // them back.
                    mBinding.etAuthCode.setEnabled(true);
                    mBinding.etAuthCode.setBackgroundResource(R.drawable.bg_rect_line_d8d8d8);
                    mBinding.tvAuthCodeConfirm.setEnabled(true);

                    mBinding.tvSmsTimer.setVisibility(View.VISIBLE);
                    mBinding.tvAuthCode.setVisibility(View.INVISIBLE);

                    // Stops any countdown still running before a new one starts, so two timers
                    // never write the same label.
                    cancelTimer();
                    initCountDownTimer(DEFAULT_TIME);
                } else {
                    showBasicPopup(message, null);
                }
            }

            @Override
            public void onCancellation() {

            }

            @Override
            public void onPreparation() {

            }
        });

        mVerifySmsCodeApi = new VerifySmsCodeApi(this, new ApiBase.ApiCallBack<BaseModel>() {
            @Override
            public void onSuccess(int code, BaseModel result) {
                if(result != null){
                    if(result.getMsgCode() == 0) {
                        mIsVerifySmsCode = true;
                        showBasicPopup(getString(R.string.reg_validate_code_confirm), null);
                    } else {
                        showBasicPopup(result.getMessage(), null);
                    }
                }
            }

            @Override
            public void onFailure(int code, String message) {
                showBasicPopup(message, null);
            }

            @Override
            public void onCancellation() {

            }

            @Override
            public void onPreparation() {

            }
        });

        mRegistUserApi = new RegistUserApi(this, new ApiBase.ApiCallBack<UserInfoModel>() {
            @Override
            public void onSuccess(int code, UserInfoModel result) {
                if (result != null) {
                    if (result.getMsgCode() == 0) {
                        // Registration only creates the account; login follows straight away with
                        // the same email and confirmed password.
                        loginRequest();

                    } else {
                        showBasicPopup(result.getMessage(), null);
                    }
                }
            }

            @Override
            public void onFailure(int code, String message) {
                showBasicPopup(message, null);
            }

            @Override
            public void onCancellation() {

            }

            @Override
            public void onPreparation() {

            }
        });

        mLoginApi = new LoginApi(this, new ApiBase.ApiCallBack<UserInfoModel>() {
            @Override
            public void onSuccess(int code, UserInfoModel result) {
                if (result != null) {
                    if (result.getMsgCode() == 0) {
                        // The login info is saved first, whatever the auto-login setting, because
                        // MainActivity is opened right after.
                        mLoginRepository.saveLoginInfo(result);
                        // Auto Login 체크되어있는 경우 아이디/패스워드 저장
                        if (Preferences.getAutoLogin()) {
                            // Reads etPassword, while loginRequest sent etPasswordConfirm;
                            // registValidationCheck already required the two to be equal.
                            String userId = mBinding.etEmail.getText().toString();
                            String userPass = mBinding.etPassword.getText().toString();

                            Preferences.setUserId(userId);
                            Preferences.setUserPass(userPass);

                        } else {
                            // With auto-login off, earlier stored credentials are cleared rather
                            // than left in place.
                            Preferences.setUserId("");
                            Preferences.setUserPass("");
                        }

                        MainActivity.startActivity(RegisterActivity.this);
                        // Finishing after MainActivity starts keeps Back from returning to the
                        // sign-up form.
                        RegisterActivity.this.finish();

                    } else {
                        showBasicPopup(result.getMessage(), null);
                    }
                }
            }

            @Override
            public void onFailure(int code, String message) {
                showBasicPopup(message, null);
            }

            @Override
            public void onCancellation() {

            }

            @Override
            public void onPreparation() {

            }
        });
    }

    /**
     * Returns the message for the first failed check, or an empty string when all pass. Checks run
     * in this order: first name, last name, email (empty or regex), phone, password, confirm
     * (empty, mismatch, regex), then the required terms box. For example, two filled but different
     * passwords give the mismatch message before the password regex is tried. SMS verification,
     * gender and birthday are not checked here.
     */
    private String registValidationCheck() {
        String name = mBinding.etFirstName.getText().toString();
        String lastName = mBinding.etName.getText().toString();
        String phone = mBinding.etCellPhone.getText().toString();
        String password = mBinding.etPassword.getText().toString();
        String rePassword = mBinding.etPasswordConfirm.getText().toString();
        String email = mBinding.etEmail.getText().toString();

        // Trimming and then removing every space makes an input of only spaces count as empty,
        // while " a b " becomes "ab" and passes.
        if (name == null || name.trim().replace(" ", "").equals("")) {
            return getString(R.string.register_validation_first_name);
        }
        if (lastName == null || lastName.trim().replace(" ", "").equals("")) {
            return getString(R.string.register_validation_last_name);
        }

        if (email == null || email.trim().replace(" ", "").equals("")) {
            return getString(R.string.register_validation_email);
        } else if (!Regex.validateEmail(email)) {
            return getString(R.string.register_validation_email);
        }

        if (phone == null || phone.trim().replace(" ", "").equals("")) {
            return getString(R.string.register_validation_phone);
        }

        if (password == null || password.trim().replace(" ", "").equals("")) {
            return getString(R.string.register_validation_password);
        }

        if (rePassword==null || rePassword.trim().replace(" ", "").equals("")) {
            return getString(R.string.register_validation_password_confirm);
        } else if (!password.equals(rePassword)) {
            return getString(R.string.register_validation_passowrd_not_msg);
        } else if (!Regex.validatePassword(rePassword)) {
            return getString(R.string.register_guide_02);
        }


        // 필수항목 체크
        if(!mBinding.tvAccept3.isSelected()) {
            return getString(R.string.join_terms_validation);
        }

        return "";
    }

    private void registUserRequest() {
        //기본 정보
        String language = Preferences.getLanguage().toLowerCase();
        // memberId is always sent empty from this screen.
        String memberId = "";
        String email = mBinding.etEmail.getText().toString();
        String firstName = mBinding.etFirstName.getText().toString();
        String lastName = mBinding.etName.getText().toString();
        String phone = mBinding.etCellPhone.getText().toString();
        String otp = mBinding.etAuthCode.getText().toString();
        // The password comes from the confirm field, which validation guarantees matches
        // etPassword.
        String password = mBinding.etPasswordConfirm.getText().toString();
        String deviceId = Preferences.getDeviceId();
        String bMonth = mBMonth;
        String bDay = mBDay;
        boolean isNotify = mBinding.tvAccept1.isSelected();

        String pushToken = Preferences.getPushToken();

        //유저의 성별 선택값에 따라 변수 변경해준다.
        String gender = "na";
        // Maps the picker index to the value sent: 0 gives "m", 1 gives "w", and anything else,
        // including the default 2, keeps "na".
        if(mGenderCode == 0) {
            gender = "m";
        } else if(mGenderCode == 1) {
            gender = "w";
        }

        mUserId = email;
        mUserPass = password;

        // The boolean argument before pushToken is the negation of tvAccept1's selected state.
        mRegistUserApi.execute("com.cyvotia.appa", "1.2.9", "1", language, memberId, email, firstName, lastName, phone, otp, password,
                deviceId, gender, bMonth, bDay, !isNotify, pushToken);
    }

    private void smsReqeust() {
        String language = Preferences.getLanguage().toLowerCase();
        String phone = mBinding.etCellPhone.getText().toString();

        // Only emptiness is checked here; the number's format is left to the server's answer.
        if(phone != null && !phone.equals("")) {
            mRequestSmsApi.execute("com.cyvotia.appa", "1.2.9", "1", language, phone);
        } else {
            showBasicPopup(getString(R.string.register_validation_phone), null);
        }
    }

    private void loginRequest() {
        String deviceId = Preferences.getDeviceId();
        String pushToken = Preferences.getPushToken();
        String language = Preferences.getLanguage().toLowerCase();
        String id = mBinding.etEmail.getText().toString();
        // Uses the confirm field for the password, the same field registUserRequest sent.
        String pwd = mBinding.etPasswordConfirm.getText().toString();

        mLoginApi.execute("com.cyvotia.appa", "1.2.9", "1", language, deviceId, id, "", pwd, "", pushToken);
    }

    private void setUIEventListener() {
        //이용동의1
        mBinding.tvAccept1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap flips the selected state, which registValidationCheck and
                // registUserRequest read as the checkbox value.
                boolean isSelected = !view.isSelected();
                view.setSelected(isSelected);
            }
        });

        //이용동의2
        mBinding.tvAccept2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isSelected = !view.isSelected();
                view.setSelected(isSelected);
            }
        });

        //이용동의3
        mBinding.tvAccept3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isSelected = !view.isSelected();
                view.setSelected(isSelected);
            }
        });

        //이용동의3 - 1
        mBinding.tvAccept3V1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String lang = Preferences.getLanguage().toLowerCase();

                String url = "";
                // Any language other than "en" opens the zh-HK privacy page.
                if(lang.equals("en")) {
                    url = "https://order.example" + "/privacy-en-HK?from=app";
                } else {
                    url = "https://order.example" + "/privacy-zh-HK?from=app";
                }

                WebViewActivity.startActivity(RegisterActivity.this, url, true, Kfc.REQUEST_CODE_WEBVIEW);
            }
        });

        //이용동의3 - 2
        mBinding.tvAccept3V2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String lang = Preferences.getLanguage().toLowerCase();

                String url = "";
                // Same language rule as above: only "en" gets the English terms page.
                if(lang.equals("en")) {
                    url = "https://order.example" + "/terms-en-HK?from=app";
                } else {
                    url = "https://order.example" + "/terms-zh-HK?from=app";
                }

                WebViewActivity.startActivity(RegisterActivity.this, url, true, Kfc.REQUEST_CODE_WEBVIEW);
            }
        });

        mBinding.tvBirthDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePicker();
            }
        });

        mBinding.tvRegist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //필수값이 모두 입력되었는지 확인한다.

                String validateMsg = registValidationCheck();

                // An empty message means every check in registValidationCheck passed.
                if(validateMsg.equals("")) {
                    registUserRequest();

                } else {
                    showBasicPopup(validateMsg, null);
                }
            }
        });

        mBinding.tvGender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showGenderPicker();
            }
        });

        mBinding.tvAuthCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                smsReqeust();
            }
        });

        mBinding.tvAuthCodeConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                authRequest();
            }
        });
    }

    private void showDatePicker(){
        DatepickerDialog datePicker = DatepickerDialog.getInstance();
        datePicker.setOnEventListener(new DatepickerDialog.OnEventListener() {
            @Override
            public void onSelectDate(int year, int month, int day) {
                // Zero-pads month and day, so month 3 and day 7 display as "03.07"; the year is
                // dropped.
                String birthday = String.format("%02d.%02d", month, day);
                mBinding.tvBirthDay.setText(birthday);

                mBMonth = String.format("%02d", month);
                mBDay = String.format("%02d", day);
            }
        });
        datePicker.show(getSupportFragmentManager(), "date_picker");
    }

    private void authRequest() {
        String language = Preferences.getLanguage().toLowerCase();
        String phone = mBinding.etCellPhone.getText().toString();
        String code = mBinding.etAuthCode.getText().toString();

        // Phone is checked before code, so when both are empty the phone message is the one shown.
        if(phone != null && !phone.equals("")) {
            if(code != null && !code.equals("")) {
                mVerifySmsCodeApi.execute("com.cyvotia.appa", "1.2.9", "1", language, phone, code);
            } else {
                showBasicPopup(getString(R.string.join_auth_number_validation), null);
            }
        } else {
            showBasicPopup(getString(R.string.register_validation_phone), null);
        }
    }

    private void showGenderPicker(){
        // The array order fixes the index stored in mGenderCode: 0 man, 1 women, 2 private.
        final String[] arr = new String[] { getString(R.string.register_gender_man), getString(R.string.register_gender_women), getString(R.string.register_gender_private)};
        SelectPickerDialog picker = SelectPickerDialog.getInstance();
        picker.setDisplayStr(arr);
        picker.setOnEventListener(new SelectPickerDialog.OnEventListener() {
            @Override
            public void onSelectData(int position, String data) {
                mGenderCode = position;
                mBinding.tvGender.setText(data);
            }
        });
        picker.show(getSupportFragmentManager(), "gender_picker");
    }

    private void initCountDownTimer(long time) {

        // time is in seconds; with DEFAULT_TIME the timer runs 60000 ms and ticks every 1000 ms.
        mCountDownTimer = new CountDownTimer(time*1000, TIME_INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                long millis = millisUntilFinished;

                String hms = "";

                // Only the seconds part reaches the label; for example 45000 ms left gives 45 % 60
                // = 45 and shows "45s".
                long second = (millis / 1000) % 60;
                long minute = ((millis / 1000) / 60) % 60;
                long hour = (((millis / 1000) / 60) / 60);

                hms = String.valueOf(second) + "s";

                mBinding.tvSmsTimer.setText(hms);
            }

            @Override
            public void onFinish() {
                // At the end the timer label hides and the send link returns, so another code can
                // be requested.
                mBinding.tvSmsTimer.setVisibility(View.GONE);
                mBinding.tvAuthCode.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    /**
     * Does nothing when no timer was started; the field is cleared only if cancel throws.
     */
    private void cancelTimer() {
        if(mCountDownTimer != null) {
            try {
                mCountDownTimer.cancel();
            } catch (Exception e) {
                e.printStackTrace();
                mCountDownTimer = null;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its ticks no longer update the views of a destroyed activity.
        cancelTimer();
    }
}
