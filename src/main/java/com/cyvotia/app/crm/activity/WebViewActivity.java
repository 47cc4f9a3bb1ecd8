/*
 * Shows a web page whose URL comes from the launching intent, next to a right-side drawer with the
 * signed-in member's profile, points, barcode and counts. initView reads the extras, sets up and
 * loads the WebView through loadUrl, then fills the drawer from LoginRepository when a profile
 * exists. Header and drawer clicks start other screens for a result, and onActivityResult sends QR
 * scan data either into the page or back to the caller, and sends coupon ids into the page through
 * a JavaScript call. The WebView client handles tel:, intent: and the app's own scheme itself, and
 * 1.5 s after each page finishes it hides the progress bar and injects a pending coupon once. The
 * chrome client shows JavaScript alerts, confirms and location prompts as in-app popups.
 */
package com.cyvotia.app.crm.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;
import com.cyvotia.app.crm.Kfc;
import com.cyvotia.app.crm.R;
import com.cyvotia.app.crm.activity.base.BindActivity;
import com.cyvotia.app.crm.api.model.ProfileModel;
import com.cyvotia.app.crm.common.CommonUtils;
import com.cyvotia.app.crm.common.Preferences;
import com.cyvotia.app.crm.databinding.ActivityWebViewBinding;
import com.cyvotia.app.crm.repository.LoginRepository;
import com.cyvotia.app.crm.ui.data.DialogInterface;
import com.cyvotia.app.crm.ui.data.PopupListenerFactory;
import com.cyvotia.app.crm.ui.header.WebHeaderView;
import com.cyvotia.app.crm.ui.popup.SimplePopup;

import java.util.Locale;

public class WebViewActivity extends BindActivity<ActivityWebViewBinding> {

    /**
     * Request code for the camera permission request; onRequestPermissionsResult acts only on this
     * value.
     */
    private final int PERMISSION = 1;
    /**
     * Stays null until the first loadUrl call, and acts as the marker that WebView setup has
     * already run.
     */
    private WebSettings mWebSettings = null;
    private LoginRepository mLoginRepository;
    private String mUrl;
    private ProfileModel mUserProfileModel = null;
    /**
     * Set from the extras and cleared after the coupon script is injected, so later page loads do
     * not inject it again.
     */
    private boolean mIsAddCoupon = false;
    private String mCouponId = "";
    /**
     * Read only when no profile exists: true hides the header user image, false shows the default
     * image.
     */
    private boolean mIsHideSideButton = false;

    /**
     * Extra keys shared by the start helpers and initView; a key must match on both sides or the
     * value reads as its default.
     */
    private static final String COLUMN_ADD_COUPON   = "arg_is_add_coupon";
    private static final String COLUMN_COUPON_ID    = "arg_coupon_id";
    private static final String COLUMN_URL          = "arg_web_url";
    private static final String COLUMN_SIDE_BUTTON   = "side_button";

    /* Activity.startActivity helper */
    public static void startActivity(Context context) {
        // No extras are put, so initView keeps every default and mUrl stays null.
        Intent i = new Intent(context, WebViewActivity.class);
        context.startActivity(i);
    }

    /* Activity.startActivity with result helper  */
    public static void startActivity(Context context, String url, boolean isHideSideButton, int requestCode) {
        // The result-returning start is called through a cast, so context must be an Activity here
        // and in the helpers below.
        Intent i = new Intent(context, WebViewActivity.class);
        i.putExtra(COLUMN_URL, url);
        i.putExtra(COLUMN_SIDE_BUTTON, isHideSideButton);
        ((Activity)context).startActivityForResult(i, requestCode);
    }

    /* Activity.startActivity with result helper  */
    public static void startActivity(Context context, String url, int requestCode) {
        Intent i = new Intent(context, WebViewActivity.class);
        i.putExtra(COLUMN_URL, url);
        ((Activity)context).startActivityForResult(i, requestCode);
    }

    /* Activity.startActivity with result helper  */
    public static void startActivity(Context context, String url, boolean isAddCoupon, String couponId, int requestCode) {
        Intent i = new Intent(context, WebViewActivity.class);
        i.putExtra(COLUMN_URL, url);
        i.putExtra(COLUMN_ADD_COUPON, isAddCoupon);
        i.putExtra(COLUMN_COUPON_ID, couponId);
        ((Activity)context).startActivityForResult(i, requestCode);
    }

    /* API 24 이상에서는 번체 중국어 로케일을 강제로 적용한다. */
    @Override
    protected void attachBaseContext(Context base) {
        // On API 24 and later the locale is English only when the stored language is exactly "en";
        // any other value, "zh-cn" included, gives Traditional Chinese. Below API 24 the base
        // context is attached unchanged.
        Context context = base;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Configuration configuration = new Configuration();
            configuration.setLocale(Preferences.getLanguage().equals("en") ? Locale.ENGLISH : Locale.TRADITIONAL_CHINESE);
            context = base.createConfigurationContext(configuration);
        }
        super.attachBaseContext(context);
    }

    /** 뷰 초기화 */
    @Override protected void initView() {
        // Makes this activity the handler object for the layout's data binding.
        mBinding.setHandlers(this);

        mLoginRepository = LoginRepository.getInstance();
        setUIEventListener();
        // Without extras the fields keep their defaults: mUrl null, no coupon to inject, side
        // button shown.
        if (getIntent() != null && getIntent().getExtras() != null) {
            mUrl    = getIntent().getExtras().getString(COLUMN_URL, "");
            mIsAddCoupon = getIntent().getExtras().getBoolean(COLUMN_ADD_COUPON, false);
            mCouponId = getIntent().getExtras().getString(COLUMN_COUPON_ID, "");
            mIsHideSideButton = getIntent().getExtras().getBoolean(COLUMN_SIDE_BUTTON, false);
        }
        loadUrl(mUrl);

        // mUserProfileModel is assigned only in this branch, and the point and profile drawer
        // handlers read it when clicked.
        if (mLoginRepository != null && mLoginRepository.getProfileModel() != null) {
            mBinding.headerLayout.setUserImage(mLoginRepository.getProfileUrl());
            mBinding.headerLayout.showUserImage(true);
            mUserProfileModel = mLoginRepository.getProfileModel();
            setSideMenuData();
        } else {
            if (!mIsHideSideButton) {
                mBinding.headerLayout.setDefaultImage();
            } else {
                // 우측 상단 버튼이 필요 없는 화면인 경우 감춰준다.
                mBinding.headerLayout.showUserImage(false);
            }
        }
    }

    /** 각종 이벤트 처리 콜백 등록 */
    private void setUIEventListener() {
        mBinding.contentRight.ivRightMenuClose.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                mBinding.drawableLayoutMenu.closeDrawer(Gravity.RIGHT);
            }
        });
        mBinding.headerLayout.setEventListener(new WebHeaderView.OnHeaderEventListener() {
            @Override public void onRightMenu() {
                // With no login info the drawer is not opened; the screen finishes with RESULT_OK
                // and a need-login data type for the caller.
                if (mLoginRepository.getLoginInfo() == null) {
                    Intent i = new Intent();
                    i.putExtra("data_type", Kfc.TYPE_NEED_LOGIN);
                    setResult(RESULT_OK, i);
                    finish();
                } else {
                    // Opens the drawer only when it is not already open.
                    if (!mBinding.drawableLayoutMenu.isDrawerOpen(Gravity.RIGHT)) {
                        mBinding.drawableLayoutMenu.openDrawer(Gravity.RIGHT);
                    }
                }
            }

            @Override public void onQrScan() {
                // QR scanning goes through the camera permission check before the scanner opens.
                checkPermission();
            }
        });

        // Sets the close icon listener again; a view keeps only its latest click listener, so this
        // one is the one in effect.
        mBinding.contentRight.ivRightMenuClose.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                mBinding.drawableLayoutMenu.closeDrawer(Gravity.RIGHT);
            }
        });
        mBinding.contentRight.tvCoupon.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                mBinding.drawableLayoutMenu.closeDrawer(Gravity.RIGHT);
                // A RESULT_OK from the coupon list returns to onActivityResult, which injects the
                // returned coupon id into the page.
                CouponActivity.startActivity(WebViewActivity.this, Kfc.REQUEST_CODE_COUPON_LIST);
            }
        });
        mBinding.contentRight.tvMyOrder.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                mBinding.drawableLayoutMenu.closeDrawer(Gravity.RIGHT);
                MyOrderHistoryActivity.startActivity(WebViewActivity.this, Kfc.REQUEST_CODE_ORDER_HISTORY);
            }
        });
        mBinding.contentRight.tvNotice.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                mBinding.drawableLayoutMenu.closeDrawer(Gravity.RIGHT);
                NoticeActivity.startActivity(WebViewActivity.this);
            }
        });
        mBinding.contentRight.tvLogout.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Clears the stored login, opens the login screen and finishes without closing the
                // drawer.
                Preferences.logout();
                LoginActivity.startActivity(WebViewActivity.this);
                finish();
            }
        });
        mBinding.contentRight.layoutPoint.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                mBinding.drawableLayoutMenu.closeDrawer(Gravity.RIGHT);
                PointUseReportActivity.startActivity(WebViewActivity.this, mUserProfileModel.getPoint(), mUserProfileModel.getExpiryDate());
            }
        });
        mBinding.contentRight.tvMyProfile.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Stores the profile picture URL in the repository before the profile screen
                // opens.
                mLoginRepository.setProfileUrl(mUserProfileModel.getProfilePic());
                mBinding.drawableLayoutMenu.closeDrawer(Gravity.RIGHT);
                ProfileActivity.startActivity(WebViewActivity.this);
            }
        });
        // Opens a new instance of this screen for the terms page with the side button hidden. The
        // language is lower-cased here, so "EN" also selects the English page.
        mBinding.contentRight.tvTerms.setOnClickListener(view -> {
            startActivity(
                    WebViewActivity.this,
                    Preferences.getLanguage().toLowerCase().equals("en") ?
                            "https://app.order.example" + "/terms-en-HK?from=app" :
                            "https://app.order.example" + "/terms-zh-HK?from=app",
                    true,
                    Kfc.REQUEST_CODE_WEBVIEW);
        });
        mBinding.contentRight.tvSaveAddress.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Only an exact "en" adds the en-HK path; "zh", "zh-cn" and any other value build
                // the same URL. Each branch passes the login token in the query and reads
                // getLoginInfo() without a null check.
                String language = Preferences.getLanguage();
                if (language.equals("en")) {
                    String path = "/en-HK/mypage?token=" + mLoginRepository.getLoginInfo().getToken();
                    WebViewV2Activity.startActivityNormal(WebViewActivity.this, "https://online.order.example" + path, Kfc.REQUEST_CODE_WEBVIEW);
                } else if (language.equals("zh") || language.equals("zh-cn")) {
                    String path = "/mypage?token=" + mLoginRepository.getLoginInfo().getToken();
                    WebViewV2Activity.startActivityNormal(WebViewActivity.this, "https://online.order.example" + path, Kfc.REQUEST_CODE_WEBVIEW);
                } else {
                    String path = "/mypage?token=" + mLoginRepository.getLoginInfo().getToken();
                    WebViewV2Activity.startActivityNormal(WebViewActivity.this, "https://online.order.example" + path, Kfc.REQUEST_CODE_WEBVIEW);
                }
            }
        });
    }

    /** 우측 사이드 메뉴 정보 설정 */
    private void setSideMenuData() {

        /* user name */
        String userName = mUserProfileModel.getName();
        mBinding.contentRight.tvUserName.setText(userName);

        /* user point */
        long point = mUserProfileModel.getPoint();
        mBinding.contentRight.tvUserPoint.setText(String.valueOf(point));

        /* point expiry date */
        String expDate = mUserProfileModel.getExpiryDate();
        // A null or "0" expiry date is shown as "-", so the label reads as the resource text, a
        // space, then "-".
        if (expDate == null || expDate.equals("0")) {
            expDate = "-";
        }

        String strPointExpiryDate = getString(R.string.right_menu_point_expiry_date) + " " + expDate;
        mBinding.contentRight.tvPointExpiryDate.setText(strPointExpiryDate);

        /* user profile */
        String profileUrl = mUserProfileModel.getProfilePic();
        // A null or empty picture URL loads the placeholder drawable directly. Otherwise the same
        // drawable is used both while loading and when loading fails.
        if (profileUrl != null && !profileUrl.equals("")) {
            RequestOptions options = new RequestOptions();
            options.placeholder(R.drawable.profile_img_non);
            options.error(R.drawable.profile_img_non);

            Glide.with(WebViewActivity.this)
                    .load(profileUrl)
                    .apply(options)
                    .into(mBinding.contentRight.ivUserImg);
        } else {
            Glide.with(WebViewActivity.this)
                    .load(R.drawable.profile_img_non)
                    .into(mBinding.contentRight.ivUserImg);
        }

        /* membership id */
        String id = mUserProfileModel.getId();
        mBinding.contentRight.tvMemberId.setText(id);

        /* membership barcode */
        int barcodeWidth = (int)CommonUtils.convertDpToPixel(152, WebViewActivity.this);
        int barcodeHeight = (int)CommonUtils.convertDpToPixel(43, WebViewActivity.this);

        Bitmap bitmap = makeBarcode(id, barcodeWidth, barcodeHeight);
        // A null bitmap means encoding failed, and the barcode view is left unchanged.
        if (bitmap != null) {
            Glide.with(WebViewActivity.this)
                    .load(bitmap)
                    .into(mBinding.contentRight.ivPointBarcode);
        }

        /* coupon count */
        int couponCnt = mUserProfileModel.getCouponCnt();
        mBinding.contentRight.tvCouponCount.setText(String.valueOf(couponCnt));
        // A zero count hides the badge with INVISIBLE, which keeps the space it takes in the
        // layout.
        if (couponCnt == 0) {
            mBinding.contentRight.tvCouponCount.setVisibility(View.INVISIBLE);
        } else {
            mBinding.contentRight.tvCouponCount.setVisibility(View.VISIBLE);
        }

        /* notice count */
        int notiCnt = mUserProfileModel.getNotiCnt();
        mBinding.contentRight.tvNoticeCount.setText(String.valueOf(notiCnt));
        // Same rule as the coupon badge: zero hides the badge but keeps its layout space.
        if (notiCnt == 0) {
            mBinding.contentRight.tvNoticeCount.setVisibility(View.INVISIBLE);
        } else {
            mBinding.contentRight.tvNoticeCount.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 바 코드 비트맵 생성
     * @param value 바코드 값
     * @param width 비트맵 너비
     * @param height 비트맵 높이
     * @return 바코드 비트맵, 생성 실패 시 null
     */
    private Bitmap makeBarcode(String value, int width, int height) {
        Writer writer = new Code128Writer();
        Bitmap bitmap = null;
        try {
            // encode returns a matrix of the requested size, and each cell is copied to one pixel
            // as black or white, column by column.
            BitMatrix bitMatrix = writer.encode(value, BarcodeFormat.CODE_128, width, height);
            // This makes width x height setPixel calls: at density 3 the barcode is 456 x 129 px,
            // which is 58,824 calls.
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            for (int wi = 0; wi < width; wi++) {
                for (int hi = 0; hi < height; hi++) {
                    bitmap.setPixel(wi, hi, bitMatrix.get(wi, hi) ? Color.BLACK : Color.WHITE);
                }
            }
        } catch (WriterException e) {
            // bitmap is assigned only after encode succeeds, so an encoding failure prints the
            // trace and returns null.
            e.printStackTrace();
        }
        return bitmap;
    }

    /** URL 로딩 */
    private void loadUrl(String url) {
        // Settings and clients are applied only on the first call; later calls only load the URL.
        if (mWebSettings == null) {
            mWebSettings = mBinding.webView.getSettings();
            mWebSettings.setJavaScriptEnabled(true);                // 자바스크립트 허용
            mWebSettings.setLoadWithOverviewMode(true);             // 메타 태그 허용
            mWebSettings.setUseWideViewPort(true);                  // 메타 태그 허용
            mWebSettings.setSupportZoom(true);                      // 줌 지원
            mWebSettings.setBuiltInZoomControls(false);             // 손 끝으로만 확대가 되도록 함
            mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);   // 컨텐츠 사이즈 맞추기
            // With LOAD_NO_CACHE every page load goes to the network.
            mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);   // 캐시 사용 안 함
            mWebSettings.setDomStorageEnabled(true);                // 로컬 스토리지 허용 (HTML5)
            mBinding.webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);    // 화면 경계에 스크롤바 표시 (넓히는)
            mBinding.webView.setScrollbarFadingEnabled(true);       // 스크롤 후 스크롤바가 사라짐
            // The server receives the default agent string with this suffix added.
            String userAgent = mWebSettings.getUserAgentString() + " ByodApp 1.2.9";
            mWebSettings.setUserAgentString(userAgent);             // user agents 추가

            // Uses a hardware layer on KitKat and later, and a software layer below it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                mBinding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            } else {
                mBinding.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // An https page cannot load http subresources.
                mBinding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            }
            // Both clients are inner classes, so they read and change this activity's fields and
            // views.
            mBinding.webView.setWebViewClient(new CustomWebViewClient(this));
            mBinding.webView.setWebChromeClient(new CustomWebChromeClient(this));
        }
        mBinding.webView.loadUrl(url);
    }

    /** 쿠폰 담기 스크립트 */
    public void addCouponScript(String couponId) {
        // 스크립트 문자열이 깨지지 않도록 역슬래시와 작은따옴표를 이스케이프
        String escaped = couponId == null ? null : couponId.replace("\\", "\\\\").replace("'", "\\'");
        // Calls the page function addCouponToCart with the id in single quotes. Backslashes are
        // doubled before quotes are escaped, so the backslash added for a quote is not doubled:
        // a'b becomes 'a\'b'. A null id is written as the text null.
        mBinding.webView.loadUrl("javascript:addCouponToCart('" + escaped + "');");
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without a profile the scanned text is loaded in this WebView. With a profile the scan
        // result is passed back to the caller and the screen finishes. In both cases data must be
        // non-null when the result is RESULT_OK.
        if (requestCode == Kfc.REQUEST_CODE_COUPON_QR_SCAN) {
            if (resultCode == RESULT_OK) {
                if (mLoginRepository == null || mLoginRepository.getProfileModel() == null) {
                    String url = data.getExtras().getString("scan_data", "");
                    if (Preferences.getLanguage().equals("en")) {
                        // Every occurrence of the host is replaced, so host + "/coupon" becomes
                        // host + "/en-HK/coupon".
                        url = url.replace("https://app.order.example", "https://app.order.example" + "/en-HK");
                    }
                    mBinding.webView.loadUrl(url);
                } else {
                    setResult(RESULT_OK, data);
                    finish();
                }
            }
        } else if (requestCode == Kfc.REQUEST_CODE_COUPON_LIST || requestCode == Kfc.REQUEST_CODE_ORDER_HISTORY) {
            if (resultCode == RESULT_OK) {
                // A missing coupon_id gives "", which is injected as ''.
                String couponId = data.getExtras().getString("coupon_id", "");
                addCouponScript(couponId);
            }
        }
    }

    /** QR 스캔 화면으로 이동 */
    private void checkPermission() {
        // Below API 23 permissions are granted at install, so the scanner opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(WebViewActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                // The scanner then opens from onRequestPermissionsResult, and only if the
                // permission is granted.
                ActivityCompat.requestPermissions(WebViewActivity.this, new String[]{Manifest.permission.CAMERA}, PERMISSION);
            } else {
                QRScannerActivity.startActivity(WebViewActivity.this, Kfc.REQUEST_CODE_COUPON_QR_SCAN);
            }
        } else {
            QRScannerActivity.startActivity(WebViewActivity.this, Kfc.REQUEST_CODE_COUPON_QR_SCAN);
        }
    }

    @Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only a grant in the first result opens the scanner; a denial or an empty result does
        // nothing.
        if (requestCode == PERMISSION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            QRScannerActivity.startActivity(WebViewActivity.this, Kfc.REQUEST_CODE_COUPON_QR_SCAN);
        }
    }

    public class CustomWebViewClient extends WebViewClient {

        private Context context = null;

        public CustomWebViewClient(Context context) {
            this.context = context;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // tel: links open the dialer with the number filled in instead of loading in the
            // WebView; returning true stops the WebView from loading the URL.
            if (url != null && url.startsWith("tel:")) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                startActivity(intent);
                return true;
            } else if (url != null && url.startsWith("intent:")) {
                try {
                    // Adding BROWSABLE and clearing the component, selector and flags means the
                    // intent resolves only by its action, data and package, and only to activities
                    // that declare the browsable category.
                    Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                        intent.setSelector(null);
                    }
                    intent.setFlags(0);
                    PackageManager pm = context.getPackageManager();
                    // A launch intent for the package means it is installed, so the parsed intent
                    // is started. Otherwise the store details page for that package opens.
                    if (pm.getLaunchIntentForPackage(intent.getPackage()) != null) {
                        startActivity(intent);
                    } else {
                        Intent storeIntent = new Intent(Intent.ACTION_VIEW);
                        storeIntent.setData(Uri.parse("market://details?id=" + intent.getPackage()));
                        startActivity(storeIntent);
                    }
                    return true;
                } catch (Exception x) {
                    // A parse or start failure only prints the trace; the URL is still consumed
                    // because true is returned.
                    x.printStackTrace();
                }
                return true;
            } else if (url != null && url.startsWith("cyvotia://")) {
                // The host of the app's own scheme selects the action in setInterface.
                setInterface(view, Uri.parse(url));
                return true;
            } else {
                return super.shouldOverrideUrlLoading(view, url);
            }
        }

        private void setInterface(WebView view, Uri uri) {
            String link;
            // Only the "external" host is handled: its link query parameter opens through
            // ACTION_VIEW outside the WebView. Other hosts do nothing.
            switch (uri.getHost()) {
                /* 외부 브라우저로 웹페이지 오픈 */
                case "external":
                    link = uri.getQueryParameter("link");
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                    startActivity(intent);
                    break;
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Log.e("@@@WEBTRACE", "onPageStart");

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            Log.e("@@@WEBTRACE", "onPageFinished");
            super.onPageFinished(view, url);

            // The Handler is created in this callback on the UI thread, so the task runs there
            // after 1500 ms. mIsAddCoupon is checked when the task runs, so if two tasks are
            // queued only the first one injects the coupon.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override public void run() {
                    mBinding.progressBar.setVisibility(View.GONE);
                    if (mIsAddCoupon) {
                        Log.e("@@@COUPON", "couponId : " + mCouponId);
                        addCouponScript(mCouponId);
                        mIsAddCoupon = false;
                    }
                }
            }, 1500);
        }
    }

    /** 웹뷰 크롬 클라이언트 */
    public class CustomWebChromeClient extends WebChromeClient {

        private Context context = null;

        public CustomWebChromeClient(Context context) {
            this.context = context;
        }

        /** cilent alert 메세지창 Override */
        @Override
        public boolean onJsAlert(WebView view, String url, final String message, final JsResult result) {
            // Shows the alert as a one-button popup: which 0 confirms and -1 cancels. Returning
            // true tells the WebView the app shows the dialog and will complete result itself.
            showMessageAlert(false, message, getString(R.string.common_ok), new PopupListenerFactory.SimplePopupListener() {
                @Override public void onClick(DialogInterface dialog, int which) {
                    if (which == 0) {
                        result.confirm();
                    } else if (which == -1) {
                        result.cancel();
                    }
                }
            });
            return true;
        }

        /** confirm message창 Override */
        @Override
        public boolean onJsConfirm(WebView view, String url, final String message, final JsResult result) {
            // Shows the confirm dialog with OK and Cancel, using the same which mapping as the
            // alert.
            SimplePopup popup = new SimplePopup(message, null, getString(R.string.common_ok), getString(R.string.common_cancel));
            popup.setDialogEventListener(new PopupListenerFactory.SimplePopupListener() {
                @Override public void onClick(DialogInterface dialog, int which) {
                    if (which == 0) {
                        result.confirm();
                    } else if (which == -1) {
                        result.cancel();
                    }
                }
            });
            popup.show(getSupportFragmentManager(), "alert_message");
            return true;
        }

        /** Location Setting */
        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            super.onGeolocationPermissionsShowPrompt(origin, callback);
            // The page gets the location only when the user allows it for this origin.
            SimplePopup popup = new SimplePopup(String.format(getString(R.string.web_location_message), origin), null, getString(R.string.common_ok), getString(R.string.common_cancel));
            popup.setDialogEventListener(new PopupListenerFactory.SimplePopupListener() {
                @Override public void onClick(DialogInterface dialog, int which) {
                    // Allows location when which is 0. Passing false for retain means the choice
                    // is not kept, so the prompt appears again on the next request.
                    callback.invoke(origin, which == 0, false);
                }
            });
            popup.show(getSupportFragmentManager(), "location_message");
        }

        // 웹뷰에서 새창 띄우기 허용
        @SuppressLint("SetJavaScriptEnabled")
        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            // Turns on storage, script, file and content access on the requesting WebView, then
            // hands that same view back through the transport, so the new window's content loads
            // into the existing WebView.
            WebSettings webSettings = view.getSettings();
            webSettings.setDomStorageEnabled(true);
            webSettings.setJavaScriptEnabled(true);
            webSettings.setAllowFileAccess(true);
            webSettings.setAllowContentAccess(true);
            view.setWebChromeClient(this);
            WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            transport.setWebView(view);
            resultMsg.sendToTarget();
            return false;
        }

        // 웹뷰에서 새창 띄우는 경우 닫음
        @Override
        public void onCloseWindow(WebView closeWindow) {

            // Uses only the default handling.
            super.onCloseWindow(closeWindow);
        }
    }

    /**
     * Supplies activity_web_view as the layout of this screen.
     */
    @Override protected int getLayoutId() {
        return R.layout.activity_web_view;
    }
}
