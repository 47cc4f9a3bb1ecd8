/*
 * Connects this module's layout resources to their binding classes for the Android data binding
 * library. getDataBinder turns a layout resource id into a local number from 1 to 38 through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks that the root view's tag holds the expected string, and builds
 * the matching binding from the component and view. getLayoutId goes the other way, from a tag
 * string back to a resource id, through the InnerLayoutIdLookup table. convertBrIdToString turns a
 * numeric variable id into its name through InnerBrLookup, and collectDependencies supplies the
 * library's base adapters mapper. Every table is static and filled once by a static initializer,
 * and the methods here only read them.
 */
package com.cyvotia.app.crm;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.cyvotia.app.crm.databinding.ActivityCouponBindingImpl;
import com.cyvotia.app.crm.databinding.ActivityCouponDetailBindingImpl;
import com.cyvotia.app.crm.databinding.ActivityFindPasswordBindingImpl;
import com.cyvotia.app.crm.databinding.ActivityIntroBindingImpl;
import com.cyvotia.app.crm.databinding.ActivityLoadBindingImpl;
import com.cyvotia.app.crm.databinding.ActivityLoginBindingImpl;
import com.cyvotia.app.crm.databinding.ActivityMainBindingImpl;
import com.cyvotia.app.crm.databinding.ActivityMyOrderHistoryBindingImpl;
import com.cyvotia.app.crm.databinding.ActivityMyPageBindingImpl;
import com.cyvotia.app.crm.databinding.ActivityNoticeBindingImpl;
import com.cyvotia.app.crm.databinding.ActivityPointUseReportBindingImpl;
import com.cyvotia.app.crm.databinding.ActivityProfileBindingImpl;
import com.cyvotia.app.crm.databinding.ActivityPromotionBindingImpl;
import com.cyvotia.app.crm.databinding.ActivityQrScannerBindingImpl;
import com.cyvotia.app.crm.databinding.ActivityRedeemCouponDetailBindingImpl;
import com.cyvotia.app.crm.databinding.ActivityRedeemableCouponListBindingImpl;
import com.cyvotia.app.crm.databinding.ActivityRegisterBindingImpl;
import com.cyvotia.app.crm.databinding.ActivitySplashBindingImpl;
import com.cyvotia.app.crm.databinding.ActivityTestPageBindingImpl;
import com.cyvotia.app.crm.databinding.ActivityWebViewBindingImpl;
import com.cyvotia.app.crm.databinding.ActivityWebViewV2BindingImpl;
import com.cyvotia.app.crm.databinding.ContentMainBindingImpl;
import com.cyvotia.app.crm.databinding.ContentRightBindingImpl;
import com.cyvotia.app.crm.databinding.LayoutBottomPaymentBindingImpl;
import com.cyvotia.app.crm.databinding.LayoutCouponHistoryViewBindingImpl;
import com.cyvotia.app.crm.databinding.LayoutDetailHeaderBindingImpl;
import com.cyvotia.app.crm.databinding.LayoutMainCouponBindingImpl;
import com.cyvotia.app.crm.databinding.LayoutMainHeaderBindingImpl;
import com.cyvotia.app.crm.databinding.LayoutOrderDescriptionViewBindingImpl;
import com.cyvotia.app.crm.databinding.LayoutOrderHistoryBindingImpl;
import com.cyvotia.app.crm.databinding.LayoutPointGroupViewBindingImpl;
import com.cyvotia.app.crm.databinding.LayoutPromotionViewBindingImpl;
import com.cyvotia.app.crm.databinding.LayoutWebHeaderBindingImpl;
import com.cyvotia.app.crm.databinding.ListItemPointUseBindingImpl;
import com.cyvotia.app.crm.databinding.PopupBasicBindingImpl;
import com.cyvotia.app.crm.databinding.PopupBasicSelectBindingImpl;
import com.cyvotia.app.crm.databinding.PopupBasicWebviewBindingImpl;
import com.cyvotia.app.crm.databinding.PopupShareBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper, so the data binding runtime can ask it for bindings, layout ids and
 * variable names for the layouts listed here. It has no instance state, so any number of instances
 * give the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local layout numbers run densely from 1 to 38 and start at 1, not 0, because
     * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not one of
     * ours". Adding a layout means keeping four places in step: a new constant, a put in the
     * static block below, a case in the single-view getDataBinder, and a tag entry in
     * InnerLayoutIdLookup.
     */
    private static final int LAYOUT_ACTIVITYCOUPON = 1;

    private static final int LAYOUT_ACTIVITYCOUPONDETAIL = 2;

    private static final int LAYOUT_ACTIVITYFINDPASSWORD = 3;

    private static final int LAYOUT_ACTIVITYINTRO = 4;

    private static final int LAYOUT_ACTIVITYLOAD = 5;

    private static final int LAYOUT_ACTIVITYLOGIN = 6;

    private static final int LAYOUT_ACTIVITYMAIN = 7;

    private static final int LAYOUT_ACTIVITYMYORDERHISTORY = 8;

    private static final int LAYOUT_ACTIVITYMYPAGE = 9;

    private static final int LAYOUT_ACTIVITYNOTICE = 10;

    private static final int LAYOUT_ACTIVITYPOINTUSEREPORT = 11;

    private static final int LAYOUT_ACTIVITYPROFILE = 12;

    private static final int LAYOUT_ACTIVITYPROMOTION = 13;

    private static final int LAYOUT_ACTIVITYQRSCANNER = 14;

    private static final int LAYOUT_ACTIVITYREDEEMCOUPONDETAIL = 15;

    private static final int LAYOUT_ACTIVITYREDEEMABLECOUPONLIST = 16;

    private static final int LAYOUT_ACTIVITYREGISTER = 17;

    private static final int LAYOUT_ACTIVITYSPLASH = 18;

    private static final int LAYOUT_ACTIVITYTESTPAGE = 19;

    private static final int LAYOUT_ACTIVITYWEBVIEW = 20;

    private static final int LAYOUT_ACTIVITYWEBVIEWV2 = 21;

    /**
     * The content_ and layout_ layouts continue the same numbering after the activity layouts, so
     * every value stays unique and matches exactly one switch case.
     */
    private static final int LAYOUT_CONTENTMAIN = 22;

    private static final int LAYOUT_CONTENTRIGHT = 23;

    private static final int LAYOUT_LAYOUTBOTTOMPAYMENT = 24;

    private static final int LAYOUT_LAYOUTCOUPONHISTORYVIEW = 25;

    private static final int LAYOUT_LAYOUTDETAILHEADER = 26;

    private static final int LAYOUT_LAYOUTMAINCOUPON = 27;

    private static final int LAYOUT_LAYOUTMAINHEADER = 28;

    private static final int LAYOUT_LAYOUTORDERDESCRIPTIONVIEW = 29;

    private static final int LAYOUT_LAYOUTORDERHISTORY = 30;

    private static final int LAYOUT_LAYOUTPOINTGROUPVIEW = 31;

    private static final int LAYOUT_LAYOUTPROMOTIONVIEW = 32;

    private static final int LAYOUT_LAYOUTWEBHEADER = 33;

    private static final int LAYOUT_LISTITEMPOINTUSE = 34;

    private static final int LAYOUT_POPUPBASIC = 35;

    private static final int LAYOUT_POPUPBASICSELECT = 36;

    private static final int LAYOUT_POPUPBASICWEBVIEW = 37;

    private static final int LAYOUT_POPUPSHARE = 38;

    /**
     * Maps R.layout resource ids to the small local numbers above. The initial capacity of 38
     * equals the number of puts in the static block. It is only a starting size, and the array
     * grows if more entries are added.
     */
    private static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(38);

    static {
        // Each put pairs a resource id with its local number; for example R.layout.activity_coupon
        // maps to 1 and R.layout.popup_share maps to 38. The static block runs once, when the
        // class is initialized, before any getDataBinder call can read the table.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon, LAYOUT_ACTIVITYCOUPON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_detail, LAYOUT_ACTIVITYCOUPONDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_password, LAYOUT_ACTIVITYFINDPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intro, LAYOUT_ACTIVITYINTRO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_load, LAYOUT_ACTIVITYLOAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_order_history, LAYOUT_ACTIVITYMYORDERHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_page, LAYOUT_ACTIVITYMYPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice, LAYOUT_ACTIVITYNOTICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_point_use_report, LAYOUT_ACTIVITYPOINTUSEREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_promotion, LAYOUT_ACTIVITYPROMOTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qr_scanner, LAYOUT_ACTIVITYQRSCANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_redeem_coupon_detail, LAYOUT_ACTIVITYREDEEMCOUPONDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_redeemable_coupon_list, LAYOUT_ACTIVITYREDEEMABLECOUPONLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_page, LAYOUT_ACTIVITYTESTPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view_v2, LAYOUT_ACTIVITYWEBVIEWV2);
        // From here the keys are content, layout, list item and popup layouts, still numbered in
        // the order of the constants (22 to 38).
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_main, LAYOUT_CONTENTMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_right, LAYOUT_CONTENTRIGHT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_payment, LAYOUT_LAYOUTBOTTOMPAYMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_coupon_history_view, LAYOUT_LAYOUTCOUPONHISTORYVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_detail_header, LAYOUT_LAYOUTDETAILHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_main_coupon, LAYOUT_LAYOUTMAINCOUPON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_main_header, LAYOUT_LAYOUTMAINHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_description_view, LAYOUT_LAYOUTORDERDESCRIPTIONVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_history, LAYOUT_LAYOUTORDERHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_point_group_view, LAYOUT_LAYOUTPOINTGROUPVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_promotion_view, LAYOUT_LAYOUTPROMOTIONVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_web_header, LAYOUT_LAYOUTWEBHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_point_use, LAYOUT_LISTITEMPOINTUSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_basic, LAYOUT_POPUPBASIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_basic_select, LAYOUT_POPUPBASICSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_basic_webview, LAYOUT_POPUPBASICWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_share, LAYOUT_POPUPSHARE);
    }

    /**
     * Builds the binding for a layout that has a single root view. The result depends on three
     * outcomes: a layout id not in the table gives null; a known id with a null tag throws
     * RuntimeException; a known id whose tag differs from the one expected string throws
     * IllegalArgumentException. Only when the tag matches exactly does it construct a new binding,
     * passing the component and the view unchanged.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A resource id that was never put into the table makes SparseIntArray.get return 0, so an
        // unknown id skips the whole block and ends at the final return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read once, before the switch, so a missing tag fails in the same way for
            // every known layout instead of being checked case by case.
            final Object tag = view.getTag();
            if(tag == null) {
                // A missing tag raises a plain RuntimeException, while a present but wrong tag
                // raises IllegalArgumentException inside the cases, so the two failures can be
                // told apart.
                throw new RuntimeException("view must have a tag");
            }
            // Every value stored in the lookup table (1 to 38) has a case here, and each case
            // either returns or throws, so a positive local number never falls through to the null
            // at the end. Worked example: layoutId R.layout.activity_login gives 6, which selects
            // LAYOUT_ACTIVITYLOGIN; a tag of "layout/activity_login_0" returns a new
            // ActivityLoginBindingImpl, and any other tag throws.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYCOUPON: {
                    // equals is called on the string literal, not on the tag, so a tag of some
                    // other Object type simply fails the comparison and reaches the throw. The tag
                    // is never cast.
                    if("layout/activity_coupon_0".equals(tag)) {
                        return new ActivityCouponBindingImpl(component, view);
                    }
                    // The message names the layout and appends the tag it received (through its
                    // toString), so the log shows which value was actually on the view.
                    throw new IllegalArgumentException("The tag for activity_coupon is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCOUPONDETAIL: {
                    if("layout/activity_coupon_detail_0".equals(tag)) {
                        return new ActivityCouponDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_coupon_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYFINDPASSWORD: {
                    if("layout/activity_find_password_0".equals(tag)) {
                        return new ActivityFindPasswordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_find_password is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYINTRO: {
                    if("layout/activity_intro_0".equals(tag)) {
                        return new ActivityIntroBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOAD: {
                    if("layout/activity_load_0".equals(tag)) {
                        return new ActivityLoadBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_load is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOGIN: {
                    if("layout/activity_login_0".equals(tag)) {
                        return new ActivityLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                }
                // The main activity layout follows the same rule as the others: the tag must equal
                // its one string exactly, with no prefix or partial match accepted.
                case  LAYOUT_ACTIVITYMAIN: {
                    if("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMYORDERHISTORY: {
                    if("layout/activity_my_order_history_0".equals(tag)) {
                        return new ActivityMyOrderHistoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_my_order_history is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMYPAGE: {
                    if("layout/activity_my_page_0".equals(tag)) {
                        return new ActivityMyPageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_my_page is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYNOTICE: {
                    if("layout/activity_notice_0".equals(tag)) {
                        return new ActivityNoticeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_notice is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPOINTUSEREPORT: {
                    if("layout/activity_point_use_report_0".equals(tag)) {
                        return new ActivityPointUseReportBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_point_use_report is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPROFILE: {
                    if("layout/activity_profile_0".equals(tag)) {
                        return new ActivityProfileBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPROMOTION: {
                    if("layout/activity_promotion_0".equals(tag)) {
                        return new ActivityPromotionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_promotion is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYQRSCANNER: {
                    if("layout/activity_qr_scanner_0".equals(tag)) {
                        return new ActivityQrScannerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_qr_scanner is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYREDEEMCOUPONDETAIL: {
                    if("layout/activity_redeem_coupon_detail_0".equals(tag)) {
                        return new ActivityRedeemCouponDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_redeem_coupon_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYREDEEMABLECOUPONLIST: {
                    if("layout/activity_redeemable_coupon_list_0".equals(tag)) {
                        return new ActivityRedeemableCouponListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_redeemable_coupon_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYREGISTER: {
                    if("layout/activity_register_0".equals(tag)) {
                        return new ActivityRegisterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSPLASH: {
                    if("layout/activity_splash_0".equals(tag)) {
                        return new ActivitySplashBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTESTPAGE: {
                    if("layout/activity_test_page_0".equals(tag)) {
                        return new ActivityTestPageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_test_page is invalid. Received: " + tag);
                }
                // activity_web_view and activity_web_view_v2 (next case) have tags where one
                // string starts with the other. Because the comparison uses equals rather than a
                // prefix test, the shorter tag never matches the longer layout, and the longer tag
                // never matches the shorter one.
                case  LAYOUT_ACTIVITYWEBVIEW: {
                    if("layout/activity_web_view_0".equals(tag)) {
                        return new ActivityWebViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWEBVIEWV2: {
                    if("layout/activity_web_view_v2_0".equals(tag)) {
                        return new ActivityWebViewV2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_web_view_v2 is invalid. Received: " + tag);
                }
                // Content and layout_ cases work the same way as the activity cases: one exact tag
                // per local number and one binding class per tag.
                case  LAYOUT_CONTENTMAIN: {
                    if("layout/content_main_0".equals(tag)) {
                        return new ContentMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for content_main is invalid. Received: " + tag);
                }
                case  LAYOUT_CONTENTRIGHT: {
                    if("layout/content_right_0".equals(tag)) {
                        return new ContentRightBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for content_right is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTBOTTOMPAYMENT: {
                    if("layout/layout_bottom_payment_0".equals(tag)) {
                        return new LayoutBottomPaymentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_bottom_payment is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTCOUPONHISTORYVIEW: {
                    if("layout/layout_coupon_history_view_0".equals(tag)) {
                        return new LayoutCouponHistoryViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_coupon_history_view is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTDETAILHEADER: {
                    if("layout/layout_detail_header_0".equals(tag)) {
                        return new LayoutDetailHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_detail_header is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTMAINCOUPON: {
                    if("layout/layout_main_coupon_0".equals(tag)) {
                        return new LayoutMainCouponBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_main_coupon is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTMAINHEADER: {
                    if("layout/layout_main_header_0".equals(tag)) {
                        return new LayoutMainHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_main_header is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTORDERDESCRIPTIONVIEW: {
                    if("layout/layout_order_description_view_0".equals(tag)) {
                        return new LayoutOrderDescriptionViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_order_description_view is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTORDERHISTORY: {
                    if("layout/layout_order_history_0".equals(tag)) {
                        return new LayoutOrderHistoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_order_history is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTPOINTGROUPVIEW: {
                    if("layout/layout_point_group_view_0".equals(tag)) {
                        return new LayoutPointGroupViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_point_group_view is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTPROMOTIONVIEW: {
                    if("layout/layout_promotion_view_0".equals(tag)) {
                        return new LayoutPromotionViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_promotion_view is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTWEBHEADER: {
                    if("layout/layout_web_header_0".equals(tag)) {
                        return new LayoutWebHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_web_header is invalid. Received: " + tag);
                }
                // The list item layout is handled the same way as a screen layout: a fresh binding
                // is constructed on every call, so each row view gets its own binding object.
                case  LAYOUT_LISTITEMPOINTUSE: {
                    if("layout/list_item_point_use_0".equals(tag)) {
                        return new ListItemPointUseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_point_use is invalid. Received: " + tag);
                }
                // popup_basic, popup_basic_select and popup_basic_webview have tags that share a
                // prefix. Only exact equality keeps them apart, so a popup_basic_select view
                // passed with the popup_basic id throws.
                case  LAYOUT_POPUPBASIC: {
                    if("layout/popup_basic_0".equals(tag)) {
                        return new PopupBasicBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for popup_basic is invalid. Received: " + tag);
                }
                case  LAYOUT_POPUPBASICSELECT: {
                    if("layout/popup_basic_select_0".equals(tag)) {
                        return new PopupBasicSelectBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for popup_basic_select is invalid. Received: " + tag);
                }
                case  LAYOUT_POPUPBASICWEBVIEW: {
                    if("layout/popup_basic_webview_0".equals(tag)) {
                        return new PopupBasicWebviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for popup_basic_webview is invalid. Received: " + tag);
                }
                case  LAYOUT_POPUPSHARE: {
                    if("layout/popup_share_0".equals(tag)) {
                        return new PopupShareBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for popup_share is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the lookup returned 0, meaning the layout id is not one of the 38
        // listed. The caller gets null rather than an exception.
        return null;
    }

    /**
     * The variant for several root views. A null or empty array returns null. For a known layout
     * id it requires a non-null tag on the first view, then returns null anyway, because no layout
     * here has a multi-view case. So every path here ends in null or a RuntimeException.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
        // Checking null and length first keeps view[0] below from being read on a null or empty
        // array; either case returns null before the lookup is consulted.
        if(view == null || view.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is inspected; views after index 0 are never read.
            final Object tag = view[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * The inverse of the table used by getDataBinder: from a tag string to the R.layout resource
     * id. Null or unknown tags give 0. For example "layout/popup_share_0" returns
     * R.layout.popup_share, while "layout/popup_share" (without the suffix) returns 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // The null test returns 0 before sKeys is touched. Because sKeys sits in a nested class
        // whose static block runs on first access, a null tag never causes that table to be built.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The map holds Integer objects, so a missing key gives null. Testing for null before
        // unboxing avoids a NullPointerException and turns the miss into 0, the same "not found"
        // value used elsewhere in this class.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Turns a numeric variable id into its name through InnerBrLookup. Ids 0 to 3 are known; for
     * example 2 gives "handlers". Any other id, including negative ones, gives null, because
     * SparseArray.get returns null for a missing key and the value is returned unchanged.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Returns a new one-element list on each call, holding a new instance of the library's base
     * adapters mapper. The capacity of 1 matches the single add below.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // Fully qualified because that mapper has the same simple name, DataBinderMapperImpl, as
        // this class, so an import would clash.
        result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * A holder class. Its static block runs the first time sKeys is read, which happens on the
     * first convertBrIdToString call, not when the outer class loads. The keys 0 to 3 are dense,
     * and the capacity of 4 matches them.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(4);
        static {
            // Id 0 is "_all"; ids 1 to 3 name the variables fontType, handlers and view. Changing
            // a number here changes which name convertBrIdToString returns for that id.
            sKeys.put(0, "_all");
            sKeys.put(1, "fontType");
            sKeys.put(2, "handlers");
            sKeys.put(3, "view");
        }
    }

    /**
     * Maps each tag string to its resource id for getLayoutId. The strings must stay identical to
     * the literals checked in getDataBinder; otherwise getLayoutId would accept a tag that
     * getDataBinder rejects, or the reverse. HashMap(38) rounds up to 64 buckets, with a resize
     * threshold of 64 × 0.75 = 48, so the 38 entries fit without resizing.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(38);
        static {
            // Each key is "layout/" plus the resource name plus "_0"; for example activity_coupon
            // gives "layout/activity_coupon_0", the same string the activity_coupon case in
            // getDataBinder requires.
            sKeys.put("layout/activity_coupon_0", R.layout.activity_coupon);
            sKeys.put("layout/activity_coupon_detail_0", R.layout.activity_coupon_detail);
            sKeys.put("layout/activity_find_password_0", R.layout.activity_find_password);
            sKeys.put("layout/activity_intro_0", R.layout.activity_intro);
            sKeys.put("layout/activity_load_0", R.layout.activity_load);
            sKeys.put("layout/activity_login_0", R.layout.activity_login);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_my_order_history_0", R.layout.activity_my_order_history);
            sKeys.put("layout/activity_my_page_0", R.layout.activity_my_page);
            sKeys.put("layout/activity_notice_0", R.layout.activity_notice);
            sKeys.put("layout/activity_point_use_report_0", R.layout.activity_point_use_report);
            sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
            sKeys.put("layout/activity_promotion_0", R.layout.activity_promotion);
            sKeys.put("layout/activity_qr_scanner_0", R.layout.activity_qr_scanner);
            sKeys.put("layout/activity_redeem_coupon_detail_0", R.layout.activity_redeem_coupon_detail);
            sKeys.put("layout/activity_redeemable_coupon_list_0", R.layout.activity_redeemable_coupon_list);
            sKeys.put("layout/activity_register_0", R.layout.activity_register);
            sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
            sKeys.put("layout/activity_test_page_0", R.layout.activity_test_page);
            sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
            sKeys.put("layout/activity_web_view_v2_0", R.layout.activity_web_view_v2);
            // Like the entries above, the content_ entries follow the same tag pattern; a
            // duplicate key here would silently replace the earlier resource id in the HashMap.
            sKeys.put("layout/content_main_0", R.layout.content_main);
            sKeys.put("layout/content_right_0", R.layout.content_right);
            sKeys.put("layout/layout_bottom_payment_0", R.layout.layout_bottom_payment);
            sKeys.put("layout/layout_coupon_history_view_0", R.layout.layout_coupon_history_view);
            sKeys.put("layout/layout_detail_header_0", R.layout.layout_detail_header);
            sKeys.put("layout/layout_main_coupon_0", R.layout.layout_main_coupon);
            sKeys.put("layout/layout_main_header_0", R.layout.layout_main_header);
            sKeys.put("layout/layout_order_description_view_0", R.layout.layout_order_description_view);
            sKeys.put("layout/layout_order_history_0", R.layout.layout_order_history);
            sKeys.put("layout/layout_point_group_view_0", R.layout.layout_point_group_view);
            sKeys.put("layout/layout_promotion_view_0", R.layout.layout_promotion_view);
            sKeys.put("layout/layout_web_header_0", R.layout.layout_web_header);
            sKeys.put("layout/list_item_point_use_0", R.layout.list_item_point_use);
            sKeys.put("layout/popup_basic_0", R.layout.popup_basic);
            sKeys.put("layout/popup_basic_select_0", R.layout.popup_basic_select);
            sKeys.put("layout/popup_basic_webview_0", R.layout.popup_basic_webview);
            // This is the 38th entry, matching the 38 local numbers and the 38 puts in
            // INTERNAL_LAYOUT_ID_LOOKUP; a layout added in one table and not here would have a
            // binding but no tag lookup.
            sKeys.put("layout/popup_share_0", R.layout.popup_share);
        }
    }
}
