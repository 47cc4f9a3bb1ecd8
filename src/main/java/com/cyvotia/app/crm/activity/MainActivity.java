/*
 * Runs the signed-in home screen and keeps it filled from the server through one chain of calls.
 * Resuming, a refresh broadcast, a tap on the location label or a GPS renew message each reaches
 * updateGpsService. That method updates mLat and mLng, reverse-geocodes them into the location
 * label, then asks for the profile. A good profile response stores mUserProfileModel and starts
 * the index request, and a good index response reaches setData, which fills the drawer, the
 * barcode, the banners, the coupons, the promotions, the order and store panels, and mShopCode.
 * Click handlers and onActivityResult read these shared fields to build store-in and ordering
 * addresses that carry the login token and coordinates.
 */
package com.cyvotia.app.crm.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.pdf417.PDF417Writer;
import com.cyvotia.app.crm.Kfc;
import com.cyvotia.app.crm.KfcApp;
import com.cyvotia.app.crm.R;
import com.cyvotia.app.crm.activity.base.BindActivity;
import com.cyvotia.app.crm.adapter.BannerPagerAdapter;
import com.cyvotia.app.crm.adapter.PromotionPagerAdapter;
import com.cyvotia.app.crm.api.IndexApi;
import com.cyvotia.app.crm.api.ProfileApi;
import com.cyvotia.app.crm.api.RequestHttpURLConnection;
import com.cyvotia.app.crm.api.UserMerchantApi;
import com.cyvotia.app.crm.api.model.IndexResponse;
import com.cyvotia.app.crm.api.model.ProfileModel;
import com.cyvotia.app.crm.api.model.ProfileResponse;
import com.cyvotia.app.crm.api.model.UserMerchantModel;
import com.cyvotia.app.crm.common.CommonUtils;
import com.cyvotia.app.crm.common.GPSTracker;
import com.cyvotia.app.crm.common.Preferences;
import com.cyvotia.app.crm.databinding.ActivityMainBinding;
import com.cyvotia.app.crm.repository.LoginRepository;
import com.cyvotia.app.crm.ui.header.MainHeaderView;
import com.cyvotia.app.crm.ui.main.MainCouponView;
import com.cyvotia.app.crm.ui.popup.BasicSelectPopup;
import com.cyvotia.app.crm.ui.popup.BasicWebViewPopup;
import com.cyvotia.app.crm.util.LocaleUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;

import kr.co.welsalor.base.api.ApiBase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BindActivity<ActivityMainBinding> {
    /**
     * Request codes used only inside this screen. onActivityResult matches both and then does
     * nothing, so returning from the redeemable coupon list never refreshes the screen.
     */
    private static final int REQUEST_REDEEM_COUPON_LIST = 1001;
    private static final int REQUEST_REDEEM_COUPON_DETAIL = 1002;

    /**
     * Set to null in initView and assigned the first time setData shows the web popup. Because
     * setData runs again on every profile and index refresh, this null check keeps the popup from
     * being shown more than once per activity instance.
     */
    private BasicWebViewPopup mBasicWebViewPopup;

    /**
     * Stays empty until setData copies it from the index response's shop info. The map button and
     * the coupon redirects append it as the shopcode parameter, so a tap before the first index
     * response sends an empty value.
     */
    private String mShopCode = "";

    private static final int WHITE = 0xFFFFFFFF;
    private static final int BLACK = 0xFF000000;

    private BannerPagerAdapter mBannerPagerAdapter;

    private PromotionPagerAdapter mPromotionPagerAdapter;

    private GPSTracker mGPSTracker;

    private ProfileApi mProfileApi;

    private IndexApi mIndexApi;

    private UserMerchantApi mUserMerchantApi;

    private LoginRepository mLoginRepository;

    private ProfileModel mUserProfileModel;

    /**
     * The banner indicator that is currently selected. The page listener clears this one before it
     * selects the new one, so only one dot is highlighted at a time. makeBannerIndigator resets it
     * to the first child each time the dots are rebuilt.
     */
    private View mCurrentSelectBannerIndigator;

    private View mCurrentSelectPromotionIndigator;

    /**
     * Registered in initView through setReceiver and unregistered in onDestroy, so its lifetime
     * matches the activity's.
     */
    private RefreshReceiver mRefreshReceiver = null;

    /**
     * Receives the refresh action registered in setReceiver and reruns the full location, profile
     * and index chain, the same path that onResume takes.
     */
    class RefreshReceiver extends BroadcastReceiver
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            if (intent.getAction().equals(Kfc.INTENT_REFRESH_ACTION)) {
                updateGpsService();
            }
        }
    };


    /**
     * Fallback coordinates. They are used until the first successful GPS read, and
     * updateGpsService writes the same pair back whenever the tracker cannot get a location. Every
     * address and API call reads these two fields at the moment it is built.
     */
    private double mLat = 22.279139;
    private double mLng = 114.165263;

    /**
     * Starts a fresh instance from any context. The language switch handlers call it and then
     * finish, so the screen is rebuilt under the newly set locale.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Each return to the foreground runs updateGpsService, which ends by asking for the profile
     * again. So the drawer, the coupons and the banners are reloaded every time the screen
     * resumes, not only when it is first created.
     */
    @Override
    protected void onResume() {
        super.onResume();

        updateGpsService();
    }

    /**
     * Builds the screen once, in a fixed order. Adapters must exist before setUIEventListener
     * attaches listeners to them, and initApi must create the three API objects before any
     * onResume call reaches profileRequest, indexReqeust or merchantRequest.
     */
    @Override
    protected void initView() {
        try {
            // An exception from KfcApp.clearActivity is only printed, so the rest of the screen is
            // still built.
            KfcApp.clearActivity();
        }catch (Exception e) {
            e.printStackTrace();
        }

        mBasicWebViewPopup = null;

        // The receiver is registered before any data is loaded, so a refresh broadcast that
        // arrives while the first requests are in flight triggers another full reload.
        setReceiver();

        mBinding.setHandlers(this);

        mLoginRepository = LoginRepository.getInstance();

        mBannerPagerAdapter = new BannerPagerAdapter(this);
        mBinding.contentMain.vpBanner.setAdapter(mBannerPagerAdapter);

        mPromotionPagerAdapter = new PromotionPagerAdapter(this);
        mBinding.contentMain.vpPromotion.setAdapter(mPromotionPagerAdapter);

        setUIEventListener();

        initApi();

        // 언어에 따라 표시값 설정
        if (Preferences.getLanguage().equals("en")) {
            mBinding.contentMain.headerLayout.setLanugeSelector(true);
        } else {
            mBinding.contentMain.headerLayout.setLanugeSelector(false);
        }
    }

    /**
     * Registers the refresh receiver for the single refresh action. A second registration would
     * leave the first receiver without a matching unregister, because the field only keeps the
     * newest one.
     */
    private void setReceiver()
    {
        IntentFilter intentFilter = new IntentFilter(Kfc.INTENT_REFRESH_ACTION);
        mRefreshReceiver = new RefreshReceiver();
        this.registerReceiver(mRefreshReceiver, intentFilter);
    }

    /**
     * Unregisters only when setReceiver has created a receiver. It is called once, from onDestroy.
     */
    private void destoryReceiver()
    {
        if (null != mRefreshReceiver) {
            this.unregisterReceiver(mRefreshReceiver);
        }
    }

    /**
     * Wires every control on the header, the main content, the right drawer and both pagers. Many
     * handlers read mUserProfileModel, mShopCode, mLat and mLng, or the login token, at the moment
     * of the tap, so what they send depends on how far the load chain has got.
     */
    private void setUIEventListener() {
        mBinding.contentMain.headerLayout.setEventListener(new MainHeaderView.OnHeaderEventListener() {
            @Override
            public void onRightMenu() {
                // Opens the right drawer only if it is closed, so repeated taps have no further
                // effect.
                if (!mBinding.drawableLayoutMenu.isDrawerOpen(Gravity.RIGHT)) {
                    mBinding.drawableLayoutMenu.openDrawer(Gravity.RIGHT);
                }
            }

            @Override
            public void onSelectLanguage() {
                mBinding.contentMain.layoutLanguage.setVisibility(View.VISIBLE);
            }

            // Stores "zh-cn" as the preference while applying the traditional Chinese locale, then
            // recreates this screen. Other code compares the preference against "zh" and "zh-cn"
            // when it picks address paths.
            @Override
            public void onSelectLanguageHK() {
                Preferences.setLanguage("zh-cn");
                LocaleUtils.setLocale(Locale.TRADITIONAL_CHINESE);
                CommonUtils.setLanguage("zh-cn");
                startActivity(MainActivity.this);
                finish();
            }

            @Override
            public void onSelectLanguageEng() {
                Preferences.setLanguage("en");
                LocaleUtils.setLocale(Locale.ENGLISH);
                CommonUtils.setLanguage("en");
                startActivity(MainActivity.this);
                finish();
            }
        });

        mBinding.contentMain.tvCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:12345678")));
            }
        });

        mBinding.contentRight.ivRightMenuClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.drawableLayoutMenu.closeDrawer(Gravity.RIGHT);
            }
        });

        mBinding.contentRight.tvCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.drawableLayoutMenu.closeDrawer(Gravity.RIGHT);

                CouponActivity.startActivity(MainActivity.this, Kfc.REQUEST_CODE_COUPON_LIST);
            }
        });

        mBinding.contentRight.tvMyOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.drawableLayoutMenu.closeDrawer(Gravity.RIGHT);

                MyOrderHistoryActivity.startActivity(MainActivity.this, Kfc.REQUEST_CODE_ORDER_HISTORY);
            }
        });

        mBinding.contentRight.tvNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.drawableLayoutMenu.closeDrawer(Gravity.RIGHT);

                NoticeActivity.startActivity(MainActivity.this);
            }
        });

        // Clears the stored session and the repository's user info before opening the intro
        // screen, then finishes. Nothing on this screen is left running with the old token.
        mBinding.contentRight.tvLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Preferences.logout();

                mLoginRepository.clearUserInfo();

                IntroActivity.startActivity(MainActivity.this);

                finish();
            }
        });

        // All three branches open the ordering site's mypage with the token in the query. Only
        // English adds the "/en-HK" locale segment. With a token "abc", English gives the path
        // "/en-HK/mypage?token=abc" and the other languages give "/mypage?token=abc".
        mBinding.contentRight.tvSaveAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String currentLanguage = Preferences.getLanguage();

                if (currentLanguage.equals("en")) {
                    String redirectPath = "/en-HK/mypage?token=" + mLoginRepository.getLoginInfo().getToken();
                    String redirectUrl = "https://ordering.example" + redirectPath;

                    WebViewV2Activity.startActivityNormal(MainActivity.this, redirectUrl, Kfc.REQUEST_CODE_WEBVIEW);
                } else if (currentLanguage.equals("zh") || currentLanguage.equals("zh-cn")) {
                    String redirectPath = "/mypage?token=" + mLoginRepository.getLoginInfo().getToken();
                    String redirectUrl = "https://ordering.example" + redirectPath;

                    WebViewV2Activity.startActivityNormal(MainActivity.this, redirectUrl, Kfc.REQUEST_CODE_WEBVIEW);
                } else {
                    String redirectPath = "/mypage?token=" + mLoginRepository.getLoginInfo().getToken();
                    String redirectUrl = "https://ordering.example" + redirectPath;

                    WebViewV2Activity.startActivityNormal(MainActivity.this, redirectUrl, Kfc.REQUEST_CODE_WEBVIEW);
                }
            }
        });

        // Passes the point balance and expiry date from mUserProfileModel, which is set only by a
        // successful profile response in initApi.
        mBinding.contentRight.layoutPoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.drawableLayoutMenu.closeDrawer(Gravity.RIGHT);

                PointUseReportActivity.startActivity(MainActivity.this, mUserProfileModel.getPoint(), mUserProfileModel.getExpiryDate());
            }
        });

        // Copies the current profile picture address into the login repository before the profile
        // screen opens.
        mBinding.contentRight.tvMyProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.drawableLayoutMenu.closeDrawer(Gravity.RIGHT);
                mLoginRepository.setProfileUrl(mUserProfileModel.getProfilePic());
                ProfileActivity.startActivity(MainActivity.this);
            }
        });

        mBinding.contentMain.vpBanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Moves the highlight from the previously selected dot to the dot at the new page's
            // index. This depends on makeBannerIndigator having added one dot per banner page, in
            // page order.
            @Override
            public void onPageSelected(int position) {
                mCurrentSelectBannerIndigator.setSelected(false);
                View currentSelectIndigator = mBinding.contentMain.layoutBannerIndigatorContainer.getChildAt(position);
                currentSelectIndigator.setSelected(true);
                mCurrentSelectBannerIndigator = currentSelectIndigator;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mBinding.contentMain.vpPromotion.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Works the same way for promotions. The dots come from makePromotionIndigator, which
            // builds one per promotion count reported by the index response.
            @Override
            public void onPageSelected(int position) {
                mCurrentSelectPromotionIndigator.setSelected(false);
                View currentSelectIndigator = mBinding.contentMain.layoutPromotionIndigatorContainer.getChildAt(position);
                currentSelectIndigator.setSelected(true);
                mCurrentSelectPromotionIndigator = currentSelectIndigator;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mBinding.contentMain.tvCouponMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RedeemableCouponListActivity.startActivity(MainActivity.this, REQUEST_REDEEM_COUPON_LIST);
            }
        });

        // Builds the ordering address from the language and the token in the same way as the
        // mypage button, but for the site root. KfcApp.mIsExportBrowser then decides between the
        // in-app web view and an external ACTION_VIEW intent.
        mBinding.contentMain.layoutBtnTakeOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String currentLanguage = Preferences.getLanguage();

                if (currentLanguage.equals("en")) {
                    String redirectPath = "/en-HK/?token=" + mLoginRepository.getLoginInfo().getToken();
                    String redirectUrl = "https://ordering.example" + redirectPath;

                    // Splitting on the first '?' keeps only the part before the query string, so
                    // the logged text never includes the token.
                    Log.e("@@@TAKE_OUT", "url : " + redirectUrl.split("\\?")[0]);

                    if(!KfcApp.mIsExportBrowser) {
                        WebViewV2Activity.startActivityNormal(MainActivity.this, redirectUrl, Kfc.REQUEST_CODE_WEBVIEW);
                    } else {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(redirectUrl));
                        startActivity(intent);
                    }
                } else if (currentLanguage.equals("zh") || currentLanguage.equals("zh-cn")) {
                    String redirectPath = "/?token=" + mLoginRepository.getLoginInfo().getToken();
                    String redirectUrl = "https://ordering.example" + redirectPath;

                    Log.e("@@@TAKE_OUT", "url : " + redirectUrl.split("\\?")[0]);

                    if(!KfcApp.mIsExportBrowser) {
                        WebViewV2Activity.startActivityNormal(MainActivity.this, redirectUrl, Kfc.REQUEST_CODE_WEBVIEW);
                    } else {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(redirectUrl));
                        startActivity(intent);
                    }
                } else {
                    String redirectPath = "/?token=" + mLoginRepository.getLoginInfo().getToken();
                    String redirectUrl = "https://ordering.example" + redirectPath;

                    Log.e("@@@TAKE_OUT", "url : " + redirectUrl.split("\\?")[0]);

                    if(!KfcApp.mIsExportBrowser) {
                        WebViewV2Activity.startActivityNormal(MainActivity.this, redirectUrl, Kfc.REQUEST_CODE_WEBVIEW);
                    } else {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(redirectUrl));
                        startActivity(intent);
                    }

                }
            }
        });

        // Opens the store-in site through WebViewV2Activity.startActivity. English adds the
        // "/en-HK" segment, and the query is token, then lng, then lat, each taken from the fields
        // at tap time. A double prints in Java's string form, so 114.165263 becomes
        // "&lng=114.165263".
        mBinding.contentMain.layoutBtnStoreIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String currentLanguage = Preferences.getLanguage();
                String redirectPath = "";
                if (currentLanguage.equals("en")) {
                    redirectPath = "/en-HK";

                } else if (currentLanguage.equals("zh") || currentLanguage.equals("zh-cn")) {

                }
                String redirectUrl = "https://storein.example" + redirectPath;
                redirectUrl += "/?token=" + mLoginRepository.getLoginInfo().getToken();
                redirectUrl += "&lng=" + mLng;
                redirectUrl += "&lat=" + mLat;

                WebViewV2Activity.startActivity(MainActivity.this, redirectUrl, Kfc.REQUEST_CODE_WEBVIEW);
            }
        });

        // Uses the same store-in address and parameter order as the store-in button, plus the
        // shopcode taken from mShopCode, which stays empty until setData runs.
        mBinding.contentMain.tvMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String currentLanguage = Preferences.getLanguage();
                String redirectPath = "";
                if (currentLanguage.equals("en")) {
                    redirectPath = "/en-HK";

                } else if (currentLanguage.equals("zh") || currentLanguage.equals("zh-cn")) {

                }
                String redirectUrl = "https://storein.example" + redirectPath;
                redirectUrl += "/?token=" + mLoginRepository.getLoginInfo().getToken();
                redirectUrl += "&lng=" + mLng;
                redirectUrl += "&lat=" + mLat;
                redirectUrl += "&shopcode=" + mShopCode;

                WebViewV2Activity.startActivity(MainActivity.this, redirectUrl, Kfc.REQUEST_CODE_WEBVIEW);
            }
        });

        mBinding.contentMain.layoutLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.contentMain.layoutLanguage.setVisibility(View.GONE);
            }
        });

        // Hides the language panel and updates the header label, then stores the language, applies
        // the locale and recreates the activity. The new instance reads the stored preference in
        // initView to set the header selector.
        mBinding.contentMain.tvLangHk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.contentMain.layoutLanguage.setVisibility(View.GONE);
                mBinding.contentMain.headerLayout.setLanguageName(getString(R.string.lang_hk));
                Preferences.setLanguage("zh-cn");
                LocaleUtils.setLocale(Locale.TRADITIONAL_CHINESE);
                CommonUtils.setLanguage("zh-cn");
                startActivity(MainActivity.this);
                finish();
            }
        });

        mBinding.contentMain.tvLangEng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.contentMain.layoutLanguage.setVisibility(View.GONE);
                mBinding.contentMain.headerLayout.setLanguageName(getString(R.string.lang_eng));
                Preferences.setLanguage("en");
                LocaleUtils.setLocale(Locale.ENGLISH);
                CommonUtils.setLanguage("en");
                startActivity(MainActivity.this);
                finish();
            }
        });

        mBinding.contentMain.tvLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateGpsService();
            }
        });

        // Opens a banner link in an external viewer. A null link or the literal text "empty" marks
        // a banner with no target, and a tap on it is ignored.
        mBannerPagerAdapter.setBannerEventListener(new BannerPagerAdapter.OnBannerEventListener() {
            @Override
            public void onClickBanner(String url) {
                Log.e("@@@DEV", "url : " + url);

                if (url != null && !url.equals("empty")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                }
            }
        });

        mBinding.contentRight.tvTerms.setOnClickListener(v -> {
            // The preference is lowercased before it is compared, so any letter case of "en" picks
            // the English terms page. Every other language gets the zh-HK terms page.
            WebViewActivity.startActivity(MainActivity.this,
                    Preferences.getLanguage().toLowerCase().equals("en") ? ("https://storein.example" + "/terms-en-HK?from=app") : ("https://storein.example" + "/terms-zh-HK?from=app"),
                    true,
                    Kfc.REQUEST_CODE_WEBVIEW);
        });
    }

    /**
     * Creates the three API clients and chains their callbacks. A good profile leads to the index
     * request, and a good index leads to setData. An index code of 900, whether it arrives as a
     * message code or as a failure code, offers the merchant request. A merchant failure with code
     * 204 retries the index request.
     */
    private void initApi() {
        mProfileApi = new ProfileApi(MainActivity.this, new ApiBase.ApiCallBack<ProfileResponse>() {
            @Override
            public void onPreparation() {

            }

            @Override
            public void onSuccess(int statusCode, ProfileResponse profileResponse) {
                // A null response is dropped silently, with no popup and no next request, so the
                // screen keeps whatever it showed before.
                if (profileResponse != null) {
                    if (profileResponse.getMsgCode() == 0) {
                        // The profile is kept in both this field and the login repository before
                        // indexReqeust is called. setData reads mUserProfileModel directly, so
                        // this assignment has to come first.
                        mUserProfileModel = profileResponse.getData();
                        mLoginRepository.setProfileModel(profileResponse.getData());
                        mLoginRepository.setProfileUrl(mUserProfileModel.getProfilePic());

                        indexReqeust();
                    } else {
                        showBasicPopup(profileResponse.getMessage(), null);
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String message) {
                showBasicPopup(message, null);
            }

            @Override
            public void onCancellation() {

            }
        });

        mIndexApi = new IndexApi(MainActivity.this, new ApiBase.ApiCallBack<IndexResponse>() {
            @Override
            public void onPreparation() {

            }

            @Override
            public void onSuccess(int statusCode, IndexResponse indexResponse) {
                if (indexResponse != null) {
                    if (indexResponse.getMsgCode() == 0) {
                        setData(indexResponse);
                    } else if (indexResponse.getMsgCode() == 900) {
                        // Confirm sends the merchant request. Cancel finishes this screen and goes
                        // back to the intro screen.
                        showMerchantPopup(getString(R.string.merchant_error_message), new BasicSelectPopup.OnEventListener() {
                            @Override
                            public void onConfirm() {
                                merchantRequest();
                            }

                            @Override
                            public void onCancel() {
                                finish();
                                IntroActivity.startActivity(MainActivity.this);
                            }
                        });
                    } else {
                        showBasicPopup(indexResponse.getMessage(), null);
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String message) {
                // The failure path checks the same 900 code as the success path, so both routes
                // show the same choice. Only the popup text differs: here it is the server's
                // message, and there it is the local string resource.
                if (errorCode == 900) {
                    showMerchantPopup(message, new BasicSelectPopup.OnEventListener() {
                        @Override
                        public void onConfirm() {
                            merchantRequest();
                        }

                        @Override
                        public void onCancel() {
                            finish();
                            IntroActivity.startActivity(MainActivity.this);
                        }
                    });
                } else {
                    showBasicPopup(message, null);
                }
            }

            @Override
            public void onCancellation() {

            }
        });

        mUserMerchantApi = new UserMerchantApi(MainActivity.this, new ApiBase.ApiCallBack<UserMerchantModel>() {
            @Override
            public void onPreparation() {

            }

            @Override
            public void onSuccess(int statusCode, UserMerchantModel userMerchantModel) {

            }

            @Override
            public void onFailure(int errorCode, String message) {
                // The merchant success callback does nothing. Only a failure with code 204 leads
                // on to the index request, and any other failure code is shown as an alert.
                if (errorCode == 204) {
                    indexReqeust();
                } else {
                    showMessageAlert(message);
                }
            }

            @Override
            public void onCancellation() {

            }
        });

    }

    /**
     * Sends the fixed package string, merchant id "1", the lowercased language, the app version,
     * OS type "1" and the token. The final true is passed through to UserMerchantApi unchanged.
     */
    private void merchantRequest() {
        String token = mLoginRepository.getLoginInfo().getToken();
        String locale = Preferences.getLanguage().toLowerCase();
        String merchantId = String.valueOf(1);
        String appVersion = "1.2.9";
        String osType = "1";

        mUserMerchantApi.execute("com.cyvotia.appa", merchantId, locale, appVersion, osType, token, true);
    }

    /**
     * Starts the load chain. It is reached from updateGpsService and from non-OK results in
     * onActivityResult, and its success callback calls indexReqeust.
     */
    private void profileRequest() {
        String token = mLoginRepository.getLoginInfo().getToken();
        String locale = Preferences.getLanguage().toLowerCase();
        String appVersion = "1.2.9";
        String osType = "1";
        String deviceId = Preferences.getDeviceId();

        mProfileApi.execute("com.cyvotia.appa", appVersion, osType, token, locale, deviceId);
    }

    /**
     * Reads mLat and mLng when it is called, which comes after the profile response. It therefore
     * uses the coordinates that updateGpsService stored just before it called profileRequest.
     */
    private void indexReqeust() {
        String token = mLoginRepository.getLoginInfo().getToken();
        String locale = Preferences.getLanguage().toLowerCase();
        String appVersion = "1.2.9";
        String osType = "1";
        String memberId = mLoginRepository.getLoginInfo().getId();

        mIndexApi.execute("com.cyvotia.appa", locale, appVersion, osType, token, mLat, mLng, 1, "1", memberId);
    }

    /**
     * Fills the whole screen from one index response and the profile stored earlier. It sets the
     * global coupon flag and mShopCode, then fills the drawer, the one-time web popup, the member
     * barcode, the badges, the banners and links, the coupon row, the promotions, the last order,
     * and the store and location panels. The scroll view is made visible last.
     */
    private void setData(IndexResponse indexResponse) {
        // The coupon flag is a static field, so its new value is seen by any other code that reads
        // it once this response has been applied.
        Kfc.IS_COUPON_ENABLE = indexResponse.isActiveUseCoupon();

        mShopCode = indexResponse.getShopInfo().getShopCode();

        mBinding.contentMain.headerLayout.setUserImage(mUserProfileModel.getProfilePic());
        mBinding.contentRight.tvUserName.setText(mUserProfileModel.getName());
        mBinding.contentRight.tvUserPoint.setText(String.valueOf(mUserProfileModel.getPoint()));

        String expiryDate = mUserProfileModel.getExpiryDate();
        // A null expiry or "0" shows as "-". Any other value is converted from yyyyMMdd to
        // dd/MM/yyyy. If the conversion throws, the raw string is shown, because the variable is
        // replaced only when the conversion succeeds.
        if (expiryDate == null || expiryDate.equals("0")) {
            expiryDate = "-";
        } else {
            try {
                expiryDate = CommonUtils.convertDateFormat(expiryDate, "yyyyMMdd", "dd/MM/yyyy");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        mBinding.contentRight.tvPointExpiryDate.setText(getString(R.string.right_menu_point_expiry_date) + " " + expiryDate);

        // A profile picture address that is empty or null loads the placeholder drawable directly.
        // A real address uses that same drawable as both placeholder and error image.
        String profileUrl = mUserProfileModel.getProfilePic();
        if (profileUrl != null && !profileUrl.equals("")) {
            RequestOptions options = new RequestOptions();
            options.placeholder(R.drawable.profile_img_non);
            options.error(R.drawable.profile_img_non);

            Glide.with(MainActivity.this)
                    .load(profileUrl)
                    .apply(options)
                    .into(mBinding.contentRight.ivUserImg);
        } else {
            Glide.with(MainActivity.this)
                    .load(R.drawable.profile_img_non)
                    .into(mBinding.contentRight.ivUserImg);
        }

        String memberId = mUserProfileModel.getId();
        mBinding.contentRight.tvMemberId.setText(memberId);


        if( !TextUtils.isEmpty( indexResponse.getPopupUrl() ) )
        {
            // The popup is considered only when the response carries a popup address. A stored
            // date then decides whether it is shown.
            boolean isPopupVisible = true;
            String popupRecentClickedTime = Preferences.getPopupVisibleDate();

            if( !TextUtils.isEmpty( popupRecentClickedTime ) )
            {
                // Both values are yyyyMMdd numbers, so numeric order matches calendar order. A
                // stored day equal to or later than today hides the popup, and an earlier stored
                // day lets it show again. A stored value that is not numeric makes parseLong
                // throw, and setData has no catch around this block.
                long sPrevDate = Long.parseLong( popupRecentClickedTime );
                SimpleDateFormat sFormat = new SimpleDateFormat( "yyyyMMdd" );
                long sCurDate = System.currentTimeMillis();
                long sCurrentDate = Long.parseLong(sFormat.format(new Date(sCurDate)));

                if(sCurrentDate <= sPrevDate)
                {
                    isPopupVisible = false;
                }

            }

            // Made non-cancelable, so the user has to dismiss it through its own controls. Its
            // member id comes from the login info, not from the profile.
            if( null == mBasicWebViewPopup && isPopupVisible )
            {
                mBasicWebViewPopup = new BasicWebViewPopup();

                mBasicWebViewPopup.setUrl( indexResponse.getPopupUrl() );
                mBasicWebViewPopup.setMemberId( mLoginRepository.getLoginInfo().getId() );

                mBasicWebViewPopup.setCancelable( false );
                mBasicWebViewPopup.show( getSupportFragmentManager(), "popup_webview");
            }
        }

        Bitmap myBitmap = null;
        try {
            // Draws the member id from the profile as a PDF417 barcode sized 600 by 300. A null id
            // gives a null bitmap, and nothing is loaded. Encoding errors are printed, and the
            // rest of setData carries on.
            myBitmap = encodeAsBitmap(memberId, BarcodeFormat.PDF_417, 600, 300);
            if( null != myBitmap )
            {
                Glide.with(MainActivity.this)
                        .load(myBitmap)
                        .into(mBinding.contentRight.ivPointBarcode);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        int couponCount = mUserProfileModel.getCouponCnt();
        mBinding.contentRight.tvCouponCount.setText(String.valueOf(couponCount));

        // A count of zero makes the badge INVISIBLE rather than GONE, so the row keeps its layout
        // width.
        if (couponCount == 0) {
            mBinding.contentRight.tvCouponCount.setVisibility(View.INVISIBLE);
        } else {
            mBinding.contentRight.tvCouponCount.setVisibility(View.VISIBLE);
            mBinding.contentRight.tvCouponCount.setText(String.valueOf(couponCount));
        }

        int noticeCount = mUserProfileModel.getNotiCnt();
        mBinding.contentRight.tvNoticeCount.setText(String.valueOf(noticeCount));

        if (noticeCount == 0) {
            mBinding.contentRight.tvNoticeCount.setVisibility(View.INVISIBLE);
        } else {
            mBinding.contentRight.tvNoticeCount.setVisibility(View.VISIBLE);
            mBinding.contentRight.tvNoticeCount.setText(String.valueOf(noticeCount));
        }

        try {
            // 링크 및 배너 IMG 처리
            String linkString = indexResponse.getLinkurl();
            Log.e("@@@DEV", "link : " + linkString);
            ArrayList<String> arrayData = new ArrayList<>();

            if( linkString != null && !linkString.equals("") ) {
                // The link string uses "||" as separator, with both bars escaped in the regex. For
                // example, "a||b||c" gives three links. Any parse error is caught here, so it
                // cannot stop the banners from loading.
                String[] linkArray = linkString.split("\\|\\|");

                if( linkArray != null ) {
                    for (int i = 0; i < linkArray.length; i++) {
                        arrayData.add(linkArray[i]);
                    }
                }
            }

            if(arrayData.size() > 0) {
                mBannerPagerAdapter.setDataLink(arrayData);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.e("@@@DEV", "link parsing EXCEPTION");
        }

        String bannerString = indexResponse.getBannerImgUrl();
        ArrayList<Object> arrayBanners = new ArrayList<>();

        if( bannerString != null && !bannerString.equals("") ) {
            // Banner images use the same "||" separator. Links and images are matched by position,
            // so the nth link goes with the nth image.
            String[] bannerArray = bannerString.split("\\|\\|");

            if( bannerArray != null ) {
                for (int i = 0; i < bannerArray.length; i++) {
                    arrayBanners.add(bannerArray[i]);
                }
            }
        }

        // Dots and pages are rebuilt only when at least one banner arrives. With no banners, the
        // previous dots and pages stay as they were.
        if (arrayBanners.size() > 0) {
            makeBannerIndigator(arrayBanners.size());
            mBannerPagerAdapter.setData(arrayBanners);
        }

        mBinding.contentMain.tvStoreName.setText(indexResponse.getShopInfo().getShopName());
        mBinding.contentMain.tvCallNumber.setText("12345678");

        // The first coupon gets a left margin derived from 69 and each later coupon one derived
        // from 42, both passed through the dp and pixel conversions. The two LayoutParams objects
        // are shared by all the coupon views added below.
        int firstLeftMargin = (int)CommonUtils.convertDpToPixel(CommonUtils.convertPixelsToDp(69f, this), this);
        LinearLayout.LayoutParams firstParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        firstParam.leftMargin = firstLeftMargin;

        int remainLeftMargin = (int)CommonUtils.convertDpToPixel(CommonUtils.convertPixelsToDp(42f, this), this);
        LinearLayout.LayoutParams remainParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        remainParam.leftMargin = remainLeftMargin;


        // The container is cleared before views are added, so each refresh replaces the coupon row
        // instead of appending to it.
        mBinding.contentMain.layoutCouponContainer.removeAllViews();

        for (int i = 0; i < indexResponse.getCouponData().size(); i++) {
            MainCouponView mainCouponView = new MainCouponView(MainActivity.this);
            mainCouponView.setData(indexResponse.getCouponData().get(i));

            if(i == 0) {
                mBinding.contentMain.layoutCouponContainer.addView(mainCouponView, firstParam);
            } else {
                mBinding.contentMain.layoutCouponContainer.addView(mainCouponView, remainParam);
            }
        }


        // The promotion section is shown, and its dots and pages built, only when the reported
        // count is above zero. The dots follow getPromoCnt, while the pager follows the promotion
        // list.
        int promotionCount = indexResponse.getPromoCnt();

        if (promotionCount > 0) {
            mBinding.contentMain.layoutPromotion.setVisibility(View.VISIBLE);
            makePromotionIndigator(promotionCount);
            mPromotionPagerAdapter.setData(indexResponse.getPromotion());
        } else {
            mBinding.contentMain.layoutPromotion.setVisibility(View.GONE);
        }

        String sOrderState = String.valueOf(indexResponse.getOrderInfo().getOrderState());

        // The order state is compared as text. "10" and "20" each show a status string and the
        // order date. Any other state, including missing order data that turns into another
        // number, shows the no-order text in the alternate color.
        if (sOrderState.equals("10")) {
            mBinding.contentMain.tvLastOrderStatus.setText(getString(R.string.main_order_preparing));
            mBinding.contentMain.tvLastOrderDate.setTextColor(Color.parseColor("#2d2926"));
            mBinding.contentMain.tvLastOrderDate.setText(indexResponse.getOrderInfo().getOrderDate());
        } else if (sOrderState.equals("20")) {
            mBinding.contentMain.tvLastOrderStatus.setText(getString(R.string.main_order_preparing_done));
            mBinding.contentMain.tvLastOrderDate.setTextColor(Color.parseColor("#2d2926"));
            mBinding.contentMain.tvLastOrderDate.setText(indexResponse.getOrderInfo().getOrderDate());
        } else {
            mBinding.contentMain.tvLastOrderDate.setTextColor(Color.parseColor("#e4002b"));
            mBinding.contentMain.tvLastOrderDate.setText(getString(R.string.main_order_no));
        }

        // 현재 내 위치 정보 표시 여부
        if (indexResponse.getSelfLocationDisplay().toUpperCase().equals("ON")) {
            // Any letter case of "ON" shows the self-location panel. Any other value hides it. A
            // null value would throw at toUpperCase.
            mBinding.contentMain.layoutSelfLocation.setVisibility(View.VISIBLE);
        } else {
            mBinding.contentMain.layoutSelfLocation.setVisibility(View.GONE);
        }

        // 매장 정보 표시 여부
        if (indexResponse.getShopInfoDisplay().toUpperCase().equals("ON")) {
            mBinding.contentMain.layoutStoreInfo.setVisibility(View.VISIBLE);
        } else {
            mBinding.contentMain.layoutStoreInfo.setVisibility(View.GONE);
        }

        mBinding.contentMain.scrollView.setVisibility(View.VISIBLE);
    }

    private Bitmap makeBarcode( String code, int width, int height) {

        Writer writer = new PDF417Writer();
        Bitmap bmp = null;

        try {
            BitMatrix bitMatrix = writer.encode(code, BarcodeFormat.PDF_417, width, height);
            bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            for (int x = 0; x < width; x++)
            {
                for (int y = 0; y < height; y++)
                {
                    bmp.setPixel(x, y, bitMatrix.get(x, y) ? BLACK : WHITE);
                }
            }
        } catch (WriterException e) {
            e.printStackTrace();
        }


        return bmp;
    }

    /**
     * Returns null when the contents are null or the format is not supported by MultiFormatWriter.
     * A WriterException goes up to the caller, which in setData is caught. The bitmap takes its
     * size from the encoded matrix, which can differ from the requested width and height.
     */
    private Bitmap encodeAsBitmap(String contents, BarcodeFormat format, int img_width, int img_height) throws WriterException {
        String contentsToEncode = contents;
        if (contentsToEncode == null) {
            return null;
        }
        // A character-set hint is added only when guessAppropriateEncoding finds a character above
        // 0xFF. Otherwise the hints map stays null and the writer uses its default encoding.
        Map<EncodeHintType, Object> hints = null;
        String encoding = guessAppropriateEncoding(contentsToEncode);
        if (encoding != null) {
            hints = new EnumMap<EncodeHintType, Object>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, encoding);
        }
        MultiFormatWriter writer = new MultiFormatWriter();
        BitMatrix result;
        try {
            result = writer.encode(contentsToEncode, format, img_width, img_height, hints);
        } catch (IllegalArgumentException iae) {
            // Unsupported format
            return null;
        }
        int width = result.getWidth();
        int height = result.getHeight();
        // Pixels are filled row by row into one flat array. With a width of 600, the module at x
        // 5, y 2 lands at index 2 × 600 + 5 = 1205, which is the layout setPixels expects when the
        // stride equals the width.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                pixels[offset + x] = result.get(x, y) ? BLACK : WHITE;
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * Scans for any character above 0xFF. "12345" returns null, and a string with even one CJK
     * character returns "UTF-8".
     */
    private static String guessAppropriateEncoding(CharSequence contents) {
        for (int i = 0; i < contents.length(); i++) {
            if (contents.charAt(i) > 0xFF) {
                return "UTF-8";
            }
        }
        return null;
    }


    /**
     * Rebuilds the banner dots: the first is selected with no margin and becomes the tracked
     * selection, and each later one is unselected with a 6 dp left margin. Type 0 picks the banner
     * dot style.
     */
    private void makeBannerIndigator(int indigatorCount) {
        if (mBinding.contentMain.layoutBannerIndigatorContainer != null) {
            mBinding.contentMain.layoutBannerIndigatorContainer.removeAllViews();

            if (indigatorCount > 0) {
                mBinding.contentMain.layoutBannerIndigatorContainer.setVisibility(View.VISIBLE);

                for (int i = 0; i < indigatorCount; i++) {
                    if (i > 0) {
                        int leftMargin = (int) CommonUtils.convertDpToPixel(6, MainActivity.this);
                        mBinding.contentMain.layoutBannerIndigatorContainer.addView(makeIndigatorIcon(MainActivity.this, false, leftMargin, 0));
                    } else {
                        mBinding.contentMain.layoutBannerIndigatorContainer.addView(makeIndigatorIcon(MainActivity.this, true, 0, 0));
                        mCurrentSelectBannerIndigator = mBinding.contentMain.layoutBannerIndigatorContainer.getChildAt(0);
                    }
                }
            } else {
                mCurrentSelectBannerIndigator.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Works like makeBannerIndigator but for the promotion pager, passing type 1 so each dot uses
     * the promotion style.
     */
    private void makePromotionIndigator(int indigatorCount) {
        if (mBinding.contentMain.layoutPromotionIndigatorContainer != null) {
            mBinding.contentMain.layoutPromotionIndigatorContainer.removeAllViews();

            if (indigatorCount > 0) {
                mBinding.contentMain.layoutPromotionIndigatorContainer.setVisibility(View.VISIBLE);

                for (int i = 0; i < indigatorCount; i++) {
                    if (i > 0) {
                        int leftMargin = (int) CommonUtils.convertDpToPixel(6, MainActivity.this);
                        mBinding.contentMain.layoutPromotionIndigatorContainer.addView(makeIndigatorIcon(MainActivity.this, false, leftMargin, 1));
                    } else {
                        mBinding.contentMain.layoutPromotionIndigatorContainer.addView(makeIndigatorIcon(MainActivity.this, true, 0, 1));
                        mCurrentSelectPromotionIndigator = mBinding.contentMain.layoutPromotionIndigatorContainer.getChildAt(0);
                    }
                }
            } else {
                mCurrentSelectPromotionIndigator.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Creates a 9 by 9 dp dot. Type 0 gets the banner selector background, and any other value
     * gets the promotion selector. The selected state passed in decides which state of the
     * selector is drawn first.
     */
    private ImageView makeIndigatorIcon(Context context, boolean isSelect, int leftMargin, int type) {
        ImageView imageView = new ImageView(context);

        if( type == 0 )
        {
            imageView.setBackgroundResource(R.drawable.selector_pager_indigator);
        }
        else
        {
            imageView.setBackgroundResource(R.drawable.selector_pager_indigator_2d2926);
        }
        imageView.setSelected(isSelect);

        int width = (int) CommonUtils.convertDpToPixel(9, context);
        int height = (int) CommonUtils.convertDpToPixel(9, context);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
        layoutParams.leftMargin = leftMargin;
        imageView.setLayoutParams(layoutParams);

        return imageView;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results for the redeem requests are ignored. For coupon and order results, RESULT_OK opens store-in
        // with the returned coupon id. Any other result code refreshes the profile, and with it
        // the whole screen.
        if (requestCode == REQUEST_REDEEM_COUPON_LIST || requestCode == REQUEST_REDEEM_COUPON_DETAIL) {
        } else if (requestCode == Kfc.REQUEST_CODE_COUPON_LIST || requestCode == Kfc.REQUEST_CODE_ORDER_HISTORY) {
            if (resultCode == Activity.RESULT_OK) {
                // A missing coupon_id extra becomes an empty string, and WebViewV2Activity
                // receives it that way.
                String couponId = data.getExtras().getString("coupon_id", "");
                // The query order here is shopcode, lat, lng, then token, which differs from the
                // store-in button's order. The values are read from the fields as they are now.
                String param = "?shopcode=" + mShopCode;
                param += "&lat=" + mLat;
                param += "&lng=" + mLng;
                param += "&token=" + mLoginRepository.getLoginInfo().getToken();

                String redirectPath = "";
                String currentLanguage = Preferences.getLanguage();
                if (currentLanguage.equals("en")) {
                    redirectPath = "/en-HK";

                } else if (currentLanguage.equals("zh") || currentLanguage.equals("zh-cn")) {

                }
                String redirectUrl = "https://storein.example" + redirectPath + param;

                WebViewV2Activity.startActivity(MainActivity.this, redirectUrl, true, couponId, Kfc.REQUEST_CODE_WEBVIEW);
            } else {
                profileRequest();
            }
        } else if (requestCode == Kfc.REQUEST_CODE_WEBVIEW) {
            if (resultCode == Activity.RESULT_OK) {
                // A missing data_type extra defaults to -1, and an OK result without it does
                // nothing. It does not refresh the profile either.
                int dataType = data.getExtras().getInt("data_type", -1);

                if (dataType != -1) {
                    if (dataType == Kfc.TYPE_QRSCAN_DATA) {
                        String redirectUrl = data.getExtras().getString("scan_data", "");
                        // Only scanned links whose scheme and host match the store-in base are
                        // followed. Any other scan returns at once, without opening a page and
                        // without a refresh.
                        if (!isStoreInUrl(redirectUrl)) {
                            return;
                        }
                        String param = (redirectUrl.contains("?") ? "&" : "?") + "token=" + mLoginRepository.getLoginInfo().getToken();
                        param += "&lat=" + mLat;
                        param += "&lng=" + mLng;

                        String currentLanguage = Preferences.getLanguage();
                        if (currentLanguage.equals("en")) {
                            // For English, "/en-HK" is inserted right after the base by plain text
                            // replacement, so every occurrence of the base in the scanned URL is
                            // rewritten. The token and coordinates are then appended, starting
                            // with '&' when the link has a query already, else with '?'.
                            redirectUrl = redirectUrl.replace("https://storein.example", "https://storein.example" + "/en-HK") + param;
                        } else {
                            redirectUrl = redirectUrl + param;
                        }
                        WebViewV2Activity.startActivity(MainActivity.this, redirectUrl, Kfc.REQUEST_CODE_WEBVIEW);
                    } else if (dataType == Kfc.TYPE_COUPON_DATA) { // 쿠폰
                        // The coupon result coming back from the web view is redirected in the
                        // same way as a coupon or order-history result: it opens the store-in page
                        // with the coupon id.
                        String couponId = data.getExtras().getString("coupon_id", "");
                        String param = "?shopcode=" + mShopCode;
                        param += "&lat=" + mLat;
                        param += "&lng=" + mLng;
                        param += "&token=" + mLoginRepository.getLoginInfo().getToken();

                        String redirectPath = "";
                        String currentLanguage = Preferences.getLanguage();
                        if (currentLanguage.equals("en")) {
                            redirectPath = "/en-HK";

                        } else if (currentLanguage.equals("zh") || currentLanguage.equals("zh-cn")) {

                        }
                        String redirectUrl = "https://storein.example" + redirectPath + param;

                        WebViewV2Activity.startActivity(MainActivity.this, redirectUrl, true, couponId, Kfc.REQUEST_CODE_WEBVIEW);
                    }
                }
            } else {
                profileRequest();
            }
        }
    }

    /**
     * Compares only scheme and host, ignoring case, so a path or query on the scanned link does
     * not affect the result. An empty string returns false, and a string without a scheme fails
     * because equalsIgnoreCase(null) is false.
     */
    private static boolean isStoreInUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        Uri base = Uri.parse("https://storein.example");
        return base.getScheme().equalsIgnoreCase(uri.getScheme())
                && base.getHost().equalsIgnoreCase(uri.getHost());
    }

    /**
     * Creates the tracker on the first call with mGPSUpdateHandler, and on later calls asks it to
     * update. It then stores either the tracker's coordinates or the defaults, starts a
     * reverse-geocode, and always ends with profileRequest. Because the coordinates are stored
     * first, the index request later in the chain sends them.
     */
    public void updateGpsService()
    {
        if( null == mGPSTracker )
        {
            mGPSTracker = new GPSTracker(this, mGPSUpdateHandler);
        }
        else
        {
            mGPSTracker.Update();
        }

        // Both branches send the same geocode request. When no location is available, the defaults
        // are written back and the settings alert is shown, so the label still shows an address
        // for the default point.
        if( mGPSTracker.canGetLocation() )
        {
            mLat = mGPSTracker.getLatitude();
            mLng = mGPSTracker.getLongitude();


            String latLng = String.valueOf(mLat) + "," + String.valueOf(mLng);
            ContentValues geocodeParams = new ContentValues();
            geocodeParams.put("latlng", latLng);
            geocodeParams.put("sensor", true);
            geocodeParams.put("key", getString(R.string.google_map_key));

            // English sends the stored "en" preference as the geocoding language. Every other
            // preference sends "zh-TW". Region HK is sent in both cases.
            if( Preferences.getLanguage().equals("en") )
            {
                geocodeParams.put("language", Preferences.getLanguage());
            }
            else
            {
                geocodeParams.put("language", "zh-TW");
            }
            geocodeParams.put("region", "HK");

            // Runs on an AsyncTask, so the request goes out off the main thread and the label
            // update lands after profileRequest has already been sent.
            new NetworkTask("https://maps.googleapis.com/maps/api/geocode/json", geocodeParams).execute();
        }
        else
        {
            mLat = 22.279139;
            mLng = 114.165263;

            // GPS 를 사용할 수 없으므로
            mGPSTracker.showSettingsAlert(this);

            String latLng = String.valueOf(mLat) + "," + String.valueOf(mLng);
            ContentValues geocodeParams = new ContentValues();
            geocodeParams.put("latlng", latLng);
            geocodeParams.put("sensor", true);
            geocodeParams.put("key", getString(R.string.google_map_key));

            if( Preferences.getLanguage().equals("en") )
            {
                geocodeParams.put("language", Preferences.getLanguage());
            }
            else
            {
                geocodeParams.put("language", "zh-TW");
            }
            geocodeParams.put("region", "HK");

            new NetworkTask("https://maps.googleapis.com/maps/api/geocode/json", geocodeParams).execute();
        }

        // 프로파일 요청
        profileRequest();
    }

    private String getPointAddress(double lat, double lng) {
        String addressResult = "";
        String address = GPSTracker.getAddress(MainActivity.this, lat, lng);
        String[] addressContent = address.split(" ");

        StringBuilder sbAddress = new StringBuilder();

        try {
            for (int i = 1; i < addressContent.length; i++) {
                sbAddress.append(addressContent[i] + " ");
            }

            addressResult = sbAddress.toString();
        } catch (Exception ex) {
            ex.printStackTrace();
            addressResult = sbAddress.toString();
        }

        return addressResult;
    }

    /**
     * Sends the geocoding parameters through RequestHttpURLConnection in doInBackground and puts
     * the first result's formatted address into the location label.
     */
    public class NetworkTask extends AsyncTask<Void, Void, String> {
        private String url;
        private ContentValues value;

        public NetworkTask(String url, ContentValues value) { // 생성자
            this.url = url;
            this.value = value;
        }

        @Override
        protected String doInBackground(Void... voids) {
            RequestHttpURLConnection requestHttpURLConnection = new RequestHttpURLConnection();
            return requestHttpURLConnection.request(url, value);
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            // A null or empty body, a missing results field or an empty results array leaves the
            // label unchanged. JSON errors are printed and ignored.
            if (s != null && !s.equals("")) {
                try {
                    JSONObject jsonObject = new JSONObject(s);

                    if (!jsonObject.isNull("results")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("results");

                        if (jsonArray.length() > 0) {
                            // Only the first result is used, which is the geocoder's top match.
                            JSONObject itemData = jsonArray.getJSONObject(0);
                            String address = itemData.getString("formatted_address");

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mBinding.contentMain.tvLocation.setText(address);
                                }
                            });
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Receives messages from the GPSTracker created in updateGpsService. Only RENEW_GPS is
     * handled, and it starts the whole location, profile and index chain again. Any other message
     * code is ignored.
     */
    private Handler mGPSUpdateHandler = new Handler()
    {
        public void handleMessage(Message msg) {
            switch( msg.what ) {
                case GPSTracker.RENEW_GPS: {
                    updateGpsService();
                }
                break;
            }
        };
    };

    /**
     * Releases the three API clients, stops the GPS tracker if one was created, and unregisters
     * the refresh receiver. The API fields are created in initView, so this relies on initView
     * having run.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        mIndexApi.onDestroy();

        mProfileApi.onDestroy();

        mUserMerchantApi.onDestroy();

        if (mGPSTracker != null) {
            mGPSTracker.stopUsingGPS();
        }

        destoryReceiver();
    }

}
