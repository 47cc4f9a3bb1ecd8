/*
 * Entry screen offering login, a web ordering page and a language switch. The language comes from
 * Preferences: anything other than "en" picks the alternate image pair, and refreshLanguage sets
 * the switch state and label opacity to match. Login opens from the login button or from an upward
 * swipe on the swipe area. The order button opens WebViewV2Activity for a result. onActivityResult
 * answers a QR-scan result by reopening the web view on the scanned address, and a login-needed
 * result by opening LoginActivity. Switching language saves it in three places, then starts a
 * fresh copy of this activity and finishes the current one.
 */
package com.cyvotia.app.crm.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.GestureDetectorCompat;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.cyvotia.app.crm.Kfc;
import com.cyvotia.app.crm.KfcApp;
import com.cyvotia.app.crm.R;
import com.cyvotia.app.crm.activity.base.BindActivity;
import com.cyvotia.app.crm.activity.listener.OnSwipeListener;
import com.cyvotia.app.crm.activity.listener.OnSwipeTouchListener;
import com.cyvotia.app.crm.common.CommonUtils;
import com.cyvotia.app.crm.common.Preferences;
import com.cyvotia.app.crm.databinding.ActivityIntroBinding;
import com.cyvotia.app.crm.util.LocaleUtils;

import java.util.Locale;

public class IntroActivity extends BindActivity<ActivityIntroBinding> implements View.OnTouchListener{

    /**
     * Turns the raw touch events passed to onTouch into swipe directions for onSwipeListener.
     */
    private GestureDetectorCompat mDetector;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, IntroActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_intro;
    }

    @Override
    protected void initView() {
        mBinding.setHandlers(this);
        setUIEventListener();
        KfcApp.addActivity(this);

        mDetector = new GestureDetectorCompat(this, onSwipeListener);

        String currentLanguage = Preferences.getLanguage().toLowerCase();
        // Any language other than "en", including "zh" and "zh-cn", gets the _zn image pair.
        if(!currentLanguage.equals("en")){
            mBinding.ivLogin.setImageResource(R.drawable.btn_login_zn);
            mBinding.ivOrderNow.setImageResource(R.drawable.icon_dine_in_zn);
        } else {
            mBinding.ivLogin.setImageResource(R.drawable.btn_login_register);
            mBinding.ivOrderNow.setImageResource(R.drawable.icon_dine_in_en);

        }

        refreshLanguage();
    }

    private void setUIEventListener() {
        mBinding.ivLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginActivity.startActivity(IntroActivity.this);
            }
        });
        mBinding.ivOrderNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = "https://ordering.example";
                // Unlike initView, this compares without lower-casing, so only exactly "en" gets
                // the English-path address. Both zh branches keep the default address.
                String currentLanguage = Preferences.getLanguage();
                if(currentLanguage.equals(Locale.ENGLISH.getLanguage())){
                    url = "https://ordering.example/en-HK";
                } else if (currentLanguage.equals("zh")){

                } else if (currentLanguage.equals("zh-cn")) {

                }
                // The web view request code brings the result back to onActivityResult here, which may
                // reopen the web view with the same code.
                WebViewV2Activity.startActivity(IntroActivity.this, url, false, Kfc.REQUEST_CODE_WEBVIEW);
            }
        });

        // Only an upward swipe acts, opening the login screen with its flag set to true; the other
        // directions are ignored.
        mBinding.layoutSwipe.setOnTouchListener(new OnSwipeTouchListener(this) {
            @Override
            public void onSwipeBottom() {
            }
            @Override
            public void onSwipeLeft() {
            }
            @Override
            public void onSwipeRight() {
            }
            @Override
            public void onSwipeTop() {
                LoginActivity.startActivity(IntroActivity.this, true);

            }
        });
        mBinding.switchLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selected state marks the Chinese option, and a tap flips it: unselected
                // becomes "zh-cn", selected becomes "en".
                boolean hk = !view.isSelected();
                if(hk){
                    // The language is written to Preferences, LocaleUtils and CommonUtils
                    // together, so each of them reports the same choice afterwards.
                    Preferences.setLanguage("zh-cn");

                    LocaleUtils.setLocale(Locale.TRADITIONAL_CHINESE);
                    CommonUtils.setLanguage("zh-cn");

                } else {
                    Preferences.setLanguage("en");
                    LocaleUtils.setLocale(Locale.ENGLISH);
                    CommonUtils.setLanguage("en");
                }
                view.setSelected(hk);

                // Starting a fresh copy before finishing makes initView run again, so images,
                // labels and the switch reflect the new language.
                IntroActivity.startActivity(IntroActivity.this);
                finish();
            }
        });
    }
    private OnSwipeListener onSwipeListener = new OnSwipeListener() {
        @Override
        public boolean onSwipe(Direction direction) {
            // All four directions are logged and return true, meaning the swipe counts as handled;
            // only any other direction falls through to the base handler.
            if (direction == Direction.left || direction == Direction.right) {
                Log.e("@@@TAG","left|right");
                return true;
            } else if (direction == Direction.up || direction == Direction.down) {
                Log.e("@@@TAG","up");
                return true;
            } else {
                return super.onSwipe(direction);
            }
        }
    };

    private void refreshLanguage(){
        String lan = Preferences.getLanguage();
        // This mirrors the switch click: "en" leaves the switch unselected with the English label
        // at full opacity and the other at 0.7, and any other value does the reverse.
        if(lan.equals(Locale.ENGLISH.getLanguage())){
            mBinding.switchLanguage.setSelected(false);
            mBinding.tvEng.setAlpha(1.0f);
            mBinding.tvHk.setAlpha(0.7f);
        }else {
            mBinding.switchLanguage.setSelected(true);
            mBinding.tvEng.setAlpha(0.7f);
            mBinding.tvHk.setAlpha(1.0f);
        }
    }
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Returns the detector's verdict, which is true when it consumed the event.
        return mDetector.onTouchEvent(event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case Kfc.REQUEST_CODE_WEBVIEW:
                if (resultCode == RESULT_OK) {

                    // data and its extras are read without null checks, so an OK result must carry
                    // extras; a missing type yields -1 and is ignored.
                    int dataType = data.getExtras().getInt("data_type", -1);
                    if (dataType == -1) return;

                    if (dataType == Kfc.TYPE_QRSCAN_DATA){
                        String url = data.getExtras().getString("scan_data", "");
                        String currentLanguage = Preferences.getLanguage();

                        if(currentLanguage.equals(Locale.ENGLISH.getLanguage())){
                            // For English, the base address inside the scanned address is swapped
                            // for its English-path form; other languages use the scanned address
                            // as it is.
                            url = url.replace("https://ordering.example", "https://ordering.example/en-HK");
                        }
                        // Using the same request code again means this web view's result also
                        // comes back to this switch.
                        WebViewV2Activity.startActivity(IntroActivity.this, url, false, Kfc.REQUEST_CODE_WEBVIEW);
                    }
                    else if (dataType == Kfc.TYPE_NEED_LOGIN)     { // 로그인
                        // LoginActivity is opened without a request code, so it sends no result
                        // back here.
                        LoginActivity.startActivity(IntroActivity.this);
                    }
                }
                break;
        }
    }
}
