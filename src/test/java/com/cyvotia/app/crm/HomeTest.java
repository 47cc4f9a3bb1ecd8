/*
 * Exercises the home screen, side menu and profile screen under Robolectric against the local test
 * server. Tests log in, wait through loaded() until the index reply has filled the home layout,
 * then assert on bound views, dialogs and popup fragments. Location is set on the shadow
 * LocationManager before login, so the home picks its store and address from that position. With
 * both providers off, it falls back to a default point and shows an alert leading to location
 * settings. Popups are found in the support fragment manager and opened screens in the shadow
 * activity's started-intent queue. Preferences, the server instance and canned responses are
 * changed inside individual tests.
 */
package com.cyvotia.app.crm;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.cyvotia.app.crm.activity.CouponActivity;
import com.cyvotia.app.crm.activity.IntroActivity;
import com.cyvotia.app.crm.activity.MainActivity;
import com.cyvotia.app.crm.activity.MyOrderHistoryActivity;
import com.cyvotia.app.crm.activity.NoticeActivity;
import com.cyvotia.app.crm.activity.PointUseReportActivity;
import com.cyvotia.app.crm.activity.ProfileActivity;
import com.cyvotia.app.crm.activity.WebViewActivity;
import com.cyvotia.app.crm.common.Preferences;
import com.cyvotia.app.crm.databinding.ActivityMainBinding;
import com.cyvotia.app.crm.databinding.ActivityProfileBinding;
import com.cyvotia.app.crm.databinding.ContentMainBinding;
import com.cyvotia.app.crm.databinding.ContentRightBinding;
import com.cyvotia.app.crm.databinding.LayoutMainCouponBinding;
import com.cyvotia.app.crm.databinding.PopupBasicBinding;
import com.cyvotia.app.crm.databinding.PopupBasicSelectBinding;
import com.cyvotia.app.crm.ui.main.MainCouponView;
import com.cyvotia.app.crm.ui.popup.BasicPopup;
import com.cyvotia.app.crm.ui.popup.BasicSelectPopup;
import com.cyvotia.app.crm.ui.popup.BasicWebViewPopup;

import androidx.test.platform.app.InstrumentationRegistry;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import loyaltyserver.LoyaltyServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home dashboard, the membership card and side menu, and profile and password change. */
public class HomeTest extends AppTestBase {

    /**
     * Second member, who has not opted in to the merchant and has no orders or coupons.
     */
    private static final String BEN = "ben.wong@mail.example";
    private static final String BEN_PASS = "Ben2024pass";
    /**
     * Expected address texts for the two test positions; the second is also the text shown at the
     * default point.
     */
    private static final String MONG_KOK = "Yau Tsim Mong, Kowloon, Hong Kong";
    private static final String CENTRAL = "Central and Western, Hong Kong Island, Hong Kong";

    @Test
    public void homeShowsLocationStoreBannersCouponsOrderAndDailyPopup() {
        // Set before login so the first home load uses this position.
        gps().setLastKnownLocation(LocationManager.GPS_PROVIDER, location(22.3193, 114.1694));
        MainActivity main = logIn(AMY, AMY_PASS);
        ContentMainBinding m = loaded(main);

        assertEquals("Mong Kok Nathan Road", m.tvStoreName.getText().toString());
        waitUntil("address", () -> MONG_KOK.equals(m.tvLocation.getText().toString()));
        // Two banners, four home coupons and three promotions are seeded for this member.
        assertEquals(2, m.vpBanner.getAdapter().getCount());
        assertEquals(4, m.layoutCouponContainer.getChildCount());
        LayoutMainCouponBinding coupon = DataBindingUtil.getBinding(((MainCouponView) m.layoutCouponContainer.getChildAt(0)).getChildAt(0));
        assertEquals("Free Regular Fries", coupon.tvTitle.getText().toString());
        assertEquals("300", coupon.tvCode.getText().toString());
        assertEquals(View.VISIBLE, m.layoutPromotion.getVisibility());
        assertEquals(3, m.vpPromotion.getAdapter().getCount());
        assertEquals(main.getString(R.string.main_order_preparing_done), m.tvLastOrderStatus.getText().toString());
        assertEquals("2026-12-10 13:05", m.tvLastOrderDate.getText().toString());

        BasicWebViewPopup popup = webPopup(main);
        assertNotNull("home web popup", popup);
        // The page runs with the popup's own client, so a phone link dials; http parts of it stay out.
        WebView page = popup.getView().findViewById(R.id.web_view);
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, page.getSettings().getMixedContentMode());
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "tel:21234567"));
        // The popup's client turned the tel link into a dial intent instead of loading it.
        assertEquals(Intent.ACTION_DIAL, shadowOf(main).getNextStartedActivity().getAction());
        click(popup.getView().findViewById(R.id.btn_close));
        // Closing the popup stores today's date as yyyyMMdd, and the home checks that date before
        // showing the popup again.
        assertEquals(new SimpleDateFormat("yyyyMMdd").format(new Date()), Preferences.getPopupVisibleDate());
        assertNull(webPopup(main));

        // A second main screen on the same day must not show the popup.
        MainActivity again = start(MainActivity.class);
        loaded(again);
        assertNull("closed today, so no popup", webPopup(again));
    }

    @Test
    public void withoutMerchantOptInClosingLeavesAndConfirmingRegistersAndFills() throws Exception {
        MainActivity main = logIn(BEN, BEN_PASS);
        // Closing the merchant popup without opting in ends the main screen and returns to the
        // intro.
        click(merchantPopup(main).getView().findViewById(R.id.iv_close));
        assertTrue(main.isFinishing());
        next(main, IntroActivity.class);

        MainActivity again = start(MainActivity.class);
        // Confirming opts the member in, after which the home loads normally.
        click(DataBindingUtil.<PopupBasicSelectBinding>getBinding(merchantPopup(again).getView()).tvConfirm);
        ContentMainBinding m = loaded(again);
        assertEquals(again.getString(R.string.main_order_no), m.tvLastOrderDate.getText().toString());
        // With no orders, the order line shows the no-order text in red.
        assertEquals(Color.parseColor("#e4002b"), m.tvLastOrderDate.getCurrentTextColor());
        // The coupon badge is hidden because this member has no coupons.
        assertEquals(View.INVISIBLE, AppTestBase.<ActivityMainBinding>binding(again).contentRight.tvCouponCount.getVisibility());

        // The index call now succeeds for this token, so the opt-in was stored server-side.
        JSONObject index = post("/api/index.api", new JSONObject().put("token", token()));
        assertTrue(index.toString(), index.isNull("error"));
    }

    @Test
    public void sideMenuShowsMemberCardAndOpensEachScreen() {
        MainActivity main = logIn(AMY, AMY_PASS);
        loaded(main);
        ActivityMainBinding b = binding(main);
        click(b.contentMain.headerLayout.findViewById(R.id.iv_user_img));
        // The drawer slides in over a few frames; Robolectric draws none, so draw one once it has ended.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        b.getRoot().draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        ShadowLooper.idleMainLooper();
        // The right-hand drawer holds the member card.
        assertTrue(b.drawableLayoutMenu.isDrawerOpen(Gravity.RIGHT));

        ContentRightBinding r = b.contentRight;
        assertEquals("Amy Chan", r.tvUserName.getText().toString());
        // The side menu shows the raw point number without the thousands separator used by the
        // point report.
        assertEquals("1500", r.tvUserPoint.getText().toString());
        assertEquals(main.getString(R.string.right_menu_point_expiry_date) + " 31/12/2027", r.tvPointExpiryDate.getText().toString());
        assertEquals("8800000010001", r.tvMemberId.getText().toString());
        waitUntil("barcode", () -> r.ivPointBarcode.getDrawable() != null);
        assertEquals(View.VISIBLE, r.tvCouponCount.getVisibility());
        assertEquals("2", r.tvCouponCount.getText().toString());
        assertEquals("2", r.tvNoticeCount.getText().toString());

        // assertOpens takes the next started intent off the queue, so each click is checked
        // against its own intent in order.
        assertOpens(main, r.tvCoupon, CouponActivity.class);
        assertOpens(main, r.tvMyOrder, MyOrderHistoryActivity.class);
        assertOpens(main, r.tvNotice, NoticeActivity.class);
        // The point screen receives the total as a long extra, 1500 here.
        assertEquals(1500L, assertOpens(main, r.layoutPoint, PointUseReportActivity.class).getLongExtra("arg_user_total_point", 0));
        assertOpens(main, r.tvMyProfile, ProfileActivity.class);
        assertEquals("https://storein.example/terms-zh-HK?from=app",
                assertOpens(main, r.tvTerms, WebViewActivity.class).getStringExtra("arg_web_url"));
    }

    @Test
    public void profileShowsLoginDataAndChangesPassword() throws Exception {
        MainActivity main = logIn(AMY, AMY_PASS);
        loaded(main);
        click(AppTestBase.<ActivityMainBinding>binding(main).contentRight.tvMyProfile);
        ProfileActivity profile = next(main, ProfileActivity.class);
        ActivityProfileBinding p = binding(profile);
        assertEquals("Amy Chan", p.tvUserName.getText().toString());
        assertEquals("amy.chan@mail.example", p.tvUserEmail.getText().toString());
        assertEquals("91234567", p.tvUserMobile.getText().toString());
        assertEquals(profile.getString(R.string.register_gender_women), p.tvUserGender.getText().toString());
        assertEquals("03.14", p.tvUserBirthDay.getText().toString());

        // Validation order: an empty old field gives the old-password message, an empty new field
        // gives the new-password message, a too-short new password gives the rule text, and a
        // wrong current password gives the server's message.
        assertEquals(profile.getString(R.string.message_validation_old_password), changePassword(profile, "", ""));
        assertEquals(profile.getString(R.string.message_validation_new_password), changePassword(profile, AMY_PASS, ""));
        assertEquals(profile.getString(R.string.register_guide_02), changePassword(profile, AMY_PASS, "short1"));
        assertEquals("The current password is incorrect.", changePassword(profile, "Wrong2024pass", "Newpass2025"));
        assertEquals(profile.getString(R.string.message_password_edit_complet), changePassword(profile, AMY_PASS, "Newpass2025"));
        // Both fields are cleared after a successful change.
        assertEquals("", p.etPassword.getText().toString());
        assertEquals("", p.etPasswordConfirm.getText().toString());
        // With auto-login on, the stored password (for a later re-login) is the new one.
        assertEquals("Newpass2025", Preferences.getUserPass());

        // Logging in with the new password through the API confirms the change reached the server.
        JSONObject login = post("/api/user/login.api", new JSONObject().put("loginKey", AMY).put("password", "Newpass2025"));
        assertTrue(login.toString(), login.isNull("error"));

        // A refusal that also carries a timestamp is still a refusal.
        answerEveryCallWith(200, "{\"error\":{},\"msgCode\":1005,\"message\":\"The current password is incorrect.\",\"timestamp\":1}");
        assertEquals("The current password is incorrect.", changePassword(profile, "Wrong2024pass", "Newpass2026"));
    }

    @Test
    public void expiredSessionShowsServersMessageOnRefresh() {
        MainActivity main = logIn(AMY, AMY_PASS);
        ContentMainBinding m = loaded(main);
        // A restarted server knows no sessions.
        mServer.stop();
        // Port 0 lets the server choose a free port, so api.server must be pointed at the new port
        // before the next call.
        mServer = LoyaltyServer.start(0);
        System.setProperty("api.server", "http://127.0.0.1:" + mServer.port());
        // Tapping the location reloads the home, which hits the restarted server with the old
        // token.
        click(m.tvLocation);
        assertEquals("Your session has expired. Please log in again.", waitForPopup(main));
    }

    @Test
    public void withoutLocationDefaultPointAndSettingsAlertThenFixesRenewTheHome() {
        gps().setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        gps().setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        MainActivity main = logIn(AMY, AMY_PASS);
        ContentMainBinding m = loaded(main);
        // With no provider the home uses the default point and shows its store.
        assertEquals("Admiralty Pacific Place", m.tvStoreName.getText().toString());
        waitUntil("default address", () -> CENTRAL.equals(m.tvLocation.getText().toString()));
        AlertDialog alert = settingsAlert();
        assertTrue(alert.isShowing());
        // The positive button opens the system location settings.
        click(alert.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());

        gps().setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        gps().setLastKnownLocation(LocationManager.GPS_PROVIDER, location(22.3193, 114.1694));
        // After GPS is back on, tapping the location reloads the home from the new last known
        // position.
        click(m.tvLocation);
        waitUntil("Mong Kok home", () -> "Mong Kok Nathan Road".equals(m.tvStoreName.getText().toString())
                && MONG_KOK.equals(m.tvLocation.getText().toString()));

        // A fix from the device renews the home once (RENEW_GPS); the looper then goes idle.
        gps().simulateLocation(location(22.2819, 114.1580));
        waitUntil("Central home", () -> "Central Queen's Road".equals(m.tvStoreName.getText().toString())
                && CENTRAL.equals(m.tvLocation.getText().toString()));

        // A closed home stops listening for fixes.
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(main);
        // After destroy, no GPS location requests remain registered.
        assertTrue(gps().getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
    }

    private static ShadowLocationManager gps() {
        // The shadow of the application's LocationManager, which lets tests set providers,
        // positions and live updates.
        return shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE));
    }

    private static Location location(double lat, double lng) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        // Each test position is stamped with the current time.
        l.setTime(System.currentTimeMillis());
        return l;
    }

    /** Waits until the index has filled the home screen. */
    private static ContentMainBinding loaded(MainActivity main) {
        ContentMainBinding m = AppTestBase.<ActivityMainBinding>binding(main).contentMain;
        // Both conditions are needed: the scroll view becomes visible and the store name is
        // non-empty only once the index reply has been bound.
        waitUntil("home data", () -> m.scrollView.getVisibility() == View.VISIBLE
                && m.tvStoreName.getText().length() > 0);
        return m;
    }

    private static AlertDialog settingsAlert() {
        // Returns the first AlertDialog among all dialogs shown in the test, and fails if there is
        // none.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AlertDialog) {
                return (AlertDialog) d;
            }
        }
        throw new AssertionError("no settings alert");
    }

    private static BasicWebViewPopup webPopup(MainActivity main) {
        // Returns null when no web popup fragment is attached, which the tests use to check the
        // popup is gone.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof BasicWebViewPopup) {
                return (BasicWebViewPopup) f;
            }
        }
        return null;
    }

    private static BasicSelectPopup merchantPopup(MainActivity main) {
        // The popup is added asynchronously under the tag merchant_popup, so the wait comes before
        // the lookup.
        waitUntil("merchant popup", () -> main.getSupportFragmentManager().findFragmentByTag("merchant_popup") != null);
        BasicSelectPopup popup = (BasicSelectPopup) main.getSupportFragmentManager().findFragmentByTag("merchant_popup");
        assertEquals(main.getString(R.string.merchant_error_message),
                DataBindingUtil.<PopupBasicSelectBinding>getBinding(popup.getView()).tvMessage.getText().toString());
        return popup;
    }

    private static Intent assertOpens(MainActivity main, View link, Class<?> screen) {
        click(link);
        // getNextStartedActivity removes the intent from the queue, so a second call sees the next
        // one.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertNotNull(screen.getSimpleName(), intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Types both fields, taps confirm, and returns the message of the popup, then closes it. */
    private static String changePassword(ProfileActivity profile, String oldPassword, String newPassword) {
        ActivityProfileBinding p = binding(profile);
        // The old password goes into etPassword and the new one into etPasswordConfirm, whatever
        // the field names suggest.
        p.etPassword.setText(oldPassword);
        p.etPasswordConfirm.setText(newPassword);
        click(p.tvConfirm);
        String message = waitForPopup(profile);
        // Confirms every open basic popup, clearing it before the next call.
        for (Fragment f : profile.getSupportFragmentManager().getFragments()) {
            if (f instanceof BasicPopup) {
                click(DataBindingUtil.<PopupBasicBinding>getBinding(f.getView()).tvConfirm);
            }
        }
        return message;
    }
}
