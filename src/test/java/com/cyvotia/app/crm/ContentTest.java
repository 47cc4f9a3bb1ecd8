/*
 * Checks the screens a logged-in member reaches from the main screen, against the loyalty server:
 * notices and promotions that expand row by row, order history in English and Chinese, the
 * re-order result that the main screen turns into a web page, and the error and empty states of
 * these lists. It also covers the notice screen without a held session, where the stored
 * credentials decide between logging in again and going back to intro. Tests share state through
 * Preferences, the LoginRepository singleton and mServer, which one test restarts to drop every
 * session.
 */
package com.cyvotia.app.crm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.databinding.DataBindingUtil;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvotia.app.crm.activity.IntroActivity;
import com.cyvotia.app.crm.activity.MainActivity;
import com.cyvotia.app.crm.activity.MyOrderHistoryActivity;
import com.cyvotia.app.crm.activity.NoticeActivity;
import com.cyvotia.app.crm.activity.PromotionActivity;
import com.cyvotia.app.crm.activity.WebViewV2Activity;
import com.cyvotia.app.crm.common.Preferences;
import com.cyvotia.app.crm.databinding.ActivityMainBinding;
import com.cyvotia.app.crm.databinding.ActivityMyOrderHistoryBinding;
import com.cyvotia.app.crm.databinding.ActivityNoticeBinding;
import com.cyvotia.app.crm.databinding.ActivityPromotionBinding;
import com.cyvotia.app.crm.databinding.LayoutOrderDescriptionViewBinding;
import com.cyvotia.app.crm.databinding.LayoutOrderHistoryBinding;
import com.cyvotia.app.crm.databinding.LayoutPromotionViewBinding;
import com.cyvotia.app.crm.repository.LoginRepository;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import loyaltyserver.LoyaltyServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Notices, promotions, order history and re-order, and the errors of their lists. */
public class ContentTest extends AppTestBase {

    /**
     * The server's message when it does not know the session token, as happens after it restarts.
     */
    private static final String SESSION_EXPIRED = "Your session has expired. Please log in again.";

    @Test
    public void noticesFromSideMenuExpandAndCollapse() {
        MainActivity main = logIn(AMY, AMY_PASS);
        click(openSideMenu(main).contentRight.tvNotice);
        NoticeActivity notice = next(main, NoticeActivity.class);
        ViewGroup list = ((ActivityNoticeBinding) binding(notice)).layoutListContainer;
        // The list fills from the server asynchronously, so the test waits for both news rows.
        waitUntil("news rows", () -> list.getChildCount() == 2);

        LayoutPromotionViewBinding first = row(list, 0);
        assertEquals("Opening hours over Christmas", first.tvTitle.getText().toString());
        assertEquals("2026-12-15 10:00", first.tvDateTime.getText().toString());
        // Notices hide the share button, while the promotions in the next test show it.
        assertEquals(View.GONE, first.ivShare.getVisibility());
        assertEquals(View.GONE, row(list, 1).ivShare.getVisibility());
        assertEquals(View.GONE, first.tvDesc.getVisibility());

        // Tapping a row's root expands only that row, and tapping it again collapses it.
        click(first.layoutRoot);
        LayoutPromotionViewBinding opened = row(list, 0);
        assertEquals(View.VISIBLE, opened.tvDesc.getVisibility());
        assertEquals("All shops open 07:00 to 23:00 from 24 to 26 December.", opened.tvDesc.getText().toString());
        // The second row stays collapsed while the first is open.
        assertEquals(View.GONE, row(list, 1).tvDesc.getVisibility());

        click(opened.layoutRoot);
        assertEquals(View.GONE, row(list, 0).tvDesc.getVisibility());
    }

    /** Without a session the notice screen logs in again with the stored credentials, or sends the user to Intro. */
    @Test
    public void noticesWithoutSessionLogInAgainOrOpenIntro() {
        // storeLogin drops the held member, so the notice screen starts without a session; with
        // auto login on and the right password, it logs in again and then loads its rows.
        storeLogin(true, AMY_PASS);
        NoticeActivity notice = start(NoticeActivity.class);
        ViewGroup list = ((ActivityNoticeBinding) binding(notice)).layoutListContainer;
        waitUntil("news rows after the re-login", () -> list.getChildCount() == 2);
        assertEquals(AMY, LoginRepository.getInstance().getLoginInfo().getEmail());

        // With a wrong stored password, the server's message appears; confirming it opens intro,
        // turns auto login off and clears the stored password.
        storeLogin(true, "WrongPass1");
        notice = start(NoticeActivity.class);
        assertEquals("Incorrect email or password.", waitForPopup(notice));
        answerPopup(notice, true);
        next(notice, IntroActivity.class);
        assertTrue(notice.isFinishing());
        assertFalse(Preferences.getAutoLogin());
        assertEquals("", Preferences.getUserPass());

        // With auto login off, the screen goes to intro at once, without a popup, and both the
        // stored email and the stored password are cleared.
        storeLogin(false, AMY_PASS);
        notice = start(NoticeActivity.class);
        next(notice, IntroActivity.class);
        assertTrue(notice.isFinishing());
        assertEquals("", Preferences.getUserId());
        assertEquals("", Preferences.getUserPass());
    }

    @Test
    public void homePromotionPageOpensPromotionsThatShowShareButtonAndExpand() {
        MainActivity main = logIn(AMY, AMY_PASS);
        ViewPager pages = ((ActivityMainBinding) binding(main)).contentMain.vpPromotion;
        // Promotion pages arrive from the server, and tapping the first opens the promotion list.
        waitUntil("promotion pages", () -> pages.getChildCount() > 0);
        click(pages.getChildAt(0));
        PromotionActivity promotion = next(main, PromotionActivity.class);
        ViewGroup list = ((ActivityPromotionBinding) binding(promotion)).layoutListContainer;
        waitUntil("promotion rows", () -> list.getChildCount() == 3);

        // The second of three rows is checked: its share button is visible, and its text stays
        // hidden until the row is tapped.
        LayoutPromotionViewBinding second = row(list, 1);
        assertEquals("Double points on app orders", second.tvTitle.getText().toString());
        assertEquals("2026-12-01 08:30", second.tvDateTime.getText().toString());
        assertEquals(View.VISIBLE, second.ivShare.getVisibility());
        assertEquals(View.GONE, second.tvDesc.getVisibility());

        click(second.layoutRoot);
        assertEquals(View.VISIBLE, row(list, 1).tvDesc.getVisibility());
        assertEquals("Earn double points on every order placed in the app this month.",
                row(list, 1).tvDesc.getText().toString());
        click(row(list, 1).layoutRoot);
        assertEquals(View.GONE, row(list, 1).tvDesc.getVisibility());
    }

    @Test
    public void orderHistoryShowsOrdersAndReOrderOpensStoreIn() {
        // A faked last GPS fix; its latitude and longitude reappear in the re-order web address
        // below.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(22.2819);
        here.setLongitude(114.158);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        MainActivity main = logIn(AMY, AMY_PASS);
        ActivityMainBinding mainBinding = openSideMenu(main);
        // The member's name in the menu shows that the home data has loaded before the order
        // history is opened.
        waitUntil("home data", () -> "Amy Chan".equals(mainBinding.contentRight.tvUserName.getText().toString()));

        // The language is read from Preferences when the history loads, so the same order shows
        // its store name in English here and in Chinese after the switch below.
        Preferences.setLanguage("en");
        click(mainBinding.contentRight.tvMyOrder);
        // The intent is taken, started directly and kept, because receiveResult at the end needs
        // the same intent the main screen started.
        Intent historyIntent = shadowOf(main).getNextStartedActivity();
        MyOrderHistoryActivity history = start(MyOrderHistoryActivity.class, historyIntent);
        ViewGroup list = ((ActivityMyOrderHistoryBinding) binding(history)).layoutListContainer;
        waitUntil("order rows", () -> list.getChildCount() == 2);
        assertEquals("Admiralty Pacific Place", order(list, 0).tvStoreName.getText().toString());

        Preferences.setLanguage("zh");
        click(mainBinding.contentRight.tvMyOrder);
        historyIntent = shadowOf(main).getNextStartedActivity();
        history = start(MyOrderHistoryActivity.class, historyIntent);
        ViewGroup zhList = ((ActivityMyOrderHistoryBinding) binding(history)).layoutListContainer;
        waitUntil("order rows", () -> zhList.getChildCount() == 2);

        LayoutOrderHistoryBinding bucket = order(zhList, 0);
        // The first order shows as ready to pick up and the second as paid, each with the app's
        // own string.
        assertEquals(history.getString(R.string.order_history_ready_to_pick), bucket.tvOrderState.getText().toString());
        assertEquals(history.getString(R.string.order_history_pay_complete), order(zhList, 1).tvOrderState.getText().toString());
        assertEquals("Family Bucket", bucket.tvMenuName.getText().toString());
        assertEquals("A20261210001", bucket.tvOrderNo.getText().toString());
        assertEquals("Visa", bucket.tvPayment.getText().toString());
        assertEquals("2026-12-10 13:05", bucket.tvOrderDate.getText().toString());
        assertEquals("金鐘太古廣場", bucket.tvStoreName.getText().toString());

        assertEquals(View.GONE, bucket.layoutOrderDetailContainer.getVisibility());
        // Tapping the store name toggles the detail box, which holds three item lines when open.
        click(bucket.tvStoreName);
        assertEquals(View.VISIBLE, bucket.layoutOrderDetailContainer.getVisibility());
        assertEquals(3, bucket.layoutOrderDetailContainer.getChildCount());
        // Each detail line is a wrapper whose first child carries the line's binding.
        LayoutOrderDescriptionViewBinding line = DataBindingUtil.getBinding(
                ((ViewGroup) bucket.layoutOrderDetailContainer.getChildAt(0)).getChildAt(0));
        assertEquals("Family Bucket (9 pcs)", line.tvMenuName.getText().toString());
        assertEquals("Original Recipe", line.tvDescription.getText().toString());
        click(bucket.tvStoreName);
        assertEquals(View.GONE, bucket.layoutOrderDetailContainer.getVisibility());

        // Re-order finishes the history screen with RESULT_OK, data type 1, and the order number
        // passed as coupon_id.
        click(bucket.tvReOrder);
        assertTrue(history.isFinishing());
        Intent result = shadowOf(history).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(history).getResultCode());
        assertEquals(1, result.getIntExtra("data_type", -1));
        assertEquals("A20261210001", result.getStringExtra("coupon_id"));

        // Handing this result back to the main screen, as the history screen's reply, makes it
        // open the web view.
        shadowOf(main).receiveResult(historyIntent, Activity.RESULT_OK, result);
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewV2Activity.class.getName(), web.getComponent().getClassName());
        String token = LoginRepository.getInstance().getLoginInfo().getToken();
        // The expected address joins the order's shop code, the faked position and the member's
        // token as query parameters, and the order number is passed again as the coupon id.
        assertEquals("https://storein.example?shopcode=HK001&lat=22.2819&lng=114.158&token=" + token,
                web.getStringExtra("arg_web_url"));
        assertTrue(web.getBooleanExtra("arg_is_add_coupon", false));
        assertEquals("A20261210001", web.getStringExtra("arg_coupon_id"));
    }

    /** A server error on the list calls shows its message; an empty order list shows the empty label. */
    @Test
    public void listErrorsShowPopupAndEmptyOrdersShowEmptyText() {
        // The login leaves the app holding a token that the restarted server will not know.
        logIn(AMY, AMY_PASS);
        // A restarted server has forgotten the session, so every list call answers HTTP 400.
        mServer.stop();
        mServer = LoyaltyServer.start(0);
        // The new server listens on a new port, so api.server must be set again.
        System.setProperty("api.server", "http://127.0.0.1:" + mServer.port());
        // Each of the three list screens shows the session-expired message.
        assertEquals(SESSION_EXPIRED, waitForPopup(start(NoticeActivity.class)));
        assertEquals(SESSION_EXPIRED, waitForPopup(start(PromotionActivity.class)));
        assertEquals(SESSION_EXPIRED, waitForPopup(start(MyOrderHistoryActivity.class)));

        // This second member has no orders, so the history shows its empty label and no rows.
        MainActivity main = logIn("ben.wong@mail.example", "Ben2024pass");
        click(openSideMenu(main).contentRight.tvMyOrder);
        MyOrderHistoryActivity history = next(main, MyOrderHistoryActivity.class);
        TextView empty = ((ActivityMyOrderHistoryBinding) binding(history)).tvListEmpty;
        waitUntil("the empty label", () -> empty.getVisibility() == View.VISIBLE);
        assertEquals(0, ((ActivityMyOrderHistoryBinding) binding(history)).layoutListContainer.getChildCount());
    }

    private static ActivityMainBinding openSideMenu(MainActivity main) {
        ActivityMainBinding b = binding(main);
        // The side menu opens from the user image in the main header.
        click(b.contentMain.headerLayout.findViewById(R.id.iv_user_img));
        return b;
    }

    /**
     * Writes the stored credentials that an earlier auto login would leave, after dropping the
     * held member so that only these can restore a session.
     */
    private static void storeLogin(boolean autoLogin, String password) {
        LoginRepository.getInstance().clearUserInfo();
        Preferences.setAutoLogin(autoLogin);
        Preferences.setUserId(AMY);
        Preferences.setUserPass(password);
    }

    private static LayoutPromotionViewBinding row(ViewGroup list, int index) {
        // Each list child is a wrapper whose first child holds the row's binding; order below
        // reads rows the same way.
        return DataBindingUtil.getBinding(((ViewGroup) list.getChildAt(index)).getChildAt(0));
    }

    private static LayoutOrderHistoryBinding order(ViewGroup list, int index) {
        return DataBindingUtil.getBinding(((ViewGroup) list.getChildAt(index)).getChildAt(0));
    }
}
