/*
 * Drives the coupon and point screens end to end under Robolectric against the test server. Each
 * test logs in, opens a screen from the main activity's menus and waits for the list reply to fill
 * rows. It then reads the rows back as joined text. Moves to a new screen are followed with
 * next(), and returns that depend on activity results are passed along by hand with receiveResult.
 * Some steps call the server's JSON endpoints through post() to confirm that a UI action changed
 * server state. Server state carries across steps within a test, so an early redeem changes later
 * counts and balances.
 */
package com.cyvotia.app.crm;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.cyvotia.app.crm.activity.CouponActivity;
import com.cyvotia.app.crm.activity.CouponDetailActivity;
import com.cyvotia.app.crm.activity.MainActivity;
import com.cyvotia.app.crm.activity.PointUseReportActivity;
import com.cyvotia.app.crm.activity.RedeemCouponDetailActivity;
import com.cyvotia.app.crm.activity.RedeemableCouponListActivity;
import com.cyvotia.app.crm.activity.WebViewV2Activity;
import com.cyvotia.app.crm.databinding.ActivityCouponBinding;
import com.cyvotia.app.crm.databinding.ActivityCouponDetailBinding;
import com.cyvotia.app.crm.databinding.ActivityMainBinding;
import com.cyvotia.app.crm.databinding.ActivityPointUseReportBinding;
import com.cyvotia.app.crm.databinding.ActivityRedeemCouponDetailBinding;
import com.cyvotia.app.crm.databinding.ActivityRedeemableCouponListBinding;
import com.cyvotia.app.crm.repository.LoginRepository;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.pdf417.PDF417Reader;

import org.json.JSONObject;
import org.junit.Test;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My coupons, coupon detail and cart use, redeeming with points, point and coupon history. */
public class CouponTest extends AppTestBase {

    /**
     * Second seeded member, used for the empty cases: no coupons, one point record and no coupon
     * history.
     */
    private static final String BEN = "ben.wong@mail.example";
    private static final String BEN_PASS = "Ben2024pass";

    /**
     * The first member has exactly two coupons; each row reads as title, then the valid-until
     * text, joined by texts().
     */
    @Test
    public void myCouponListShowsRowsAndOpensTappedCoupon() {
        MainActivity main = loggedInAmy();
        CouponActivity coupons = openFromMain(main, menu(main).contentRight.tvCoupon, CouponActivity.class);
        ListView list = ((ActivityCouponBinding) binding(coupons)).lvList;
        // The list fills only after the asynchronous reply, so the child count is the readiness
        // signal.
        waitUntil("coupon rows", () -> list.getChildCount() == 2);
        assertEquals("Free Egg Tart|" + coupons.getString(R.string.label_valid_until_date, "2027-01-31"), texts(list.getChildAt(0)));
        assertEquals("Free Regular Fries|" + coupons.getString(R.string.label_valid_until_date, "2027-02-28"), texts(list.getChildAt(1)));

        // Row index 1 must open the detail of the coupon shown in that row, which the title check
        // below confirms.
        tapRow(list, 1);
        CouponDetailActivity detail = next(coupons, CouponDetailActivity.class);
        assertEquals("Free Regular Fries", ((ActivityCouponDetailBinding) binding(detail)).tvTitle.getText().toString());
    }

    @Test
    public void couponDetailShowsBarcodeAndHandsCouponToStoreInCart() throws Exception {
        MainActivity main = loggedInAmy();
        CouponActivity coupons = openFromMain(main, menu(main).contentRight.tvCoupon, CouponActivity.class);
        CouponDetailActivity detail = openCoupon(coupons, 1);
        ActivityCouponDetailBinding b = binding(detail);
        assertEquals("Free Regular Fries", b.tvTitle.getText().toString());
        assertEquals("2027-02-28", b.tvCouponPeriod.getText().toString());
        assertEquals("8800000010001", b.tvCouponSerial.getText().toString());
        // Glide loads asynchronously, so the view holds no BitmapDrawable until the request
        // completes.
        waitUntil("barcode", () -> b.ivBarcode.getDrawable() instanceof BitmapDrawable);
        // Glide shows a scaled copy that legacy graphics leave blank: decode the bitmap handed to Glide.
        Object request = b.ivBarcode.getTag();
        // Relies on the view's tag being the Glide request that holds a private field named model;
        // getDeclaredField throws NoSuchFieldException if no such field exists.
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        Bitmap barcode = (Bitmap) model.get(request);
        // getPixels fills ARGB ints row by row with the width as stride, which is the layout
        // RGBLuminanceSource expects.
        int[] pixels = new int[barcode.getWidth() * barcode.getHeight()];
        barcode.getPixels(pixels, 0, barcode.getWidth(), 0, 0, barcode.getWidth(), barcode.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(barcode.getWidth(), barcode.getHeight(), pixels);
        // The decoded PDF417 text starts with the serial shown in tvCouponSerial and contains the
        // coupon id that later arrives as arg_coupon_id.
        assertEquals("8800000010001C1001S10002",
                new PDF417Reader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText());

        assertEquals(View.VISIBLE, b.tvBtnCart.getVisibility());
        // Tapping cart finishes the detail with RESULT_OK and data_type 1; the test hands that
        // result to the coupon list, which also finishes, and then hands the list's result to the
        // main screen, which opens the web view.
        click(b.tvBtnCart);
        assertTrue(detail.isFinishing());
        Intent toCoupons = shadowOf(detail).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        assertEquals(1, toCoupons.getIntExtra("data_type", -1));
        shadowOf(coupons).receiveResult(new Intent(coupons, CouponDetailActivity.class), Activity.RESULT_OK, toCoupons);
        assertTrue(coupons.isFinishing());
        shadowOf(main).receiveResult(new Intent(main, CouponActivity.class), shadowOf(coupons).getResultCode(),
                shadowOf(coupons).getResultIntent());
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewV2Activity.class.getName(), web.getComponent().getClassName());
        assertEquals("C1001", web.getStringExtra("arg_coupon_id"));
        String url = web.getStringExtra("arg_web_url");
        // The store URL must use the expected host, carry the shop code as a query parameter and
        // end with the current login token.
        assertTrue(url, url.startsWith("https://storein.example") && url.contains("?shopcode=HK002&")
                && url.endsWith("&token=" + LoginRepository.getInstance().getLoginInfo().getToken()));
    }

    /**
     * Worked numbers: the member starts with 1,500 points and the offer in row 1 costs 800, so
     * after the redeem the profile shows 1500 − 800 = 700.
     */
    @Test
    public void redeemingACouponSpendsPointsAndAddsItToMyCoupons() throws Exception {
        MainActivity main = loggedInAmy();
        RedeemableCouponListActivity offers = openFromMain(main, menu(main).contentMain.tvCouponMore,
                RedeemableCouponListActivity.class);
        ActivityRedeemableCouponListBinding lb = binding(offers);
        assertEquals(offers.getString(R.string.coupon_kfc_mypoint, "1,500"), lb.tvMyPoint.getText().toString());
        // Four redeemable offers are seeded; row 1 is the 800-point offer.
        waitUntil("offer rows", () -> lb.lvList.getChildCount() == 4);
        assertEquals("$10 off 2-pc Chicken Meal|" + offers.getString(R.string.coupon_kfc_coupon_point, "800"), texts(lb.lvList.getChildAt(1)));

        tapRow(lb.lvList, 1);
        RedeemCouponDetailActivity detail = next(offers, RedeemCouponDetailActivity.class);
        ActivityRedeemCouponDetailBinding b = binding(detail);
        assertEquals("$10 off 2-pc Chicken Meal", b.tvTitle.getText().toString());
        assertEquals(offers.getString(R.string.coupon_kfc_coupon_point, "800"), b.tvPoint.getText().toString());
        assertEquals("31-03-2027", b.tvExpiryDate.getText().toString());
        click(b.tvRedeem);
        // waitForPopup returns the popup's message text once it appears.
        assertEquals(detail.getString(R.string.coupon_detail_redeem_done), waitForPopup(detail));

        // Queries the server directly, so the balance is checked independently of any value cached
        // by the UI.
        JSONObject profile = post("/api/user/profile.api", new JSONObject().put("token", token())).getJSONObject("data");
        assertEquals(700, profile.getInt("point"));
        // A plain substring match on the serialized list, which passes if any coupon entry carries
        // that couponId.
        assertTrue(post("/api/coupon/couponlist.api", new JSONObject().put("token", token())).getJSONArray("data").toString().contains("\"couponId\":\"C1002\""));

        // Leaving the detail screen after a redeem closes the list too.
        click(b.ivBack);
        // Going back after a successful redeem sets RESULT_OK; that result is passed to the offer
        // list, which finishes in response.
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        shadowOf(offers).receiveResult(new Intent(offers, RedeemCouponDetailActivity.class),
                shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        assertTrue(offers.isFinishing());
    }

    /**
     * The point report shows the balance with a thousands separator and the expiry in
     * day/month/year order.
     */
    @Test
    public void pointAndCouponHistoryShowRowsAndCount() {
        MainActivity main = loggedInAmy();
        PointUseReportActivity report = openFromMain(main, menu(main).contentRight.layoutPoint,
                PointUseReportActivity.class);
        ActivityPointUseReportBinding b = binding(report);
        assertEquals("1,500", b.tvUserPoint.getText().toString());
        assertEquals("31/12/2027", b.tvPointExpiryDate.getText().toString());
        // Four point records; tvListCount mirrors the number of rows.
        waitUntil("point rows", () -> b.layoutListContainer.getChildCount() == 4);
        assertEquals("4", b.tvListCount.getText().toString());
        // A row reads date, store, item, earned or deducted label, then the signed amount twice;
        // deductions are negative, for example -300.
        assertEquals("2026-12-10 13:05|Admiralty Pacific Place|Family Bucket|" + report.getString(R.string.point_earned) + "|148|148",
                texts(b.layoutListContainer.getChildAt(0)));
        assertEquals("2026-12-05 19:02|Mobile App|Free Regular Fries|" + report.getString(R.string.point_deducted) + "|-300|-300",
                texts(b.layoutListContainer.getChildAt(1)));

        // Coupon history reuses the same container, so the wait is for the child count to change
        // to 2.
        click(b.tvBtnCouponHistory);
        waitUntil("coupon rows", () -> b.layoutListContainer.getChildCount() == 2);
        assertEquals("2", b.tvListCount.getText().toString());
        assertEquals("2026-11-28 18:44|Free Regular Fries used at Central Queen's Road",
                texts(b.layoutListContainer.getChildAt(0)));
    }

    @Test
    public void cartUseAndRedeemFollowTheRules() throws Exception {
        MainActivity main = loggedInAmy();
        // Redeems the 800-point offer through the API first, so the list has three coupons and the
        // balance drops to 700 before any UI step.
        post("/api/coupon/redeemCouponByCouponId.api", new JSONObject().put("token", token()).put("couponId", "C1002"));
        CouponActivity coupons = openFromMain(main, menu(main).contentRight.tvCoupon, CouponActivity.class);
        ListView list = ((ActivityCouponBinding) binding(coupons)).lvList;
        waitUntil("coupon rows", () -> list.getChildCount() == 3);

        // A coupon outside its time window names the windows.
        CouponDetailActivity lunch = openCoupon(coupons, 2);
        click(((ActivityCouponDetailBinding) binding(lunch)).tvBtnCart);
        assertEquals(lunch.getString(R.string.coupon_use_time_vaild_msg) + " 11:00~14:00", popupMessage(lunch));

        // Coupons switched off by the server cannot be put in the cart at all.
        boolean enabled = Kfc.IS_COUPON_ENABLE;
        Kfc.IS_COUPON_ENABLE = false;
        try {
            CouponDetailActivity fries = openCoupon(coupons, 1);
            click(((ActivityCouponDetailBinding) binding(fries)).tvBtnCart);
            assertEquals(fries.getString(R.string.coupon_not_use_msg), popupMessage(fries));
            // A refusal leaves the detail screen open; no result is returned to the list.
            assertFalse(fries.isFinishing());
        } finally {
            Kfc.IS_COUPON_ENABLE = enabled;
        }

        // A counter-only coupon has no cart button.
        assertEquals(View.INVISIBLE, ((ActivityCouponDetailBinding) binding(openCoupon(coupons, 0))).tvBtnCart.getVisibility());

        // Redeeming without enough points shows the server's message and spends nothing.
        RedeemableCouponListActivity offers = openFromMain(main, menu(main).contentMain.tvCouponMore,
                RedeemableCouponListActivity.class);
        ListView offerList = ((ActivityRedeemableCouponListBinding) binding(offers)).lvList;
        waitUntil("offer rows", () -> offerList.getChildCount() == 4);
        // Row 3 costs more than the 700 points left, so the server refuses it.
        tapRow(offerList, 3);
        RedeemCouponDetailActivity bucket = next(offers, RedeemCouponDetailActivity.class);
        click(((ActivityRedeemCouponDetailBinding) binding(bucket)).tvRedeem);
        // The refusal text is the server's message shown as-is, not a string resource.
        assertEquals("You do not have enough points for this coupon.", waitForPopup(bucket));
        // The balance is unchanged at 700, the value left by the API redeem at the start of this
        // test.
        assertEquals(700, post("/api/user/profile.api", new JSONObject().put("token", token())).getJSONObject("data").getInt("point"));
    }

    @Test
    public void serverErrorsOnCouponAndPointCallsShowTheMessage() {
        MainActivity main = loggedInAmy();
        // A token the server does not know makes each of the three screens' calls fail with the
        // server's session message.
        LoginRepository.getInstance().getLoginInfo().setToken("expired-session");
        String expired = "Your session has expired. Please log in again.";
        ActivityMainBinding mb = binding(main);
        assertEquals(expired, waitForPopup(openFromMain(main, mb.contentRight.tvCoupon, CouponActivity.class)));
        assertEquals(expired, waitForPopup(openFromMain(main, mb.contentMain.tvCouponMore, RedeemableCouponListActivity.class)));
        PointUseReportActivity report = openFromMain(main, mb.contentRight.layoutPoint, PointUseReportActivity.class);
        assertEquals(expired, waitForPopup(report));
        // On failure the report adds no rows.
        assertEquals(0, ((ActivityPointUseReportBinding) binding(report)).layoutListContainer.getChildCount());
    }

    @Test
    public void memberWithoutCouponsSeesEmptyTexts() {
        MainActivity main = logIn(BEN, BEN_PASS);
        ActivityMainBinding mb = binding(main);
        CouponActivity coupons = openFromMain(main, mb.contentRight.tvCoupon, CouponActivity.class);
        TextView empty = ((ActivityCouponBinding) binding(coupons)).tvListEmpty;
        waitUntil("empty text", () -> empty.getVisibility() == View.VISIBLE);
        assertEquals(coupons.getString(R.string.label_you_have_no_coupons), empty.getText().toString());

        // Opens the report only once the repository's profile model carries this member's id.
        waitUntil("profile", () -> LoginRepository.getInstance().getProfileModel() != null
                && "8800000010002".equals(LoginRepository.getInstance().getProfileModel().getId()));
        PointUseReportActivity report = openFromMain(main, mb.contentRight.layoutPoint, PointUseReportActivity.class);
        ActivityPointUseReportBinding b = binding(report);
        waitUntil("point row", () -> b.layoutListContainer.getChildCount() == 1);
        click(b.tvBtnCouponHistory);
        // Coupon history is empty, so the container ends with no rows and a count of 0.
        waitUntil("no coupon rows", () -> b.layoutListContainer.getChildCount() == 0);
        assertEquals("0", b.tvListCount.getText().toString());
    }

    // ---- helpers ----

    private MainActivity loggedInAmy() {
        // Logs in the first seeded member and waits until the side menu shows the member's name;
        // the menu taps in the tests follow only after this.
        MainActivity main = logIn(AMY, AMY_PASS);
        TextView name = ((ActivityMainBinding) binding(main)).contentRight.tvUserName;
        waitUntil("main screen data", () -> "Amy Chan".equals(name.getText().toString()));
        return main;
    }

    /**
     * Returns the main binding, whose contentMain and contentRight hold the menu items that the
     * tests tap.
     */
    private static ActivityMainBinding menu(MainActivity main) {
        return binding(main);
    }

    private static <T extends Activity> T openFromMain(MainActivity main, View item, Class<T> cls) {
        // Clicks the menu item, then expects the next started activity to be of class cls and
        // returns it.
        click(item);
        return next(main, cls);
    }

    private static CouponDetailActivity openCoupon(CouponActivity coupons, int row) {
        // Uses tapRow, which waits for the row before tapping, then follows the started coupon
        // detail.
        tapRow(((ActivityCouponBinding) binding(coupons)).lvList, row);
        return next(coupons, CouponDetailActivity.class);
    }

    /** Waits until the list's reply has brought the row, then taps it. */
    private static void tapRow(ListView list, int row) {
        // A ListView has children only for rows already laid out, so waiting for more than row
        // children guarantees the target exists.
        waitUntil("row " + row, () -> list.getChildCount() > row);
        // Passes row as both position and id, so the item click sees the same index either way.
        list.performItemClick(list.getChildAt(row), row, row);
    }

    /** The texts of all TextViews under the view, in layout order, joined by '|'. */
    private static String texts(View view) {
        // A TextView is a leaf: its trimmed text is returned and its subclasses, such as buttons,
        // count too.
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString().trim();
        }
        StringBuilder sb = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String t = texts(((ViewGroup) view).getChildAt(i));
                // Blank texts are skipped, so children "A", "" and "B" give "A|B" rather than
                // "A||B".
                if (!t.isEmpty()) {
                    sb.append(sb.length() > 0 ? "|" : "").append(t);
                }
            }
        }
        return sb.toString();
    }
}
