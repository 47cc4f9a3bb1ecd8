/*
 * Drives WebViewV2Activity as a user would, opening store search, take-out or a QR scan, then
 * checks the URLs the web view is told to load. The page's side of the bridge is played by passing
 * app links straight to the web view client's shouldOverrideUrlLoading. The app's answers are read
 * back as the last loaded URL, which is often a javascript: call. Payment tests open
 * BottomPaymentPopup through PAY_LINK, fill its binding's fields and read the server's answer from
 * message popups. Server replies are awaited with waitUntil; the only fixed wait is the 800 ms
 * search pause.
 */
package com.cyvotia.app.crm;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.cyvotia.app.crm.activity.IntroActivity;
import com.cyvotia.app.crm.activity.LoginActivity;
import com.cyvotia.app.crm.activity.MainActivity;
import com.cyvotia.app.crm.activity.QRScannerActivity;
import com.cyvotia.app.crm.activity.WebViewV2Activity;
import com.cyvotia.app.crm.databinding.ActivityIntroBinding;
import com.cyvotia.app.crm.databinding.ActivityMainBinding;
import com.cyvotia.app.crm.databinding.ActivityWebViewV2Binding;
import com.cyvotia.app.crm.databinding.LayoutBottomPaymentBinding;
import com.cyvotia.app.crm.repository.LoginRepository;
import com.cyvotia.app.crm.ui.popup.BottomPaymentPopup;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Web ordering in WebViewV2Activity, the QR scan and the payment popup, over the page ↔ app bridge. */
public class WebOrderingTest extends AppTestBase {

    /**
     * Matches the Admiralty fix that shopsNearAdmiralty simulates, so URLs built after that fix
     * end with this suffix.
     */
    private static final String LAT_LNG = "&lat=22.2776&lng=114.1655";
    /**
     * The payment app link the page would navigate to. Its shopCode, orderAmount, tel and
     * vendorReferenceId come back in that order as the arguments of appPaycheck, while poiID and
     * address do not appear there.
     */
    private static final String PAY_LINK = "cyvotia://payment?orderAmount=58.5&poiID=POI-HK002&shopCode=HK002"
            + "&address=88%20Queensway%2C%20Admiralty&tel=21234567&vendorReferenceId=VR-1001";
    /**
     * The refusal message expected from the test server for every attempt that reaches it.
     */
    private static final String DECLINED = "Payment declined: this test server takes no payments.";

    @Test
    public void storeSearchFindsShopAndOrderNowLoadsItsOrderPage() {
        WebViewV2Activity web = storeSearch();
        ActivityWebViewV2Binding b = binding(web);
        assertEquals("Hong Kong Island", b.tvCityName.getText().toString());
        assertEquals(Arrays.asList("Admiralty Pacific Place", "Central Queen's Road", "Tsim Sha Tsui Canton Road",
                "Mong Kok Nathan Road"), storeNames(b.lvStore));
        // Tsim Sha Tsui takes no web orders (byodStatus OFF): no "order now" there.
        assertEquals(View.GONE, row(b.lvStore, 2).findViewById(R.id.tv_store_order_now).getVisibility());
        // Typing searches after the 800 ms pause, clearing empties the list, the button searches at once.
        b.etSearch.setText("mong");
        // Advancing the looper by 800 ms lets the typing pause elapse. The result arrives
        // asynchronously, which is why it is polled.
        ShadowLooper.idleMainLooper(800, TimeUnit.MILLISECONDS);
        waitUntil("typed search", () -> storeNames(b.lvStore).equals(Collections.singletonList("Mong Kok Nathan Road")));
        // Clearing the field empties the list straight away, so the count is asserted without
        // waiting.
        b.etSearch.setText("");
        assertEquals(0, b.lvStore.getAdapter().getCount());
        b.etSearch.setText("central");
        // The search button runs the search at once, without the 800 ms pause.
        click(b.tvBtnSearch);
        waitUntil("button search", () -> storeNames(b.lvStore).equals(Collections.singletonList("Central Queen's Road")));

        // After the "central" search, Central Queen's Road (HK001) is the only row left, so row 0
        // is that shop. Its order URL carries the token and then the Admiralty coordinates.
        click(row(b.lvStore, 0).findViewById(R.id.tv_store_order_now));
        assertEquals("https://order.foodshop.example/s/HK001?token=" + token() + LAT_LNG, lastUrl(web));

        // The order page talks back by navigating to app URLs.
        assertTrue(page(web, "cyvotia://byod"));
        assertEquals(View.GONE, b.layoutSearchFilter.getVisibility());
        assertEquals(View.GONE, b.layoutTab.getVisibility());
        // The link parameter is percent-decoded before it is opened outside the app as
        // ACTION_VIEW.
        assertTrue(page(web, "cyvotia://external?link=https%3A%2F%2Fnews.foodshop.example%2Fmenu"));
        Intent browser = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://news.foodshop.example/menu", browser.getDataString());
        // A tel: link opens the dialer with the number filled in; it does not place the call.
        assertTrue(page(web, "tel:21234567"));
        Intent dial = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:21234567", dial.getDataString());
        // An ordinary page URL on the order site is not taken over, so the web view loads it
        // itself.
        assertFalse(page(web, "https://order.foodshop.example/s/HK001/menu"));

        // The page gets the location only when the user allows it.
        boolean[] allowed = {true};
        shadowOf(b.webView).getWebChromeClient().onGeolocationPermissionsShowPrompt("https://order.foodshop.example",
                (origin, allow, retain) -> allowed[0] = allow);
        // Running the main looper lets the prompt's popup fragment be added, so that it can be
        // found by its tag.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View ask = web.getSupportFragmentManager().findFragmentByTag("location_message").getView();
        assertEquals(web.getString(R.string.web_location_message, "https://order.foodshop.example"),
                ((TextView) ask.findViewById(R.id.popup_message)).getText().toString());
        click(ask.findViewById(R.id.popup_cancel_btn));
        assertFalse(allowed[0]);
    }

    @Test
    public void storeInLinkReturnedToHomeReopensWithTheTokenJoinedToItsQuery() {
        MainActivity main = logIn(AMY, AMY_PASS);
        click(((ActivityMainBinding) binding(main)).contentMain.layoutBtnTakeOut);
        Intent orderPage = shadowOf(main).getNextStartedActivity();
        // data_type 2 is the same marker the QR scanner returns for a scanned address.
        Intent scanned = new Intent().putExtra("data_type", 2).putExtra("scan_data", "https://storein.example/s/HK002?table=8");
        // The scanned URL already has a query (?table=8), so the token is joined with "&" rather
        // than "?".
        shadowOf(main).receiveResult(orderPage, Activity.RESULT_OK, scanned);
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewV2Activity.class.getName(), web.getComponent().getClassName());
        // Only a prefix is checked, because the lat and lng values that follow depend on the
        // location.
        assertTrue(web.getStringExtra("arg_web_url"), web.getStringExtra("arg_web_url").startsWith(
                "https://storein.example/s/HK002?table=8&token=" + token() + "&lat="));
    }

    @Test
    public void takeOutLoadsOrderingPageStraightAway() {
        MainActivity main = logIn(AMY, AMY_PASS);
        click(((ActivityMainBinding) binding(main)).contentMain.layoutBtnTakeOut);
        WebViewV2Activity web = next(main, WebViewV2Activity.class);
        ActivityWebViewV2Binding b = binding(web);
        // The take-out URL has no query of its own, so the token follows "?"; no coordinates are
        // added and no store list is loaded.
        assertEquals("https://ordering.example/?token=" + token(), lastUrl(web));
        assertEquals(View.GONE, b.layoutSearchFilter.getVisibility());
        assertEquals(0, b.lvStore.getAdapter().getCount());
    }

    @Test
    public void scannedQrCodeLoadsItsOrderUrlWithTokenAndLocation() {
        WebViewV2Activity web = storeSearch();
        // Camera permission is granted so that the QR button opens the scanner.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Any other address opens nothing, so the session's token stays in the app.
        click(((ActivityWebViewV2Binding) binding(web)).ivBtnQr);
        QRScannerActivity other = next(web, QRScannerActivity.class);
        other.handleResult(new Result("https://elsewhere.example/s/KL001", null, null, BarcodeFormat.QR_CODE));
        // Feeding back an address on another host leaves the search filter shown, with nothing
        // loaded.
        shadowOf(web).receiveResult(other.getIntent(), Activity.RESULT_OK, shadowOf(other).getResultIntent());
        assertEquals(View.VISIBLE, ((ActivityWebViewV2Binding) binding(web)).layoutSearchFilter.getVisibility());
        click(((ActivityWebViewV2Binding) binding(web)).ivBtnQr);
        QRScannerActivity scanner = next(web, QRScannerActivity.class);
        scanner.handleResult(new Result("https://order.foodshop.example/s/KL001?table=8", null, null, BarcodeFormat.QR_CODE));
        assertTrue(scanner.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        Intent data = shadowOf(scanner).getResultIntent();
        // The scanner reports a URL as data_type 2, which is the marker WebViewV2Activity acts on.
        assertEquals(2, data.getIntExtra("data_type", -1));
        shadowOf(web).receiveResult(scanner.getIntent(), Activity.RESULT_OK, data);
        // Running the main looper lets the activity handle the result and load the page.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The scanned URL already has ?table=8, so "&token=" and the Admiralty coordinates are
        // appended.
        assertEquals("https://order.foodshop.example/s/KL001?table=8&token=" + token() + LAT_LNG, lastUrl(web));
        assertEquals(View.GONE, ((ActivityWebViewV2Binding) binding(web)).layoutSearchFilter.getVisibility());
        // The scanned page runs with the app's web setup, so its app links reach the app.
        assertTrue(((ActivityWebViewV2Binding) binding(web)).webView.getSettings().getJavaScriptEnabled());
        // Passing null as before accepts any payment popup, which proves that the scanned page's
        // payment link reaches the app.
        paymentPopup(web, null);
    }

    @Test
    public void cardPaymentIsCheckedFieldByFieldThenDeclined() throws Exception {
        WebViewV2Activity web = orderPage();
        LayoutBottomPaymentBinding p = paymentPopup(web, null);
        // The test server holds two saved cards for this member, so two token rows are shown and
        // the third is hidden.
        assertEquals("1111", p.tvTokenCardNumber1.getText().toString());
        assertEquals("0008", p.tvTokenCardNumber2.getText().toString());
        assertEquals(View.GONE, p.layoutToken3.getVisibility());

        click(p.tvBtnCreditCard);
        assertEquals(View.VISIBLE, p.layoutCardInfo.getVisibility());
        // Validation runs one field at a time: card number first, then the expiry date (only MM is
        // set here), then the CVV.
        click(p.layoutButtonConfirm);
        assertEquals(web.getString(R.string.text_validation_card_number), answerPopup(web, true));
        p.etCardNumber.setText("4111111111111111");
        // The field groups the 16 digits into blocks of four as they are typed.
        assertEquals("4111 1111 1111 1111", p.etCardNumber.getText().toString());
        p.etCardDateMm.setText("12");
        click(p.layoutButtonConfirm);
        assertEquals(web.getString(R.string.text_validation_card_expiry_date), answerPopup(web, true));
        p.etCardDateYy.setText("30");
        click(p.layoutButtonConfirm);
        assertEquals(web.getString(R.string.text_validation_card_cvv), answerPopup(web, true));
        p.etCvc.setText("123");
        click(p.layoutButtonConfirm);

        // A confirm that passes validation dismisses the popup before calling the page's
        // appPaycheck.
        assertFalse(p.getRoot().isAttachedToWindow());
        assertEquals("javascript:appPaycheck(\"HK002\", \"58.5\", \"21234567\", \"VR-1001\");", lastUrl(web));
        assertEquals(DECLINED, answerPopup(web, true));
        // The server still holds two cards, so the typed card was not added to the saved ones.
        assertEquals(2, savedCards());
    }

    @Test
    public void savedCardGooglePayAndAlipayPayNothing() {
        WebViewV2Activity web = orderPage();
        String paycheck = "javascript:appPaycheck(\"HK002\", \"58.5\", \"21234567\", \"VR-1001\");";
        LayoutBottomPaymentBinding p = paymentPopup(web, null);
        click(p.tvTokenPay1);
        click(p.layoutButtonConfirm);
        assertEquals(paycheck, lastUrl(web));
        assertEquals(DECLINED, answerPopup(web, true));

        // Google Pay is not ready to pay here: the page was told, nothing else happens.
        p = paymentPopup(web, p);
        click(p.tvGooglePay);
        click(p.layoutButtonConfirm);
        assertEquals(paycheck, lastUrl(web));
        // With Google Pay not ready, no message popup appears and no activity is started; the last
        // URL is still the earlier paycheck call.
        assertEquals(null, popupMessage(web));
        assertEquals(null, shadowOf(web).getNextStartedActivity());

        p = paymentPopup(web, p);
        click(p.tvAlipay);
        click(p.layoutButtonConfirm);
        // The Alipay outcome comes back asynchronously as an appAlipayPayment call. It carries
        // FAIL, the shop code and empty trailing fields.
        waitUntil("Alipay result", () -> lastUrl(web).startsWith("javascript:appAlipayPayment"));
        assertEquals("javascript:appAlipayPayment(\"FAIL\",\"HK002\", \"alipayCN\", \"\", \"\");", lastUrl(web));
        assertEquals("Alipay is not available: the payment was not made.", answerPopup(web, true));
    }

    @Test
    public void deletingSavedCardReopensPopupWithOneCardFewer() throws Exception {
        WebViewV2Activity web = orderPage();
        LayoutBottomPaymentBinding p = paymentPopup(web, null);
        // Deleting asks for confirmation first; confirming removes the card on the server, and the
        // page's payment link then reopens the popup.
        click(p.btnDelete1);
        assertEquals(web.getString(R.string.text_delete_message), answerPopup(web, true));
        LayoutBottomPaymentBinding again = paymentPopup(web, p);
        // The remaining card moves up to the first slot, and the second slot is hidden.
        assertEquals("0008", again.tvTokenCardNumber1.getText().toString());
        assertEquals(View.GONE, again.layoutToken2.getVisibility());
        assertEquals(1, savedCards());
    }

    @Test
    public void guestOrdersWithoutTokenPaysAsNonMemberAndSideButtonAsksForLogin() {
        // Clearing the user info makes the rest of the test run as a guest with no token.
        LoginRepository.getInstance().clearUserInfo();
        IntroActivity intro = start(IntroActivity.class);
        click(((ActivityIntroBinding) binding(intro)).ivOrderNow);
        WebViewV2Activity web = next(intro, WebViewV2Activity.class);
        ActivityWebViewV2Binding b = binding(web);
        shopsNearAdmiralty(web);
        click(row(b.lvStore, 0).findViewById(R.id.tv_store_order_now));
        // The guest's order URL is bare: it has neither a token nor coordinates, even though a
        // location fix was simulated.
        assertEquals("https://order.foodshop.example/s/HK002", lastUrl(web));

        // A guest pays without saved cards or saving; the typed card goes to the server.
        LayoutBottomPaymentBinding p = paymentPopup(web, null);
        // A guest sees no saved cards and no option to save a card, but a typed card still reaches
        // the server and is refused.
        assertEquals(View.GONE, p.layoutTokenPayRoot.getVisibility());
        assertEquals(View.GONE, p.btnSaveCreditCardInfo.getVisibility());
        click(p.tvBtnCreditCard);
        p.etCardNumber.setText("4111111111111111");
        p.etCardDateMm.setText("12");
        p.etCardDateYy.setText("30");
        p.etCvc.setText("123");
        click(p.layoutButtonConfirm);
        assertEquals(DECLINED, answerPopup(web, true));

        // For a guest, the header's user image acts as a login button.
        View sideButton = b.headerLayout.findViewById(R.id.iv_user_img);
        assertEquals(View.VISIBLE, sideButton.getVisibility());
        click(sideButton);
        assertTrue(web.isFinishing());
        // It finishes the web screen with data_type 3. When IntroActivity receives that result, it
        // opens LoginActivity.
        assertEquals(3, shadowOf(web).getResultIntent().getIntExtra("data_type", -1));
        shadowOf(intro).receiveResult(web.getIntent(), shadowOf(web).getResultCode(), shadowOf(web).getResultIntent());
        next(intro, LoginActivity.class);
    }

    @Test
    public void regionAndShopListErrorsShowTheirMessage() throws Exception {
        // Port 0 lets the system pick a free loopback port for this failing server.
        HttpServer failing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // The two errors differ in transport: regions fail with HTTP 200 and a string msgCode,
        // shops with HTTP 400 and a numeric one. Each error's message must reach the popup.
        failing.createContext("/api/shopregion.api", ex -> reply(ex, 200, "{\"error\":{\"msgCode\":\"7\",\"message\":\"Regions are unavailable.\"}}"));
        failing.createContext("/api/shoplist.api", ex -> reply(ex, 400, "{\"error\":{\"msgCode\":7,\"message\":\"Shops are unavailable.\"}}"));
        failing.start();
        try {
            // The api.server property points the app at the failing server; the previous value is
            // kept so the next step can go back to it.
            String server = System.getProperty("api.server");
            System.setProperty("api.server", "http://127.0.0.1:" + failing.getAddress().getPort());
            IntroActivity intro = start(IntroActivity.class);
            click(((ActivityIntroBinding) binding(intro)).ivOrderNow);
            WebViewV2Activity web = next(intro, WebViewV2Activity.class);
            assertEquals("Regions are unavailable.", answerPopup(web, true));

            // With the normal server back in place, the left tab loads the four shops; the
            // property is then switched again so that the search fails.
            System.setProperty("api.server", server);
            ActivityWebViewV2Binding b = binding(web);
            click(b.tvTabLeft);
            waitUntil("shops", () -> b.lvStore.getAdapter().getCount() == 4);
            System.setProperty("api.server", "http://127.0.0.1:" + failing.getAddress().getPort());
            click(b.tvBtnSearch);
            assertEquals("Shops are unavailable.", answerPopup(web, true));
        } finally {
            // A delay of 0 stops the server without waiting for open exchanges.
            failing.stop(0);
        }
    }

    // ---- helpers ----

    /** Logs in and opens store search from the home screen's store-in button. */
    private WebViewV2Activity storeSearch() {
        MainActivity main = logIn(AMY, AMY_PASS);
        click(((ActivityMainBinding) binding(main)).contentMain.layoutBtnStoreIn);
        WebViewV2Activity web = next(main, WebViewV2Activity.class);
        // The list first loads before any location is known; the simulated fix then sorts
        // Admiralty to the top.
        shopsNearAdmiralty(web);
        return web;
    }

    /** Waits for the first shop list, then a GPS fix at Admiralty arrives and the search runs again from there. */
    private static void shopsNearAdmiralty(WebViewV2Activity web) {
        ListView list = ((ActivityWebViewV2Binding) binding(web)).lvStore;
        // The first wait ensures the initial search has finished, so that the fix triggers a
        // second search rather than racing the first.
        waitUntil("shops", () -> list.getAdapter().getCount() > 0);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(22.2776);
        here.setLongitude(114.1655);
        shadowOf((LocationManager) web.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        waitUntil("shops near Admiralty", () -> storeNames(list).get(0).equals("Admiralty Pacific Place"));
    }

    /** Store search, then "order now" at the nearest shop (Admiralty), whose order page opens. */
    private WebViewV2Activity orderPage() {
        WebViewV2Activity web = storeSearch();
        // Row 0 is Admiralty Pacific Place (HK002), the shop that PAY_LINK names.
        click(row(((ActivityWebViewV2Binding) binding(web)).lvStore, 0).findViewById(R.id.tv_store_order_now));
        return web;
    }

    /** The order page asks for payment; waits for a payment popup other than before and returns its binding. */
    private static LayoutBottomPaymentBinding paymentPopup(WebViewV2Activity web, LayoutBottomPaymentBinding before) {
        // The payment link must be taken over by the app; the popup is then polled for, because it
        // opens asynchronously.
        assertTrue(page(web, PAY_LINK));
        // The popup counts only when the newest dialog is a BottomPaymentPopup that is showing and
        // has a binding other than before; with before null, any binding qualifies.
        waitUntil("payment popup", () -> ShadowDialog.getLatestDialog() instanceof BottomPaymentPopup
                && ShadowDialog.getLatestDialog().isShowing() && popupBinding() != before);
        return popupBinding();
    }

    private static LayoutBottomPaymentBinding popupBinding() {
        // Walks up from the confirm button to the nearest ancestor that carries a binding, which
        // is the popup layout's root.
        View v = ShadowDialog.getLatestDialog().findViewById(R.id.layout_button_confirm);
        while (DataBindingUtil.getBinding(v) == null) {
            v = (View) v.getParent();
        }
        return DataBindingUtil.getBinding(v);
    }

    /** The member's saved cards as the server holds them. */
    private int savedCards() throws Exception {
        // Asks the test server for the member's profile with the session token and counts the
        // entries in its tokenization array.
        return post("/api/user/profile.api", new JSONObject().put("token", token()))
                .getJSONObject("data").getJSONArray("tokenization").length();
    }

    private static void reply(HttpExchange ex, int status, String body) throws IOException {
        // The length is sent up front, so the body is written as exactly that many UTF-8 bytes
        // before the exchange is closed.
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    /** A row as the list's adapter builds it (the short default screen shows only some rows). */
    private static View row(ListView list, int position) {
        // Passing null as the convert view makes the adapter build a fresh row, so rows that are
        // not on screen can still be checked.
        return list.getAdapter().getView(position, null, list);
    }

    private static List<String> storeNames(ListView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.add(((TextView) row(list, i).findViewById(R.id.tv_store_name)).getText().toString());
        }
        return names;
    }

    /** The page navigates to url; true when the app took it over instead of loading it. */
    private static boolean page(WebViewV2Activity web, String url) {
        android.webkit.WebView view = ((ActivityWebViewV2Binding) binding(web)).webView;
        // Calls the web view client directly, as a page navigation would. The main looper is then
        // run so that any work the client posted, such as popups or started activities, is done
        // before the caller checks it.
        boolean taken = shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, url);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return taken;
    }

    private static String lastUrl(WebViewV2Activity web) {
        // This is the URL most recently passed to the web view to load, including javascript:
        // calls that the app makes to the page.
        return shadowOf(((ActivityWebViewV2Binding) binding(web)).webView).getLastLoadedUrl();
    }
}
