/*
 * Shows a web page inside a popup WebView and passes page actions on to the rest of the app.
 * initView takes the URL's last path segment as mCid and loads the URL through loadUrl, which
 * configures the WebView on its first call only. The close button stores today's date in
 * Preferences and dismisses. The opt-out toggle flips its own selected state and pushes the member
 * id, the flag and mCid into the page through setJavascriptBridge. setUrl and setMemberId must be
 * called before the view is created, because initView and the toggle read these fields.
 */
package com.cyvotia.app.crm.ui.popup;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cyvotia.app.crm.R;
import com.cyvotia.app.crm.common.Preferences;
import com.cyvotia.app.crm.databinding.PopupBasicWebviewBinding;
import com.cyvotia.app.crm.ui.data.PopupListenerFactory;

import java.text.SimpleDateFormat;
import java.util.Date;

public class BasicWebViewPopup extends BasePopup<PopupListenerFactory.SimplePopupListener> {

    private PopupBasicWebviewBinding mBinding;

    private WebSettings mWebSettings = null;

    private String mUrl = "";
    private String mMemberID = "";
    private boolean mNotifyYN = false;
    private String mCid = "";

    @Override
    protected View getCreatedView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View layout = inflater.inflate(R.layout.popup_basic_webview, container, false);
        mBinding = DataBindingUtil.bind(layout);

        initView();
        setUIEventListener();
        return layout;
    }

    private void initView() {

        String[] splitString = mUrl.split("/");
        if(splitString != null && splitString.length > 0) {
            mCid = splitString[splitString.length - 1];
        }

        loadUrl(mUrl);
    }

    private void setUIEventListener() {

        mBinding.btnClose.setOnClickListener(v -> {
            // The current date is saved in yyyyMMdd form every time the close button is used,
            // whatever the toggle state. The toggle itself writes nothing to Preferences.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");

            String formatted = simpleDateFormat.format(new Date(System.currentTimeMillis()));
            Preferences.setPopupVisibleDate(formatted);
            dismiss();
        });

        mBinding.textNotSee3day.setOnClickListener(v -> {
            // Each tap inverts the state and sends the new value to the page immediately, so the
            // page sees a call for turning the option on and for turning it off.
            boolean isSelected = !v.isSelected();
            v.setSelected(isSelected);
            mNotifyYN = isSelected;
            setJavascriptBridge(mMemberID, mNotifyYN, mCid);
        });
    }

    private void loadUrl(String url) {

        // The null check makes the WebView setup run once per popup instance; later calls only
        // load the given URL.
        if (mWebSettings == null) {
            mWebSettings = mBinding.webView.getSettings();
            mWebSettings.setJavaScriptEnabled(true);
            mWebSettings.setLoadWithOverviewMode(true);
            mWebSettings.setUseWideViewPort(true);

            mWebSettings.setSupportZoom(true);
            mWebSettings.setBuiltInZoomControls(false); // No zoom buttons.
            mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            mWebSettings.setDomStorageEnabled(true);

            mBinding.webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
            mBinding.webView.setScrollbarFadingEnabled(true);

            // Two space-separated tokens are appended to the WebView's default user agent, and the
            // rest of the string is left unchanged.
            mWebSettings.setUserAgentString(mWebSettings.getUserAgentString() + " "+ "ByodApp" + " " + "1.2.9" );

            // Hardware layer rendering is used from KitKat on; older releases fall back to a
            // software layer.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                mBinding.webView.setLayerType(WebView.LAYER_TYPE_HARDWARE, null);
            } else {
                mBinding.webView.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);
            }

            // setMixedContentMode exists only from Lollipop, so older devices keep their default
            // mixed-content behaviour.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mBinding.webView.getSettings().setMixedContentMode( WebSettings.MIXED_CONTENT_NEVER_ALLOW );
            }
            // The client holds the Context from getContext() at setup time and uses it for package
            // lookups.
            mBinding.webView.setWebViewClient(new CustomWebViewClient(getContext()));
        }

        mBinding.webView.loadUrl(url);
    }

    public void setUrl(String url){
        mUrl = url;
    }

    public void setMemberId(String memberId) {
        mMemberID = memberId;
    }

    /**
     * Loads a javascript: URL that calls the page's setNotifyYn with three quoted arguments, for
     * example setNotifyYn('a1','true','123'). The boolean becomes the text true or false, and the
     * other two pass through escapeJsString. This needs mBinding, so it works only after the view
     * has been created.
     */
    public void setJavascriptBridge(String memberId, boolean notifyYn, String cid){
        Log.e("@@@POPUP", "memberId : "+ memberId +", notifyYN : "+notifyYn+", cid : "+cid);
        mBinding.webView.loadUrl("javascript:setNotifyYn('"+escapeJsString(memberId)+"','"+notifyYn+"','"+escapeJsString(cid)+"');");
    }

    private static String escapeJsString(String value) {
        String text = String.valueOf(value);
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c < 128 && Character.isLetterOrDigit(c)) {
                sb.append(c);
            } else {
                sb.append(String.format("\\u%04x", (int) c));
            }
        }
        return sb.toString();
    }

    /**
     * Intercepts navigation from the popup page. Returning true stops the WebView from loading the
     * URL itself.
     */
    public class CustomWebViewClient extends WebViewClient {

        private Context context = null;

        public CustomWebViewClient(Context context) {
            this.context = context;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.e("@@@SSF", "s url :" + url);
            // A tel: link opens the dialer with the number filled in rather than placing the call.
            if (url != null && url.startsWith("tel:")) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                startActivity(intent);
                return true;
            } else if (url != null && url.startsWith("intent:")) {
                Intent intent = null;
                try {
                    intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    // If the target package has a launch intent, the parsed intent is started;
                    // otherwise the market details page for that package is opened. A parse or
                    // launch failure is printed, and the method still returns true, so the WebView
                    // never tries to load the intent: URL.
                    if (context.getPackageManager().getLaunchIntentForPackage(intent.getPackage()) != null) {
                        startActivity(intent);
                    } else // 앱이 없을 경우, 마켓이동
                    {
                        Intent marketIntent = new Intent(Intent.ACTION_VIEW);
                        marketIntent.setData(Uri.parse("market://details?id=" + intent.getPackage()));
                        startActivity(marketIntent);
                    }
                    return true;
                } catch (Exception e) {

                    e.printStackTrace();
                }
                return true;
            } else if (url != null && url.startsWith("cyvotia://")) {
                Uri uri = Uri.parse(url);
                setInterface(view, uri);
                return true;
            }
            // Any other URL, including http and https links, is left to the default handling,
            // which loads it in this WebView.
            return super.shouldOverrideUrlLoading(view, url);
        }

        private void setInterface(WebView view, Uri uri) {
            Log.e("@@@SSF", "url :" + uri.toString());
            String host = uri.getHost();
            // Only the "external" host does anything: it opens its "link" query parameter in an
            // outside app through ACTION_VIEW. Other hosts are consumed silently.
            switch (host) {
                case "external":
                    String link = uri.getQueryParameter("link");
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                    startActivity(intent);
                    break;
            }
        }

        /**
         * 웹페이지가 로딩되면 자동으로 동작
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Log.e("@@@KYD8022", "onPageStart");
        }

        /**
         * 웹페이지 로딩이 끝났을 때 동작하는 함수
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            Log.e("@@@KYD8022", "onPageFinished");
            super.onPageFinished(view, url);
        }
    }
}
