package com.cyvotia.app.crm.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.IsReadyToPayRequest;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.Wallet;
import com.google.android.gms.wallet.WalletConstants;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;
import com.cyvotia.app.crm.Kfc;
import com.cyvotia.app.crm.R;
import com.cyvotia.app.crm.activity.base.BindActivity;
import com.cyvotia.app.crm.adapter.StoreListAdapter;
import com.cyvotia.app.crm.adapter.listener.OnStoreListListener;
import com.cyvotia.app.crm.api.AlipayAuthApi;
import com.cyvotia.app.crm.api.AlipayTransactionApi;
import com.cyvotia.app.crm.api.CreateSessionApi;
import com.cyvotia.app.crm.api.CreateSessionForSecureApi;
import com.cyvotia.app.crm.api.DeleteTokenApi;
import com.cyvotia.app.crm.api.ProfileApi;
import com.cyvotia.app.crm.api.RegisterTokenApi;
import com.cyvotia.app.crm.api.SendTransactionApi;
import com.cyvotia.app.crm.api.ShopListApi;
import com.cyvotia.app.crm.api.ShopRegionApi;
import com.cyvotia.app.crm.api.UpdateSessionApi;
import com.cyvotia.app.crm.api.model.AlipayAuthModel;
import com.cyvotia.app.crm.api.model.AlipayTransactionModel;
import com.cyvotia.app.crm.api.model.BaseModel;
import com.cyvotia.app.crm.api.model.CreateSessionModel;
import com.cyvotia.app.crm.api.model.PayResult;
import com.cyvotia.app.crm.api.model.PaymentInfoModel;
import com.cyvotia.app.crm.api.model.ProfileModel;
import com.cyvotia.app.crm.api.model.ProfileResponse;
import com.cyvotia.app.crm.api.model.RegionModel;
import com.cyvotia.app.crm.api.model.RegionResponse;
import com.cyvotia.app.crm.api.model.ShopListItemModel;
import com.cyvotia.app.crm.api.model.ShopListResponse;
import com.cyvotia.app.crm.api.model.mpgs.RegistTokenModel;
import com.cyvotia.app.crm.api.model.mpgs.SendTransactionModel;
import com.cyvotia.app.crm.api.model.mpgs.UpdateSessionModel;
import com.cyvotia.app.crm.common.CommonUtils;
import com.cyvotia.app.crm.common.GPSTracker;
import com.cyvotia.app.crm.common.GooglePay;
import com.cyvotia.app.crm.common.Preferences;
import com.cyvotia.app.crm.databinding.ActivityWebViewV2Binding;
import com.cyvotia.app.crm.repository.LoginRepository;
import com.cyvotia.app.crm.ui.data.DialogInterface;
import com.cyvotia.app.crm.ui.data.PopupListenerFactory;
import com.cyvotia.app.crm.ui.dialog.SelectPickerDialog;
import com.cyvotia.app.crm.ui.header.WebHeaderView;
import com.cyvotia.app.crm.ui.listener.PaymentPopupListener;
import com.cyvotia.app.crm.ui.popup.BottomPaymentPopup;
import com.cyvotia.app.crm.ui.popup.SimplePopup;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;

import kr.co.welsalor.base.api.ApiBase;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * WebViewV2Activity 웹뷰 2.0 화면
 **************************************************************************************************/
public class WebViewV2Activity extends BindActivity<ActivityWebViewV2Binding> {

    /**
     * Request code passed to requestPermissions for the camera permission and matched again in
     * onRequestPermissionsResult.
     */
    private final int PERMISSION = 1;
    /**
     * Intent extra keys shared by the static starters and initView; a key left out of the intent
     * is read back as "" or false.
     */
    private static final String COLUMN_URL = "arg_web_url";
    private static final String COLUMN_NORMAL = "arg_normal";
    private static final String COLUMN_SIDE_BUTTON = "side_button";

    private static final String COLUMN_ADD_COUPON = "arg_is_add_coupon";
    private static final String COLUMN_COUPON_ID = "arg_coupon_id";

    /**
     * Starts the screen with no extras, so mUrl stays null and, because COLUMN_NORMAL is absent,
     * initView opens the store-search tab.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, WebViewV2Activity.class);
        context.startActivity(intent);
    }

    /**
     * The context must be an Activity, because the result is requested through
     * startActivityForResult; any other Context makes the cast throw ClassCastException.
     * isSideButton is read back as mIsHideSideButton, which hides the header user image when no
     * profile is cached.
     */
    public static void startActivity(Context context, String url, boolean isSideButton, int requestCode) {
        Intent intent = new Intent(context, WebViewV2Activity.class);
        intent.putExtra(COLUMN_URL, url);
        intent.putExtra(COLUMN_SIDE_BUTTON, isSideButton);
        ((Activity)context).startActivityForResult(intent, requestCode);
    }

    public static void startActivity(Context context, String url, int requestCode) {
        Intent intent = new Intent(context, WebViewV2Activity.class);
        intent.putExtra(COLUMN_URL, url);
        ((Activity)context).startActivityForResult(intent, requestCode);
    }

    /**
     * Sets COLUMN_NORMAL, so initView hides the search, tab and toggle layouts and loads the URL
     * directly instead of opening the store-search tab.
     */
    public static void startActivityNormal(Context context, String url, int requestCode) {
        Intent intent = new Intent(context, WebViewV2Activity.class);
        intent.putExtra(COLUMN_URL, url);
        intent.putExtra(COLUMN_NORMAL, true);
        ((Activity)context).startActivityForResult(intent, requestCode);
    }

    /**
     * isAddCoupon and couponId make onPageFinished call addCouponToCart in the page once the first
     * page has finished loading.
     */
    public static void startActivity(Context context, String url, boolean isAddCoupon, String couponId, int requestCode) {
        Intent intent = new Intent(context, WebViewV2Activity.class);
        intent.putExtra(COLUMN_URL, url);
        intent.putExtra(COLUMN_ADD_COUPON, isAddCoupon);
        intent.putExtra(COLUMN_COUPON_ID, couponId);
        ((Activity)context).startActivityForResult(intent, requestCode);
    }

    /**
     * URL from the intent extras, loaded when the right tab is chosen or, in normal mode, straight
     * from initView.
     */
    private String mUrl;
    private StoreListAdapter mAdapter;

    private AlipayAuthApi mAlipayAuthApi;
    private AlipayTransactionApi mAlipayTransactionApi;

    private ShopRegionApi mShopRegionApi;
    private ShopListApi mShopListApi;

    private ProfileApi mProfileApi;
    private RegisterTokenApi mRegisterTokenApi;
    private DeleteTokenApi mDeleteTokenApi;
    private CreateSessionApi mCreateSessionApi;
    private UpdateSessionApi mUpdateSessionApi;
    private SendTransactionApi mSendTransactionApi;
    private CreateSessionForSecureApi mCreateSessionForSecureApi;
    private PaymentsClient mPaymentsClient;

   @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view_v2;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        Context context = newBase;

        // From API 24 (N) the base context is rebuilt with a locale taken from Preferences:
        // exactly "en" gives English and any other value, for example "zh-cn", gives Traditional
        // Chinese. Below N the context passes through unchanged.
        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Configuration config = new Configuration();
            config.setLocale(Preferences.getLanguage().equals("en") ? Locale.ENGLISH : Locale.TRADITIONAL_CHINESE);
            context = newBase.createConfigurationContext(config);
        }
        super.attachBaseContext(context);
    }

    private LoginRepository mLoginRepository;

    private GPSTracker mGPSTracker;

    @Override
    protected void initView() {
        mBinding.setHandlers(this);
        mBinding.headerLayout.showBarcordButton(false);
        mLoginRepository = LoginRepository.getInstance();
        mAdapter = new StoreListAdapter(mOrderNowListener);
        mBinding.lvStore.setAdapter(mAdapter);
        // initApi must run before onTabLeft or loadUrl, because onTabLeft reaches regionRequest
        // through updateGpsService and every request method here uses the API objects created
        // there.
        initApi();
        setUIEventListener();
        // Extras are read before the profile and mode checks below, since mIsHideSideButton and
        // mIsNormalWebView decide what those branches show.
        if(getIntent() != null) {
            if(getIntent().getExtras() != null) {
                mUrl = getIntent().getExtras().getString(COLUMN_URL, "");
                mIsAddCoupon = getIntent().getExtras().getBoolean(COLUMN_ADD_COUPON, false);
                mCouponId = getIntent().getExtras().getString(COLUMN_COUPON_ID, "");
                mIsHideSideButton = getIntent().getExtras().getBoolean(COLUMN_SIDE_BUTTON, false);
                mIsNormalWebView = getIntent().getExtras().getBoolean(COLUMN_NORMAL, false);
            }
        }
        // A cached profile in LoginRepository fills the header image and the side menu; without
        // one the header shows a default image, or nothing when the side button is hidden.
        if(mLoginRepository != null && mLoginRepository.getProfileModel() != null) {
            mBinding.headerLayout.setUserImage(mLoginRepository.getProfileUrl());
            mBinding.headerLayout.showUserImage(true);
            mUserProfileModel = mLoginRepository.getProfileModel();
            setSideMenuData();
        } else {
            if(!mIsHideSideButton) {
                mBinding.headerLayout.setDefaultImage();
            } else {
                mBinding.headerLayout.showUserImage(false);
            }
        }
        // Normal mode skips the store search entirely and loads mUrl at once; otherwise onTabLeft
        // starts the GPS, region and shop-list sequence.
        if(mIsNormalWebView) {
            mBinding.layoutSearchFilter.setVisibility(View.GONE);
            mBinding.layoutTab.setVisibility(View.GONE);
            mBinding.layoutToggle.setVisibility(View.GONE);
            loadUrl(mUrl);
        } else {
            onTabLeft();
        }
    }

    /*
     * initApi 웹서비스 api 초기화
     **********************************************************************************************/
    private void initApi() {
        // msgCode 0 is treated as success throughout these callbacks and any other code shows the
        // server message. A null model is ignored without a popup. The two search APIs leave the
        // progress bar alone.
        mShopRegionApi = new ShopRegionApi(this, new ApiBase.ApiCallBack<RegionResponse>() {
            @Override
            public void onPreparation() {

            }

            @Override
            public void onSuccess(int httpCode, RegionResponse model) {
                if(model != null) {
                    if (model.getMsgCode() == 0) {
                        setRegionData(model);
                    } else {
                        showBasicPopup(model.getMessage(), null);
                    }
                }
            }

            @Override
            public void onFailure(int httpCode, String errorMessage) {
                showBasicPopup(errorMessage, null);
            }

            @Override
            public void onCancellation() {

            }
        });
        mShopListApi = new ShopListApi(this, new ApiBase.ApiCallBack<ShopListResponse>() {
            @Override
            public void onPreparation() {

            }

            @Override
            public void onSuccess(int httpCode, ShopListResponse model) {
                if(model != null) {
                    if (model.getMsgCode() == 0) {
                        setSearchData(model);
                    } else {
                        showBasicPopup(model.getMessage(), null);
                    }
                }
            }

            @Override
            public void onFailure(int httpCode, String errorMessage) {
                showBasicPopup(errorMessage, null);
            }

            @Override
            public void onCancellation() {

            }
        });
        // The Alipay auth response's access token is combined with the order data the payment
        // interface stored in mPaymentInfoModel, so this callback depends on that model having
        // been set before the popup's Alipay choice.
        mAlipayAuthApi = new AlipayAuthApi(this, new ApiBase.ApiCallBack<AlipayAuthModel>() {
            @Override
            public void onPreparation() {
                mBinding.progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(int httpCode, AlipayAuthModel model) {
                mBinding.progressBar.setVisibility(View.GONE);
                if(model != null) {
                    alipayTransactionRequest(ALIPAY,
                            mPaymentInfoModel.getOrderAmount(),
                            mPaymentInfoModel.getAddress(),
                            mPaymentInfoModel.getShopCode(),
                            model.getAccessToken(),
                            mPaymentInfoModel.getVendorReferenceId());
                }
            }

            @Override
            public void onFailure(int httpCode, String errorMessage) {
                mBinding.progressBar.setVisibility(View.GONE);
                showBasicPopup(errorMessage, null);
            }

            @Override
            public void onCancellation() {

            }
        });
        // The vendor reference and transaction ids are kept in fields because the Alipay SDK
        // result arrives later on mHandler, which needs them to report success to the page.
        mAlipayTransactionApi = new AlipayTransactionApi(this, new ApiBase.ApiCallBack<AlipayTransactionModel>() {
            @Override
            public void onPreparation() {
                mBinding.progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(int httpCode, AlipayTransactionModel model) {
                mBinding.progressBar.setVisibility(View.GONE);
                if(model != null) {
                    mVendorReferenceId = model.getVendorReferenceId();
                    mPaymentTransactionId = model.getPaymentTransactionId();
                    payV2(model.getAlipaySDKParameters());
                }
            }

            @Override
            public void onFailure(int httpCode, String errorMessage) {
                mBinding.progressBar.setVisibility(View.GONE);
                showBasicPopup(errorMessage, null);
            }

            @Override
            public void onCancellation() {

            }
        });
        // Plain session creation serves a logged-in member saving a card and Google Pay; its
        // success continues with the card-field form of updateSessionRequest and isSecure true.
        mCreateSessionApi = new CreateSessionApi(this, new ApiBase.ApiCallBack<CreateSessionModel>() {
            @Override
            public void onPreparation() {
                mBinding.progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(int httpCode, CreateSessionModel model) {
                mBinding.progressBar.setVisibility(View.GONE);
                if(model != null) {
                    if(model.getMsgCode() == 0) {
                        updateSessionRequest(model.getSession().getId(), true);
                    } else {
                        showBasicPopup(model.getMessage(), null);
                    }
                }
            }

            // A failure clears the card fields, so a later attempt starts from fresh input.
            @Override
            public void onFailure(int httpCode, String errorMessage) {
                mBinding.progressBar.setVisibility(View.GONE);
                showBasicPopup(errorMessage, null);
                initInputCardInfo();
            }

            @Override
            public void onCancellation() {

            }
        });

        // Secure session creation serves the unsaved-card and stored-token choices; the branch on
        // mPaymentMethod picks which updateSessionRequest overload receives the new session id,
        // and any other method stops here with no further request.
        mCreateSessionForSecureApi = new CreateSessionForSecureApi(this, new ApiBase.ApiCallBack<CreateSessionModel>() {
            @Override
            public void onPreparation() {
                mBinding.progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(int httpCode, CreateSessionModel model) {
                mBinding.progressBar.setVisibility(View.GONE);
                if(model != null) {
                    if(model.getMsgCode() == 0) {
                        if(mPaymentMethod.equals(MPGS_TOKEN)) {
                            updateSessionRequest(mPaymentToken, model.getSession().getId(), false);
                        } else if(mPaymentMethod.equals(CREDIT_CARD)) {
                            updateSessionRequest(model.getSession().getId(), false);
                        }
                    } else {
                        showBasicPopup(model.getMessage(), null);
                    }
                }
            }

            @Override
            public void onFailure(int httpCode, String errorMessage) {
                mBinding.progressBar.setVisibility(View.GONE);
                showBasicPopup(errorMessage, null);
                initInputCardInfo();
            }

            @Override
            public void onCancellation() {

            }
        });


        mUpdateSessionApi = new UpdateSessionApi(this, new ApiBase.ApiCallBack<UpdateSessionModel>() {
            @Override
            public void onPreparation() {
                mBinding.progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(int httpCode, UpdateSessionModel model) {
                mBinding.progressBar.setVisibility(View.GONE);
                if (model != null) {
                    if (model.getMsgCode() == 0) {
                        // When the page gave no vendorReferenceId (null or empty), the order id
                        // generated in this response goes to the page; for example, a payment link
                        // without that parameter makes the page receive model.getOrderID(), while
                        // a link carrying vendorReferenceId=V1 makes it receive V1.
                        if(TextUtils.isEmpty(mPaymentInfoModel.getVendorReferenceId())) {
                            requestMpgs3Dsecure(mPaymentInfoModel.getShopCode(),
                                    mPaymentInfoModel.getTel(),
                                    model.getOrderID(),
                                    mPaymentInfoModel.getOrderAmount(),
                                    model.getSession().getId());
                        } else {
                            requestMpgs3Dsecure(mPaymentInfoModel.getShopCode(),
                                    mPaymentInfoModel.getTel(),
                                    mPaymentInfoModel.getVendorReferenceId(),
                                    mPaymentInfoModel.getOrderAmount(),
                                    model.getSession().getId());
                        }
                        // Clearing must come after requestMpgs3Dsecure, which copies mCardNumber,
                        // the expiry, the CVC and mIsSaveCardInfo into its script synchronously;
                        // clearing first would send empty card data and drop the saved-card
                        // argument.
                        initInputCardInfo();
                    } else {
                        showBasicPopup(model.getMessage(), null);
                        initInputCardInfo();
                    }
                }
            }

            @Override
            public void onFailure(int httpCode, String errorMessage) {
                mBinding.progressBar.setVisibility(View.GONE);
                showBasicPopup(errorMessage, null);
                initInputCardInfo();
            }

            @Override
            public void onCancellation() {

            }
        });
        // appPayment hands the returned transaction JSON to the page first. A credit card the user
        // chose to save keeps its fields until registerTokenRequest has sent them, so only that
        // branch skips the immediate clear.
        mSendTransactionApi = new SendTransactionApi(this, new ApiBase.ApiCallBack<SendTransactionModel>() {
            @Override
            public void onPreparation() {
                mBinding.progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(int httpCode, SendTransactionModel model) {
                mBinding.progressBar.setVisibility(View.GONE);
                if (model != null) {
                    if (model.getMsgCode() == 0) {
                        appPayment(mPaymentMethod, model.getSendTransactionJson());
                        if(mPaymentMethod.equals(CREDIT_CARD)) {
                            if (mIsSaveCardInfo) {
                                registerTokenRequest();
                            } else {
                                initInputCardInfo();
                            }
                        } else {
                            initInputCardInfo();
                        }
                    } else {
                        showBasicPopup(model.getMessage(), null);
                        initInputCardInfo();
                    }
                }
            }

            @Override
            public void onFailure(int httpCode, String errorMessage) {
                mBinding.progressBar.setVisibility(View.GONE);
                showBasicPopup(errorMessage, null);
                initInputCardInfo();
            }

            @Override
            public void onCancellation() {

            }
        });
        // On success the profile is fetched again, which reopens the payment popup. The card
        // fields are cleared whatever the outcome, ending the card chain.
        mRegisterTokenApi = new RegisterTokenApi(this, new ApiBase.ApiCallBack<RegistTokenModel>() {
            @Override
            public void onPreparation() {
                mBinding.progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(int httpCode, RegistTokenModel model) {
                mBinding.progressBar.setVisibility(View.GONE);
                if (model != null) {
                    if (model.getMsgCode() == 0) {
                        profileRequest();
                    } else {
                        showBasicPopup(model.getMessage(), null);
                    }
                }
                initInputCardInfo();
            }

            @Override
            public void onFailure(int httpCode, String errorMessage) {
                mBinding.progressBar.setVisibility(View.GONE);
                showBasicPopup(errorMessage, null);
                initInputCardInfo();
            }

            @Override
            public void onCancellation() {

            }
        });
        // A successful deletion refreshes the profile the same way registration does.
        mDeleteTokenApi = new DeleteTokenApi(this, new ApiBase.ApiCallBack<BaseModel>() {
            @Override
            public void onPreparation() {
                mBinding.progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(int httpCode, BaseModel model) {
                mBinding.progressBar.setVisibility(View.GONE);
                profileRequest();
            }

            @Override
            public void onFailure(int httpCode, String errorMessage) {
                mBinding.progressBar.setVisibility(View.GONE);
                // An HTTP 204 (No Content) arriving through onFailure is still treated as a
                // completed deletion and refreshes the profile; other codes show the error.
                if(httpCode == 204) {
                    profileRequest();
                } else {
                    showBasicPopup(errorMessage, null);
                }
            }

            @Override
            public void onCancellation() {

            }
        });
        // The new profile replaces mUserProfileModel and the copies in LoginRepository, then a
        // fresh payment popup is shown, so this callback sits between a payment link or a
        // saved-card change and the popup.
        mProfileApi = new ProfileApi(this, new ApiBase.ApiCallBack<ProfileResponse>() {
            @Override
            public void onPreparation() {
                mBinding.progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(int httpCode, ProfileResponse model) {
                mBinding.progressBar.setVisibility(View.GONE);
                if(model != null) {
                    if(model.getMsgCode() == 0) {
                        mUserProfileModel = model.getData();
                        mLoginRepository.setProfileModel(model.getData());
                        mLoginRepository.setProfileUrl(mUserProfileModel.getProfilePic());
                        showPaymentPopup();
                    } else {
                        showBasicPopup(model.getMessage(), null);
                    }
                }
            }

            @Override
            public void onFailure(int httpCode, String errorMessage) {
                mBinding.progressBar.setVisibility(View.GONE);
                showBasicPopup(errorMessage, null);
            }

            @Override
            public void onCancellation() {

            }
        });
    }

    /**
     * Profile used by the side menu and by the point and profile entries; null until a profile is
     * cached or fetched.
     */
    private ProfileModel mUserProfileModel = null;
    /**
     * Set from the intent and cleared after its first use in onPageFinished, so later page loads
     * don't add the coupon again.
     */
    private boolean mIsAddCoupon = false;
    /**
     * Coupon waiting to be sent to the page; addCouponScript resets it to "" after sending.
     */
    private String mCouponId = "";
    /**
     * Stays null until the first loadUrl, which uses it as the marker that the WebView has already
     * been configured.
     */
    private WebSettings mWebSettings = null;
    /**
     * Routes page dialogs, geolocation prompts and new-window requests into the app's own popups
     * and WebView.
     */
    public class CustomWebChromeClient extends WebChromeClient {
        private Context context = null;
        public CustomWebChromeClient(Context context) {
            this.context = context;
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {

            // The app's alert popup replaces the system dialog; button 0 confirms and -1 cancels
            // the JsResult.
            showMessageAlert(false, message, getString(R.string.common_ok), new PopupListenerFactory.SimplePopupListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if(which == 0) {
                        result.confirm();
                    } else if(which == -1) {
                        result.cancel();
                    }
                }
            });

            // Returning true tells the WebView the app answers the JsResult itself, and the page's
            // script waits until confirm or cancel is called.
            return true;
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {

            // The page's confirm() returns true when OK (button 0) is pressed and false on cancel
            // (-1).
            SimplePopup popup = new SimplePopup(message, null, getString(R.string.common_ok), getString(R.string.common_cancel));
            popup.setDialogEventListener(new PopupListenerFactory.SimplePopupListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if(which == 0) {
                        result.confirm();
                    } else if(which == -1) {
                        result.cancel();
                    }
                }
            });
            popup.show(getSupportFragmentManager(), "alert_message");

            return true;
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            super.onGeolocationPermissionsShowPrompt(origin, callback);
            // The page gets the location only when the user allows it for this origin.
            SimplePopup popup = new SimplePopup(String.format(getString(R.string.web_location_message), origin), null, getString(R.string.common_ok), getString(R.string.common_cancel));
            popup.setDialogEventListener(new PopupListenerFactory.SimplePopupListener() {
                @Override public void onClick(DialogInterface dialog, int which) {
                    // The final false asks the WebView not to remember the choice, so the same
                    // origin is prompted again on its next request.
                    callback.invoke(origin, which == 0, false);
                }
            });
            popup.show(getSupportFragmentManager(), "location_message");
        }

        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {

            // A new-window request is answered by handing back the same WebView through the
            // transport message, after enabling DOM storage, JavaScript and file and content
            // access on it.
            WebSettings settings = view.getSettings();
            settings.setDomStorageEnabled(true);
            settings.setJavaScriptEnabled(true);
            settings.setAllowFileAccess(true);
            settings.setAllowContentAccess(true);
            view.setWebChromeClient(this);
            WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            transport.setWebView(view);
            resultMsg.sendToTarget();

            return false;
        }

        @Override
        public void onCloseWindow(WebView window) {
            super.onCloseWindow(window);
        }
    }

    public class CustomWebViewClient extends WebViewClient {
        private Context context = null;
        public CustomWebViewClient(Context context) {
            this.context = context;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler,@NonNull SslError error) {
            // The load follows the base class handling, which cancels it; this override only adds
            // logging of the SSL error.
            super.onReceivedSslError(view, handler, error);
            Log.e("@@@SSL_ERROR", "error : " + error.toString());
            Log.e("@@@SSL_ERROR", "error1 : " + error.getPrimaryError());
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            error.getPrimaryError();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // tel: links open the dialer prefilled with the number; returning true stops the
            // WebView from navigating.
            if (url != null && url.startsWith("tel:")) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                startActivity(intent);
                return true;
            } else if(url != null && url.startsWith("intent:")) {
                try {
                    // intent: URLs are parsed into an Intent and marked BROWSABLE, so they only
                    // resolve to activities that accept launches from a browser.
                    Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    // Clearing component and selector leaves action, data and package to pick the
                    // target, so a class name embedded in the URL is not used.
                    intent.setComponent(null);
                    intent.setSelector(null);
                    PackageManager packageManager = context.getPackageManager();
                    // When the named package has no launch intent, a market details URI built from
                    // the package name is opened instead.
                    if(packageManager.getLaunchIntentForPackage(intent.getPackage()) != null) {
                        startActivity(intent);
                    } else {
                        Intent marketIntent = new Intent(Intent.ACTION_VIEW);
                        marketIntent.setData(Uri.parse("market://details?id=" + intent.getPackage()));
                        startActivity(marketIntent);
                    }
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A parse error or a failed package lookup is only logged; the URL is still
                // reported as handled, so the WebView never tries to load the intent: text.
                return true;
            } else if(url != null && url.startsWith("cyvotia://")) {
                Uri uri = Uri.parse(url);
                setInterface(webView, uri);
                return true;
            }
            // Other schemes, such as http and https, load normally in the WebView.
            return super.shouldOverrideUrlLoading(webView, url);
        }

        private void setInterface(WebView webView, Uri uri) {
            Log.e("@@@SSF", "url :" + uri.toString());
            // The URI host names the action; a host not listed below does nothing.
            switch (uri.getHost()) {
                case "external":
                    // external opens the link parameter in another app through ACTION_VIEW,
                    // leaving this page where it is.
                    String selectUrl = uri.getQueryParameter("link");
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(selectUrl));
                    startActivity(intent);
                    break;
                case "payment":
                    // payment rebuilds mPaymentInfoModel from the query on every call, replacing
                    // any earlier order; a missing parameter comes back from getQueryParameter as
                    // null.
                    String orderAmount = uri.getQueryParameter("orderAmount");
                    String poiID = uri.getQueryParameter("poiID");
                    String shopCode = uri.getQueryParameter("shopCode");
                    String address = uri.getQueryParameter("address");
                    String tel = uri.getQueryParameter("tel");
                    String vendorReferenceId = "";
                    try {
                        vendorReferenceId = uri.getQueryParameter("vendorReferenceId");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Log.e("@@@SSF", "vendor : " + vendorReferenceId);
                    mPaymentInfoModel = new PaymentInfoModel();
                    mPaymentInfoModel.setOrderAmount(orderAmount);
                    mPaymentInfoModel.setPoiId(poiID);
                    mPaymentInfoModel.setShopCode(shopCode);
                    mPaymentInfoModel.setAddress(address);
                    mPaymentInfoModel.setTel(tel);
                    mPaymentInfoModel.setVendorReferenceId(vendorReferenceId);
                    Log.e("@@@TAG", "orderAmount : " + orderAmount);
                    Log.e("@@@TAG", "poiID : " + poiID);
                    Log.e("@@@TAG", "shopCode : " + shopCode);
                    Log.e("@@@TAG", "address : " + address);
                    Log.e("@@@TAG", "vendorReferenceId : " + vendorReferenceId);
                    // A logged-in user's profile is fetched first and the popup opens from that
                    // callback; a guest sees the popup at once.
                    if(mLoginRepository.getLoginInfo() != null) {
                        profileRequest();
                    } else {
                        showPaymentPopup();
                    }
                    break;
                // byod hides the search filter, tabs and toggle so the page fills the screen.
                case "byod":
                    mBinding.layoutSearchFilter.setVisibility(View.GONE);
                    mBinding.layoutTab.setVisibility(View.GONE);
                    mBinding.layoutToggle.setVisibility(View.GONE);
                    break;
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Log.e("@@@PAGE", "onPageStart");
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            Log.e("@@@PAGE", "onPageFinished");
            super.onPageFinished(view, url);

            // Runs 1500 ms after each page finishes, on the main thread, hiding the progress bar
            // and running coupon scripts against the loaded page.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mBinding.progressBar.setVisibility(View.GONE);
                    // Both checks can run in one pass, but addCouponScript clears mCouponId: with
                    // mIsAddCoupon true and mCouponId "C1", the first block sends C1 and the
                    // second sees "" and skips. The second block covers a coupon id set while
                    // mIsAddCoupon is false, such as one passed in the intent with isAddCoupon
                    // false.
                    if(mIsAddCoupon) {
                        Log.e("@@@DEV", "couponId : " + mCouponId);
                        addCouponScript(mCouponId);
                        mIsAddCoupon = false;
                    }
                    if(!mCouponId.equals("")) {
                        addCouponScript(mCouponId);
                    }
                }
            }, 1500);
        }
    }

    private String mMPGS_TOKEN = "";
    /**
     * Filled from the Alipay transaction response and read by mHandler when the SDK reports
     * success.
     */
    private String mVendorReferenceId = "";
    private String mPaymentTransactionId = "";


    /*
     * addCouponScript 쿠폰 스크립트 이벤트
     **********************************************************************************************/
    public void addCouponScript(String couponId) {
        // A javascript: URL runs addCouponToCart in the current page with the id as a quoted
        // string literal.
        mBinding.webView.loadUrl("javascript:addCouponToCart(" + jsString(couponId) + ");");
        // Clearing the pending id stops onPageFinished from sending the same coupon again.
        mCouponId = "";
    }

    private static String jsString(String value) {
        // Turns any value into a double-quoted JavaScript string literal with quotes and
        // backslashes escaped, e.g. a"b becomes "a\"b"; a null value becomes the text null inside
        // quotes, not JavaScript null.
        return JSONObject.quote(String.valueOf(value));
    }

    /*
     * paycheckScript 결제 체크 스크립트 이벤트
     **********************************************************************************************/
    public void paycheckScript() {
        // Calls appPaycheck in the page with shop code, amount, phone and vendor reference; each
        // popup choice that starts a payment calls this first, so mPaymentInfoModel must already
        // be set.
        String script = "javascript:appPaycheck(" +
                jsString(mPaymentInfoModel.getShopCode()) + "," +
                " " + jsString(mPaymentInfoModel.getOrderAmount()) + "," +
                " " + jsString(mPaymentInfoModel.getTel()) + "," +
                " " + jsString(mPaymentInfoModel.getVendorReferenceId()) + ");";
        Log.e("@@@SSF", "script : " + script);
        mBinding.webView.loadUrl(script);
    }


    /*
     * appPayment 앱 결제 시작 스크립트 이벤트
     **********************************************************************************************/
    public void appPayment(String paymentMethod, String transactionJson) {
        String shopCode = mPaymentInfoModel.getShopCode();

        try {
            URLEncoder.encode(transactionJson, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The transaction JSON goes to the page as a quoted string, so the page receives text to
        // parse, not an object.
        String script = "javascript:appPayment(" + jsString(shopCode) + ", " + jsString(paymentMethod) + ", " + jsString(transactionJson) + ");";
        Log.e("@@@DEV", "script :  " + script);
        mBinding.webView.loadUrl(script);
    }

    /*
     * appAlipayPayment 알리페이 앱 결제 시작 스크립트 이벤트
     **********************************************************************************************/
    public void appAlipayPayment(String state, String shopCode, String paymentMethod, String vendorReferenceId, String paymentTransactionId) {
        // state is "SUCCESS" or "FAIL" as set by mHandler; on failure the two ids are sent empty.
        mBinding.webView.loadUrl("javascript:appAlipayPayment(" + jsString(state) + "," + jsString(shopCode) + ", " + jsString(paymentMethod) + ", " + jsString(vendorReferenceId) + ", " + jsString(paymentTransactionId) + ");");
    }


    /**
     * Read from the intent; when true and no profile is cached, the header hides the user image
     * instead of showing the default one.
     */
    private boolean mIsHideSideButton = false;

    /**
     * Fixed fallback coordinates, used until GPS supplies a position and restored whenever
     * location is unavailable; they feed the shop search and the order-site URLs.
     */
    private double mLat = 22.279139;
    private double mLng = 114.165263;
    /**
     * Order data for the current payment, created by the payment interface; null until the page
     * sends one, and read by the popup listeners and every later payment callback.
     */
    private PaymentInfoModel mPaymentInfoModel = null;

    public void updateGpsService() {
        // The first call creates the tracker with mGPSUpdateHandler for later updates; later calls
        // ask it to refresh. Either way the region list is requested afterwards, and its success
        // starts the shop search.
        if (mGPSTracker == null) {
            mGPSTracker = new GPSTracker(this, mGPSUpdateHandler);
        } else {
            mGPSTracker.Update();
        }

        // When location can't be read, the fallback coordinates replace any position from an
        // earlier call.
        if (mGPSTracker.canGetLocation()) {
            mLat = mGPSTracker.getLatitude();
            mLng = mGPSTracker.getLongitude();
        } else {
            mLat = 22.279139;
            mLng = 114.165263;
        }
        regionRequest();
    }

    /**
     * Receives the Alipay SDK result from the pay thread, so the page call and popup run on the
     * thread that created this handler, the main thread.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // The SDK's result map is wrapped in PayResult to read the status and memo.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // Only status 9000 counts as success; any other status reports FAIL with empty
                    // ids and shows the SDK memo.
                    String resultStatus = payResult.getResultStatus();
                    Log.e("@@@DEV_PAY", "result : ");
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        appAlipayPayment("SUCCESS", mPaymentInfoModel.getShopCode(), mPaymentMethod, mVendorReferenceId, mPaymentTransactionId);
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        appAlipayPayment("FAIL", mPaymentInfoModel.getShopCode(), mPaymentMethod, "", "");
                        // The page has already been told FAIL, so an error while showing the memo
                        // popup is only logged.
                        try {
                            showBasicPopup(payResult.getMemo(), null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Message.what value that marks an Alipay result for mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Passed to resolveTask when the Google Pay sheet opens and matched here when its result comes
     * back.
     */
    private static final int LOAD_PAYMENT_DATA_REQUEST_CODE = 42;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case Kfc.REQUEST_CODE_COUPON_QR_SCAN:
                if(resultCode == RESULT_OK)	{
                    // Without a cached profile the scan data goes back to the caller unchanged and
                    // this screen closes.
                    if(mLoginRepository == null || mLoginRepository.getProfileModel() == null) {
                        setResult(RESULT_OK, data);
                        finish();
                    } else {
                        // The URL built below carries getLoginInfo().getToken(), the current
                        // coordinates and, for English, a locale path.
                        String url = data.getExtras().getString("scan_data", "");
                        // Only order-site links get this session's token and position; any other
                        // scanned address opens nothing.
                        Uri scanned = Uri.parse(url);
                        // The scanned text must be an https URL on the order-site host, compared
                        // case-insensitively; otherwise break leaves the switch and nothing loads.
                        if(!"https".equalsIgnoreCase(scanned.getScheme()) || !"order.foodshop.example".equalsIgnoreCase(scanned.getHost())) {
                            break;
                        }
                        // For English the locale segment is inserted right after the host, so a
                        // path /s/12 becomes /en-HK/s/12.
                        if(Preferences.getLanguage().equals("en")) {
                            url = url.replace("https://order.foodshop.example", "https://order.foodshop.example/en-HK");
                            // en-HK
                        }
                        // A URL that already has a query gets the token with &, otherwise with ?;
                        // for example .../s/12 becomes .../s/12?token=T&lat=..&lng=.. while
                        // .../s/12?t=1 becomes .../s/12?t=1&token=T&lat=..&lng=...
                        if(url.contains("?")) {
                            url = url + "&token=" + mLoginRepository.getLoginInfo().getToken() + "&lat=" + mLat + "&lng=" + mLng;
                        } else {
                            url = url + "?token=" + mLoginRepository.getLoginInfo().getToken() + "&lat=" + mLat + "&lng=" + mLng;
                        }
                        Log.e("@@@QR", "url : " + data.getExtras().getString("scan_data", ""));
                        // The search UI is hidden and the WebView shown before the scanned page
                        // loads.
                        mBinding.layoutSearchFilter.setVisibility(View.GONE);
                        mBinding.layoutTab.setVisibility(View.GONE);
                        mBinding.layoutToggle.setVisibility(View.GONE);

                        mBinding.webView.setVisibility(View.VISIBLE);
                        loadUrl(url);
                    }
                }
                break;
            // A coupon picked in the coupon list or order history is sent to the current page at
            // once; addCouponScript clears mCouponId afterwards.
            case Kfc.REQUEST_CODE_COUPON_LIST:
            case Kfc.REQUEST_CODE_ORDER_HISTORY:
                if(resultCode == RESULT_OK) {
                    mCouponId = data.getExtras().getString("coupon_id", "");
                    addCouponScript(mCouponId);
                }
                break;
            // Google Pay sheet result; the inner switch's breaks end only that switch.
            case LOAD_PAYMENT_DATA_REQUEST_CODE:
                String json = "";
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        PaymentData paymentData = PaymentData.getFromIntent(data);
                        assert paymentData != null;
                        json = paymentData.toJson();
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            // The token is read from paymentMethodData.tokenizationData.token in
                            // the returned JSON, stored in mPaymentToken, and createSessionRequest
                            // continues with mPaymentMethod still set to GOOGLE_PAY.
                            String paymentInfo = jsonObject.getJSONObject("paymentMethodData").toString();
                            json = new JSONObject(paymentInfo).getJSONObject("tokenizationData").getString("token");
                            mPaymentToken = json;
                            createSessionRequest();
                        } catch (JSONException e) {
                            // A response without that path clears the token and starts no request.
                            e.printStackTrace();
                            mPaymentToken = "";
                        }
                        break;

                    // Cancelling clears the token and starts no request.
                    case Activity.RESULT_CANCELED:
                        mPaymentToken = "";
                        break;

                    // An error shows the Wallet status message and clears the token.
                    case AutoResolveHelper.RESULT_ERROR:
                        final Status status = AutoResolveHelper.getStatusFromIntent(data);
                        assert status != null;
                        showBasicPopup(status.getStatusMessage(), null);
                        mPaymentToken = "";
                        break;
                }
                break;
        }
    }

    /*
     * checkPermission 권한 체크
     **********************************************************************************************/
    private void checkPermission() {
        // From Android 6.0 (M) camera access is a runtime permission; when it is missing the app
        // asks for it and the scanner starts from onRequestPermissionsResult. Older versions grant
        // it at install, so the scanner starts at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int checkPermission = ActivityCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA);
            if (checkPermission != PackageManager.PERMISSION_GRANTED)
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, PERMISSION);
            else
                QRScannerActivity.startActivity(this, Kfc.REQUEST_CODE_COUPON_QR_SCAN);
        } else {
            QRScannerActivity.startActivity(this, Kfc.REQUEST_CODE_COUPON_QR_SCAN);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only a grant for this request opens the scanner; a denial does nothing further.
        if (requestCode == PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                QRScannerActivity.startActivity(this, Kfc.REQUEST_CODE_COUPON_QR_SCAN);
            }
        }
    }

    /******************************************************************************************************
     *
     * Server Connectivity Request Methods
     *
     ****************************************************************************************************/

    /*
     *  requestMpgs3Dsecure 웹뷰 3D Secure 통신 요청
     *****************************************************************************************************/
    public void requestMpgs3Dsecure(String shopCode, String tel, String orderId, String orderAmount, String sessionId) {

        // The argument list for window.mpgs3DSecure depends on mPaymentMethod; any method other
        // than card or stored token, such as GOOGLE_PAY, sends nothing.
        if(CREDIT_CARD.equals(mPaymentMethod)) {
            String token = "";
            String id = "";
            if(mLoginRepository.getLoginInfo() != null) {
                token = mLoginRepository.getLoginInfo().getToken();
                id = mLoginRepository.getLoginInfo().getId();
            }
            // Login token, member id and raw card fields, added as a sixth argument only when the
            // user chose to save the card; a guest sends empty token and id.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("token",token);
                jsonObject.put("memberID",id);

                jsonObject.put("cardNumber",mCardNumber);
                jsonObject.put("cardExpiryMonth",mExpiryMM);
                jsonObject.put("cardExpiryYear",mExpiryYY);
                jsonObject.put("cardSecurityCode",mCVC);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The JSON object is appended unquoted, so the page receives a JavaScript object
            // rather than a string.
            if(mIsSaveCardInfo) {
                String script = "javascript:window.mpgs3DSecure(" +
                        jsString(shopCode) + "," +
                        jsString(tel) + "," +
                        jsString(orderId) + "," +
                        jsString(orderAmount) + "," +
                        jsString(sessionId) + "," +
                        jsonObject.toString() + ");";
                mBinding.webView.loadUrl(script);
            } else {
                String script = "javascript:window.mpgs3DSecure(" +
                        jsString(shopCode) + "," +
                        jsString(tel) + "," +
                        jsString(orderId) + "," +
                        jsString(orderAmount) + "," +
                        jsString(sessionId) + ");";
                mBinding.webView.loadUrl(script);
            }
        } else if(MPGS_TOKEN.equals(mPaymentMethod)) {
            // A stored token needs no card fields, so only the five order and session values are
            // sent.
            String script = "javascript:window.mpgs3DSecure(" +
                    jsString(shopCode) + "," +
                    jsString(tel) + "," +
                    jsString(orderId) + "," +
                    jsString(orderAmount) + "," +
                    jsString(sessionId) + ");";
            mBinding.webView.loadUrl(script);
        }
    }

    private void profileRequest() {
        // getLoginInfo() is used here without a null check, so this must only be called while a
        // user is logged in.
        String token = mLoginRepository.getLoginInfo().getToken();
        String language = Preferences.getLanguage().toLowerCase();
        String deviceId = Preferences.getDeviceId();
        mProfileApi.execute("YOUR_APP_ID", "1.2.9", "1", token, language, deviceId);
    }

    /**
     * The POI id from the payment link is the only order value sent; the response feeds
     * alipayTransactionRequest.
     */
    private void alipayAuthRequest(String poiID) {
        String language = Preferences.getLanguage().toLowerCase();
        mAlipayAuthApi.execute("YOUR_APP_ID", "1.2.9", "1", poiID);
    }

    private void alipayTransactionRequest(String paymentMethod, String orderAmount, String address, String shopCode, String accessToken, String vendorReferenceId) {
        String language = Preferences.getLanguage().toLowerCase();
        // The access token from the auth step and the order fields are sent; the response carries
        // the SDK parameter string for payV2.
        mAlipayTransactionApi.execute("YOUR_APP_ID", "1.2.9", "1", language,
                paymentMethod,
                orderAmount,
                address,
                shopCode,
                accessToken,
                vendorReferenceId);
    }

    /**
     * Sends the card the user asked to save, with member and device id; it must run before
     * initInputCardInfo clears those fields, which is why the transaction callback leaves the
     * clear to this request's callback.
     */
    private void registerTokenRequest() {
        String id = "";
        if(mLoginRepository.getLoginInfo() != null) {
            id = mLoginRepository.getLoginInfo().getId();
        }
        String deviceId = Preferences.getDeviceId();
        mRegisterTokenApi.execute("YOUR_APP_ID", "1.2.9", "1",
                mCardNumber,
                mExpiryMM,
                mExpiryYY,
                id,
                deviceId,
                mCVC);
    }

    /**
     * Identifies the stored card by its number and payment token; a guest sends an empty member
     * id.
     */
    private void deleteTokenRequest(String cardNumber, String paymentToken) {
        String id = "";
        if(mLoginRepository.getLoginInfo() != null) {
            id = mLoginRepository.getLoginInfo().getId();
        }
        String deviceId = Preferences.getDeviceId();
        mDeleteTokenApi.execute("YOUR_APP_ID", "1.2.9", "1",
                cardNumber,
                paymentToken,
                id);
    }

    /**
     * mPaymentMethod must be set before this call, since it is sent and the callbacks branch on
     * it.
     */
    private void createSessionRequest() {
        mCreateSessionApi.execute("YOUR_APP_ID", "1.2.9", "1", mPaymentMethod);
    }

    /**
     * Sends no method; the callback reads mPaymentMethod to choose how to update the session.
     */
    private void createSessionForSecureRequest() {
        mCreateSessionForSecureApi.execute("YOUR_APP_ID", "1.2.9", "1");
    }

    /**
     * Token form used by the stored-card choice: the token takes the place of the card fields.
     */
    private void updateSessionRequest(String token, String sessionId, boolean isSecure) {
        String deviceId = Preferences.getDeviceId();
        String language = Preferences.getLanguage().toLowerCase();
        String id = "";
        if(mLoginRepository.getLoginInfo() != null) {
            id = mLoginRepository.getLoginInfo().getId();
        }
        // The secure flag is set on the shared UpdateSessionApi right before execute, so it
        // matches this call.
        mUpdateSessionApi.setUpdateSessionForSecure(isSecure);
        mUpdateSessionApi.execute("YOUR_APP_ID", "1.2.9", "1",
                mPaymentMethod,
                token,
                sessionId,
                deviceId,
                id,
                language);
    }

    /**
     * Card form: sends the card number, expiry and CVC held in fields, plus an empty string where
     * the token form has its token.
     */
    private void updateSessionRequest(String sessionId, boolean isSecure) {
        String deviceId = Preferences.getDeviceId();
        String language = Preferences.getLanguage().toLowerCase();
        String id = "";
        if(mLoginRepository.getLoginInfo() != null) {
            id = mLoginRepository.getLoginInfo().getId();
        }
        mUpdateSessionApi.setUpdateSessionForSecure(isSecure);
        mUpdateSessionApi.execute("YOUR_APP_ID", "1.2.9", "1",
                mPaymentMethod,
                mCardNumber,
                mExpiryMM,
                mExpiryYY,
                mCVC,
                "",

                sessionId,
                deviceId,
                id,
                language);
    }

    /**
     * Sends the amount in HKD with the session id, method, card fields, token and member details;
     * a successful response's JSON is passed to the page through appPayment.
     */
    private void sendTransactionRequest(String sessionId) {
        String deviceId = Preferences.getDeviceId();
        String language = Preferences.getLanguage().toLowerCase();
        String id = "";
        if(mLoginRepository.getLoginInfo() != null) {
            id = mLoginRepository.getLoginInfo().getId();
        }
        mSendTransactionApi.execute("YOUR_APP_ID", "1.2.9", "1",
                mPaymentInfoModel.getOrderAmount(),
                "HKD",
                sessionId,
                mPaymentMethod,
                mCardNumber,
                mExpiryMM,
                mExpiryYY,
                mCVC,


                deviceId,
                id,
                mPaymentToken,
                language);
    }

    /**
     * Region list request; its success stores the list and then starts a shop search.
     */
    private void regionRequest() {
        String language = Preferences.getLanguage().toLowerCase();
        mShopRegionApi.execute("YOUR_APP_ID", language, "1.2.9", "1");

    }

    /**
     * Searches around mLat and mLng with the keyword and the selected district code, which is ""
     * while no district is picked.
     */
    public void searchStoreRequest(String keyWord) {
        String language = Preferences.getLanguage().toLowerCase();
        if(mShopListApi != null) {
            mShopListApi.onDestroy();
        }
        mShopListApi.execute("YOUR_APP_ID",language,"1.2.9","1",String.valueOf(mLat),String.valueOf(mLng),keyWord, mSelectRegionCode);

    }


    private void initSearchFilter() {
        mBinding.tvCityName.setText("");
        mBinding.tvRegionName.setText("");
    }


    /**
     * Method codes stored in mPaymentMethod, sent to the server and the page, and compared by the
     * API callbacks to choose the next step.
     */
    private final String CREDIT_CARD = "creditcard";
    private final String MPGS_TOKEN = "tokenization";
    private final String GOOGLE_PAY = "googlepay";
    private final String ALIPAY = "alipay";
    private final String ALIPAY_CN = "alipayCN";

    /**
     * Set by each popup choice before its first request; "" when Google Pay is refused on older
     * devices.
     */
    private String mPaymentMethod = "";
    /**
     * Token from a stored card or from Google Pay; cleared when the Google Pay sheet is cancelled
     * or fails.
     */
    private String mPaymentToken = "";


    private String mStoreTel = "";


    // toggle part
    private boolean mIsNormalWebView = false;
    /*
     * onTabLeft 지역 검색 보여주기
     **********************************************************************************************/
    private void onTabLeft() {

        // The left tab resets city and district choices, then reloads location, regions and shops
        // from scratch.
        mBinding.layoutSearchFilter.setVisibility(View.VISIBLE);

        mBinding.tvTabLeft.setSelected(true);
        mBinding.tvTabRight.setSelected(false);
        mSelectCityPosition = 0;
        mSelectRegionPosition = 0;
        mSelectRegionCode = "";
        updateGpsService();
    }
    /*
     * onTabRight 웹뷰 보여주기
     **********************************************************************************************/
    private void onTabRight() {
        // The right tab hides the search filter and loads mUrl in the WebView.
        mBinding.layoutSearchFilter.setVisibility(View.GONE);
        mBinding.tvTabLeft.setSelected(false);
        mBinding.tvTabRight.setSelected(true);
        loadUrl(mUrl);
    }

    /*
     * setUIEventListener UI 이벤트 리스너 설정
     **********************************************************************************************/
    private void setUIEventListener() {
        mBinding.contentRight.ivRightMenuClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.drawableLayoutMenu.closeDrawer(Gravity.RIGHT);
            }
        });

        mBinding.headerLayout.setEventListener(new WebHeaderView.OnHeaderEventListener() {
            @Override
            public void onRightMenu() {
                // A guest asking for the side menu is sent back to the caller with
                // TYPE_NEED_LOGIN; a member gets the drawer, with the toggle layout hidden as it
                // opens.
                if(mLoginRepository.getLoginInfo() == null) {
                    Intent resultIntnet = new Intent();
                    resultIntnet.putExtra("data_type", Kfc.TYPE_NEED_LOGIN);
                    setResult(RESULT_OK, resultIntnet);
                    finish();
                } else if(!mBinding.drawableLayoutMenu.isDrawerOpen(Gravity.RIGHT)) {
                    mBinding.layoutToggle.setVisibility(View.GONE);
                    mBinding.drawableLayoutMenu.openDrawer(Gravity.RIGHT);
                }
            }

            @Override
            public void onQrScan() {
                checkPermission();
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
                CouponActivity.startActivity(WebViewV2Activity.this, Kfc.REQUEST_CODE_COUPON_LIST);
            }
        });

        mBinding.contentRight.tvMyOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.drawableLayoutMenu.closeDrawer(Gravity.RIGHT);
                MyOrderHistoryActivity.startActivity(WebViewV2Activity.this, Kfc.REQUEST_CODE_ORDER_HISTORY);
            }
        });

        mBinding.contentRight.tvNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.drawableLayoutMenu.closeDrawer(Gravity.RIGHT);
                NoticeActivity.startActivity(WebViewV2Activity.this);
            }
        });

        mBinding.contentRight.tvLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logging out clears stored login data through Preferences, opens the login screen
                // and closes this one.
                Preferences.logout();
                LoginActivity.startActivity(WebViewV2Activity.this);
                finish();
            }
        });

        mBinding.contentRight.layoutPoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.drawableLayoutMenu.closeDrawer(Gravity.RIGHT);
                // mUserProfileModel is read directly for points and expiry, so a profile must
                // already be loaded.
                PointUseReportActivity.startActivity(WebViewV2Activity.this, mUserProfileModel.getPoint(), mUserProfileModel.getExpiryDate());
            }
        });

        mBinding.contentRight.tvMyProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLoginRepository.setProfileUrl(mUserProfileModel.getProfilePic());
                mBinding.drawableLayoutMenu.closeDrawer(Gravity.RIGHT);
                ProfileActivity.startActivity(WebViewV2Activity.this);
            }
        });

        mBinding.tvTabLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mBinding.tvTabLeft.setSelected(true);
                mBinding.tvTabRight.setSelected(false);
                onTabLeft();
            }
        });

        mBinding.tvTabRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching to the right tab clears the district label and search box before the
                // page loads.
                mBinding.tvTabLeft.setSelected(false);
                mBinding.tvTabRight.setSelected(true);
                mBinding.tvRegionName.setText("");
                mBinding.etSearch.setText("");
                onTabRight();
            }
        });

        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke cancels the pending search and reschedules it, so only the text
                // present 800 ms after the last keystroke is searched; an empty box clears the
                // store list.
                if(!s.toString().equals("")) {
                    mHandler.removeCallbacks(mStoreSearchRunable);
                    mHandler.postDelayed(mStoreSearchRunable, 800);
                } else {
                    mAdapter.clear();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mBinding.layoutButtonRegion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Regions must be loaded and the selected city must have districts, or
                // showRegionPicker would index an empty list.
                if(mRegionList.size() > 0 && mRegionList.get(mSelectCityPosition).getDistrictList().size() > 0) {
                    showRegionPicker();
                }
            }
        });

        mBinding.layoutButtonCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The city picker opens only when there is more than one city to choose from.
                if(mRegionList.size() > 1) {
                    showCityPicker();
                }
            }
        });

        mBinding.tvBtnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchStoreRequest(mBinding.etSearch.getText().toString());
            }
        });

        mBinding.ivBtnQr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkPermission();
            }
        });

        mBinding.btnToggleClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.layoutToggle.setVisibility(View.GONE);
            }
        });

        // "en" opens the English terms page and any other language the Chinese one, in the
        // separate WebViewActivity.
        mBinding.contentRight.tvTerms.setOnClickListener(view -> {
            String url;
            if(Preferences.getLanguage().toLowerCase().equals("en")) {
                url = "https://order.foodshop.example" + "/terms-en-HK?from=app";
            } else {
                url = "https://order.foodshop.example" + "/terms-zh-HK?from=app";
            }
            WebViewActivity.startActivity(this, url, true, Kfc.REQUEST_CODE_WEBVIEW);
        });

        mBinding.contentRight.tvSaveAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the member page in a new instance of this screen in normal mode, with the
                // login token in its query; only "en" gets a locale path.
                String language = Preferences.getLanguage();
                if (language.equals("en")) {
                    String url = "/en-HK/mypage?token=" + mLoginRepository.getLoginInfo().getToken();
                    WebViewV2Activity.startActivityNormal(WebViewV2Activity.this, "https://online.foodshop.example" + url, Kfc.REQUEST_CODE_WEBVIEW);
                } else if (language.equals("zh") || language.equals("zh-cn")) {
                    String url = "/mypage?token=" + mLoginRepository.getLoginInfo().getToken();
                    WebViewV2Activity.startActivityNormal(WebViewV2Activity.this, "https://online.foodshop.example" + url, Kfc.REQUEST_CODE_WEBVIEW);
                } else {
                    String url = "/mypage?token=" + mLoginRepository.getLoginInfo().getToken();
                    WebViewV2Activity.startActivityNormal(WebViewV2Activity.this, "https://online.foodshop.example" + url, Kfc.REQUEST_CODE_WEBVIEW);
                }
            }
        });
    }

    /*
     * setSideMenuData 사용자 데이터 설정
     **********************************************************************************************/
    private void setSideMenuData() {
        // Fills the drawer from mUserProfileModel, which callers must set first.
        mBinding.contentRight.tvUserName.setText(mUserProfileModel.getName());
        mBinding.contentRight.tvUserPoint.setText(String.valueOf(mUserProfileModel.getPoint()));
        String expiryDate = mUserProfileModel.getExpiryDate();
        // A missing expiry or "0" is displayed as "-".
        if(expiryDate == null || expiryDate.equals("0")) {
            expiryDate = "-";
        }
        mBinding.contentRight.tvPointExpiryDate.setText(getString(R.string.right_menu_point_expiry_date) + " " + expiryDate);
        String imageUrl = mUserProfileModel.getProfilePic();
        if(imageUrl != null && !imageUrl.equals("")) {
            RequestOptions options = new RequestOptions();
            options.placeholder(R.drawable.profile_img_non);
            options.error(R.drawable.profile_img_non);
            Glide.with(this).load(imageUrl).apply(options).into(mBinding.contentRight.ivUserImg);
        } else {
            Glide.with(this).load(R.drawable.profile_img_non).into(mBinding.contentRight.ivUserImg);
        }
        String id = mUserProfileModel.getId();
        mBinding.contentRight.tvMemberId.setText(id);
        // The member id is drawn as a 152 by 43 dp Code 128 barcode, converted to pixels for this
        // screen's density; a null bitmap is skipped.
        Bitmap barcodeImg = makeBarcode(id,(int)CommonUtils.convertDpToPixel(152, this),(int)CommonUtils.convertDpToPixel(43, this));
        if(barcodeImg != null) {
            Glide.with(this).load(barcodeImg).into(mBinding.contentRight.ivPointBarcode);
        }
        int couponCnt = mUserProfileModel.getCouponCnt();
        mBinding.contentRight.tvCouponCount.setText(String.valueOf(couponCnt));
        // A zero count hides the badge with INVISIBLE, which keeps its space in the layout.
        if(couponCnt == 0) {
            mBinding.contentRight.tvCouponCount.setVisibility(View.INVISIBLE);
        } else {
            mBinding.contentRight.tvCouponCount.setVisibility(View.VISIBLE);
        }
        int notiCnt = mUserProfileModel.getNotiCnt();
        mBinding.contentRight.tvNoticeCount.setText(String.valueOf(notiCnt));
        if(notiCnt == 0) {
            mBinding.contentRight.tvNoticeCount.setVisibility(View.INVISIBLE);
        } else {
            mBinding.contentRight.tvNoticeCount.setVisibility(View.VISIBLE);
        }
    }

    /*
     * makeBarcode 바코드 이미지 만들기
     **********************************************************************************************/
    private Bitmap makeBarcode(String barcord, int w, int h) {
        // Encodes the text as Code 128 into a w by h bit matrix and copies it pixel by pixel, set
        // bits black and others white; an encoding failure is logged and null returned.
        Writer writer = new Code128Writer();
        Bitmap bitmap = null;
        try {
            BitMatrix bitMatrix = writer.encode(barcord, BarcodeFormat.CODE_128, w, h);

            bitmap = Bitmap.createBitmap(w,h,Bitmap.Config.ARGB_8888);
            // Both loops are bounded by w and h, the same size passed to encode, so every pixel of
            // the bitmap is written.
            for(int i=0; i<w; i++) {
                for(int j=0; j<h; j++) {
                    bitmap.setPixel(i,j,bitMatrix.get(i,j)?Color.BLACK:Color.WHITE);
                }
            }
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /*
     * loadUrl URL 불러오기
     **********************************************************************************************/
    private void loadUrl(String url) {
        // Settings and clients are applied only on the first call; later calls just load the URL.
        if (mWebSettings == null) {
            mWebSettings = mBinding.webView.getSettings();
            // 웹뷰 세팅
            mWebSettings.setJavaScriptEnabled(true);
            mWebSettings.setLoadWithOverviewMode(true);
            mWebSettings.setUseWideViewPort(true);
            mWebSettings.setSupportZoom(true);
            mWebSettings.setBuiltInZoomControls(false);
            mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            mWebSettings.setDomStorageEnabled(true);
            mBinding.webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
            mBinding.webView.setScrollbarFadingEnabled(true);
            // The app marker is appended to the default user agent; the first-call guard keeps it
            // from being appended again on later loads.
            mWebSettings.setUserAgentString(mWebSettings.getUserAgentString() + " ByodApp 1.2.9");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // chromium, enable hardware acceleration
                mBinding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            } else {
                // older android version, disable hardware acceleration
                mBinding.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // From Lollipop, http content inside an https page is blocked.
                mBinding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            }
            // Installing these clients routes navigation, dialogs and new windows through the
            // inner classes above.
            mBinding.webView.setWebViewClient(new CustomWebViewClient(this));
            mBinding.webView.setWebChromeClient(new CustomWebChromeClient(this));
        }
        mBinding.webView.loadUrl(url);

    }

    /**
     * Reads the search box when it runs, not when it was posted, so the delayed search uses the
     * latest text.
     */
    private Runnable mStoreSearchRunable = new Runnable() {
        @Override
        public void run() {
            String keyWord = mBinding.etSearch.getText().toString();
            searchStoreRequest(keyWord);
        }
    };

    private OnStoreListListener mOrderNowListener = new OnStoreListListener() {
        @Override
        public void onOrderNow(ShopListItemModel model) {
            // Only stores whose BYOD status is "ON", in any letter case, open the order page;
            // others do nothing.
            if(model.getByodStatus().toUpperCase().equals("ON")) {
                mBinding.progressBar.setVisibility(View.VISIBLE);

                String url = "";
                // Members get their token and coordinates in the query; guests get the bare store
                // path.
                if(mLoginRepository != null && mLoginRepository.getLoginInfo() != null) {
                    url = "https://order.foodshop.example" + "/s/" + model.getShopCode() +
                            "?token=" + mLoginRepository.getLoginInfo().getToken() +
                            "&lat=" + mLat +
                            "&lng=" + mLng;
                } else {
                    url = "https://order.foodshop.example" + "/s/" + model.getShopCode();
                }
                // For English the locale segment follows the host, e.g. /s/12 becomes /en-HK/s/12.
                if(Preferences.getLanguage().equals("en")) {
                    url = url.replace("https://order.foodshop.example", "https://order.foodshop.example/en-HK");
                    // en-HK
                }

                Log.e("@@@TAG", "shop : " + model.getShopCode());
                loadUrl(url);
            }
        }
    };
    /*
     * initInputCardInfo 카드 정보 초기화
     **********************************************************************************************/
    private void initInputCardInfo() {
        // Ends a card chain by clearing card data and the save flag, after success and after
        // failure.
        mCardNumber = "";
        mExpiryMM = "";
        mExpiryYY = "";
        mCVC = "";
        mIsSaveCardInfo = false;
    }

    /*
     * showPaymentPopup 결제 팝업 열기
     **********************************************************************************************/
    private void showPaymentPopup() {
        // Each listener method records mPaymentMethod before sending anything, because the later
        // API callbacks branch on it.
        BottomPaymentPopup bottomPaymentPopup = new BottomPaymentPopup(this);
        bottomPaymentPopup.setFragmentManager(getSupportFragmentManager());
        bottomPaymentPopup.setListener(new PaymentPopupListener() {
            @Override
            public void createCard(String memberId, String cardNumber, String expiryMM, String expiryYY, String cvc, boolean saveCardInfo, boolean isLoginMember) {
                // Card details stay in fields until the chain ends, since the session update, the
                // 3-D Secure script and token registration all read them.
                mCardNumber = cardNumber;
                mExpiryMM = expiryMM;
                mExpiryYY = expiryYY;
                mCVC = cvc;
                mPaymentMethod = CREDIT_CARD;
                mIsSaveCardInfo = saveCardInfo;
                paycheckScript();
                // Only a logged-in member saving the card uses the plain session, which continues
                // with isSecure true; every other card payment takes the secure session.
                if(saveCardInfo && isLoginMember) {
                    Log.e("", "");
                    createSessionRequest();
                } else {
                    createSessionForSecureRequest();
                }
            }

            @Override
            public void mpgsToken(String cardNumber, String token) {
                // A stored card pays by its token through the secure session and the token form of
                // updateSessionRequest.
                mPaymentMethod = MPGS_TOKEN;
                mPaymentToken = token;
                paycheckScript();
                createSessionForSecureRequest();
            }

            @Override
            public void googlePay() {
                // Below API 24 (N) Google Pay is refused; the java.util.Optional used by the
                // Google Pay helpers exists only from that level.
                if(Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    mPaymentMethod = "";
                    showBasicPopup(getString(R.string.google_pay_sdk_version_error), null);
                } else {
                    mPaymentMethod = GOOGLE_PAY;
                    paycheckScript();
                    initGooglePayment();
                }
            }

            @Override
            public void alipay() {

                // Both Alipay choices follow the same auth, transaction and SDK steps; only the
                // recorded method differs.
                mPaymentMethod = ALIPAY_CN;
                paycheckScript();
                alipayAuthRequest(mPaymentInfoModel.getPoiId());
            }

            @Override
            public void alipayHk() {

                mPaymentMethod = ALIPAY;
                paycheckScript();
                alipayAuthRequest(mPaymentInfoModel.getPoiId());
            }

            @Override
            public void deleteToken(String cardNumber, String paymentToken) {
                // Deleting a saved card sets no method; its callback refreshes the profile and
                // reopens the popup.
                deleteTokenRequest(cardNumber, paymentToken);
            }
        });
        bottomPaymentPopup.show();
    }

    /**
     * Picker state: city index into mRegionList, district index into that city's list (-1 for
     * none) and the district code sent with searches.
     */
    private int mSelectCityPosition = 0;
    private int mSelectRegionPosition = -1;
    private String mSelectRegionCode = "";
    private ArrayList<RegionModel> mRegionList = new ArrayList<>();
    /**
     * Set from the popup's save choice; decides the 3-D Secure arguments and whether the card is
     * registered after the transaction.
     */
    private boolean mIsSaveCardInfo = false;

    /*
     * setRegionData 지역 리스트 설정
     **********************************************************************************************/
    private void setRegionData(RegionResponse response) {
        // The list is replaced, not merged; the first city becomes selected, and a search runs
        // with the current keyword even when the list is empty.
        mRegionList.clear();
        mRegionList.addAll(response.getRegionList());
        if(mRegionList.size() > 0) {
            mBinding.tvCityName.setText(mRegionList.get(0).getRegionName());
            mSelectCityPosition = 0;
        }
        searchStoreRequest(mBinding.etSearch.getText().toString());
    }
    /*
     * setSearchData 근처 매장 리스트 설정
     **********************************************************************************************/
    private void setSearchData(ShopListResponse response) {
        // Flags the first store of a non-empty result before the adapter receives the list.
        if(response.getData().size() > 0) {
            response.getData().get(0).setFirst(true);
        }
        mAdapter.setData(response.getData());
    }
    /**
     * Raw card input, held only between the popup's createCard and initInputCardInfo.
     */
    private String mCardNumber = "";
    private String mExpiryMM = "";
    private String mExpiryYY = "";
    private String mCVC = "";
    private void showRegionPicker() {
        // District names come from the selected city in list order, so the picker's position maps
        // straight back into getDistrictList().
        String[] districtNames = new String[mRegionList.get(mSelectCityPosition).getDistrictList().size()];
        for (int i = 0; i < mRegionList.get(mSelectCityPosition).getDistrictList().size(); i++) {
            districtNames[i] = mRegionList.get(mSelectCityPosition).getDistrictList().get(i).getDistrictName();
        }
        SelectPickerDialog pickerDialog = SelectPickerDialog.getInstance();
        pickerDialog.setDisplayStr(districtNames);
        pickerDialog.setOnEventListener(new SelectPickerDialog.OnEventListener() {
            @Override
            public void onSelectData(int pos, String data) {
                // The chosen district's value becomes the search filter and the search runs again.
                mSelectRegionPosition = pos ;
                mSelectRegionCode = mRegionList.get(mSelectCityPosition).getDistrictList().get(mSelectRegionPosition).getDistrictValue();
                String displayStr = mRegionList.get(mSelectCityPosition).getDistrictList().get(mSelectRegionPosition).getDistrictName();
                mBinding.tvRegionName.setText(displayStr);
                searchStoreRequest(mBinding.etSearch.getText().toString());
            }
        });
        pickerDialog.show(getSupportFragmentManager(), "region_picker");

    }

    private void showCityPicker() {
        String[] arrCity = new String[mRegionList.size()];
        for(int i = 0; i < mRegionList.size(); i++) {
            arrCity[i] = mRegionList.get(i).getRegionName();
        }
        SelectPickerDialog pickerDialog = SelectPickerDialog.getInstance();
        pickerDialog.setDisplayStr(arrCity);
        pickerDialog.setOnEventListener(new SelectPickerDialog.OnEventListener() {
            @Override
            public void onSelectData(int pos, String data) {
                mSelectCityPosition = pos;
                String displayStr = mRegionList.get(mSelectCityPosition).getRegionName();
                mBinding.tvCityName.setText(displayStr);
                // Changing city drops the district choice, since district positions belong to the
                // previous city's list.
                mSelectRegionCode = "";
                mSelectRegionPosition = -1;
                mBinding.tvRegionName.setText("");
                searchStoreRequest(mBinding.etSearch.getText().toString());
            }
        });
        pickerDialog.show(getSupportFragmentManager(), "city_picker");
    }

    private Handler mGPSUpdateHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            // RENEW_GPS re-reads the location, which also requests regions; any other message
            // requests regions with the coordinates already held.
            if (msg.what == GPSTracker.RENEW_GPS) {
                updateGpsService();
            } else {
                regionRequest();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops location updates from the tracker when the screen is destroyed.
        if (mGPSTracker != null) {
            mGPSTracker.stopUsingGPS();
        }
    }

    public void payV2(String alipayParameter) {

        // PayTask.payV2 waits for the Alipay flow to finish, so it runs on a new thread; the
        // result map is posted to mHandler to reach the main thread.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(WebViewV2Activity.this);
                Map<String, String> result = alipay.payV2(alipayParameter, true);
                Log.i("msp", result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    // Google Pay
    private void initGooglePayment() {
        // A Wallet client for the test environment is created each time Google Pay is picked, then
        // readiness is checked.
        mPaymentsClient = Wallet.getPaymentsClient(
                this,
                new Wallet.WalletOptions.Builder()
                        .setEnvironment(WalletConstants.ENVIRONMENT_TEST)
                        .build());
        possiblyShowGooglePayButton();
    }

    private void possiblyShowGooglePayButton() {
        // Starts the payment sheet straight away once the device reports it is ready; a missing
        // readiness request returns without any message.
        Optional<JSONObject> tempIsReadyToPayJson = GooglePay.getIsReadyToPayRequest();
        if(!tempIsReadyToPayJson.isPresent()) {
            return;
        }

        // One-element array holds the task so the listener setup can refer to it.
        final Task<Boolean>[] mTask = new Task[1];


        // The call to isReadyToPay is asynchronous and returns a Task. We need to provide an
        // OnCompleteListener to be triggered when the result of the call is known.

        IsReadyToPayRequest request = IsReadyToPayRequest.fromJson(tempIsReadyToPayJson.get().toString());
        if (request == null) {
            return;
        }
        mTask[0] = mPaymentsClient.isReadyToPay(request);
        mTask[0].addOnCompleteListener(
                new OnCompleteListener<Boolean>() {
                    public void onComplete(Task<Boolean> task) {
                        try {
                            boolean result = task.getResult(ApiException.class);
                            // Only a true readiness result opens the sheet; a false result or an
                            // ApiException opens nothing.
                            if (result == true) {
                                // show Google Pay as a payment option
                                googlePayReqeustPayment();

                            }
                        } catch (ApiException exception) {

                        }
                    }
                });
    }

    private void googlePayReqeustPayment() {
        // The request JSON is built from the order amount; resolveTask shows the sheet and
        // delivers its result to onActivityResult under LOAD_PAYMENT_DATA_REQUEST_CODE.
        Optional<JSONObject> tempPaymentDataRequestJson = GooglePay.getPaymentDataRequest(mPaymentInfoModel.getOrderAmount());
        if (!tempPaymentDataRequestJson.isPresent()) {
            return;
        }

        PaymentDataRequest request = PaymentDataRequest.fromJson(tempPaymentDataRequestJson.get().toString());

        if(request != null) {
            AutoResolveHelper.resolveTask(
                    mPaymentsClient.loadPaymentData(request), this, LOAD_PAYMENT_DATA_REQUEST_CODE);
        }
    }
}
