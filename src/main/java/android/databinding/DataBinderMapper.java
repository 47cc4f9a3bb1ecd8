/*
 * Translates between layout identifiers and data binding objects for the app's screens, popups and
 * list items. getDataBinder turns a layout resource id and an inflated root view into the matching
 * ViewDataBinding subclass. getLayoutId turns a root view's string tag back into that layout id.
 * convertBrIdToString turns a numeric binding-variable id into its name through the static
 * InnerBrLookup table. A caller holding only a tagged view would call getLayoutId first and pass
 * its result to getDataBinder; an unknown tag gives 0, which matches no layout case, so that chain
 * ends in null.
 */
package android.databinding;

import android.view.View;

import com.cyvotia.app.crm.R;
import com.cyvotia.app.crm.databinding.ActivityCouponBinding;
import com.cyvotia.app.crm.databinding.ActivityCouponDetailBinding;
import com.cyvotia.app.crm.databinding.ActivityFindPasswordBinding;
import com.cyvotia.app.crm.databinding.ActivityIntroBinding;
import com.cyvotia.app.crm.databinding.ActivityLoadBinding;
import com.cyvotia.app.crm.databinding.ActivityLoginBinding;
import com.cyvotia.app.crm.databinding.ActivityMainBinding;
import com.cyvotia.app.crm.databinding.ActivityMyOrderHistoryBinding;
import com.cyvotia.app.crm.databinding.ActivityMyPageBinding;
import com.cyvotia.app.crm.databinding.ActivityNoticeBinding;
import com.cyvotia.app.crm.databinding.ActivityPointUseReportBinding;
import com.cyvotia.app.crm.databinding.ActivityProfileBinding;
import com.cyvotia.app.crm.databinding.ActivityPromotionBinding;
import com.cyvotia.app.crm.databinding.ActivityQrScannerBinding;
import com.cyvotia.app.crm.databinding.ActivityRedeemCouponDetailBinding;
import com.cyvotia.app.crm.databinding.ActivityRedeemableCouponListBinding;
import com.cyvotia.app.crm.databinding.ActivityRegisterBinding;
import com.cyvotia.app.crm.databinding.ActivitySplashBinding;
import com.cyvotia.app.crm.databinding.ActivityTestPageBinding;
import com.cyvotia.app.crm.databinding.ActivityWebViewBinding;
import com.cyvotia.app.crm.databinding.ActivityWebViewV2Binding;
import com.cyvotia.app.crm.databinding.ContentMainBinding;
import com.cyvotia.app.crm.databinding.ContentRightBinding;
import com.cyvotia.app.crm.databinding.LayoutBottomPaymentBinding;
import com.cyvotia.app.crm.databinding.LayoutCouponHistoryViewBinding;
import com.cyvotia.app.crm.databinding.LayoutDetailHeaderBinding;
import com.cyvotia.app.crm.databinding.LayoutMainCouponBinding;
import com.cyvotia.app.crm.databinding.LayoutMainHeaderBinding;
import com.cyvotia.app.crm.databinding.LayoutOrderDescriptionViewBinding;
import com.cyvotia.app.crm.databinding.LayoutOrderHistoryBinding;
import com.cyvotia.app.crm.databinding.LayoutPointGroupViewBinding;
import com.cyvotia.app.crm.databinding.LayoutPromotionViewBinding;
import com.cyvotia.app.crm.databinding.LayoutWebHeaderBinding;
import com.cyvotia.app.crm.databinding.ListItemPointUseBinding;
import com.cyvotia.app.crm.databinding.PopupBasicBinding;
import com.cyvotia.app.crm.databinding.PopupBasicSelectBinding;
import com.cyvotia.app.crm.databinding.PopupBasicWebviewBinding;
import com.cyvotia.app.crm.databinding.PopupShareBinding;

/**
 * Every layout handled in getDataBinder also has a tag entry in getLayoutId, keyed by the same
 * R.layout constant. A new layout therefore needs a case in both switches: without the
 * getDataBinder case its id binds to null, and without the getLayoutId case its tag resolves to 0.
 */
public class DataBinderMapper {
    /**
     * Package-private, so other classes in android.databinding can read it; no method in this
     * class depends on its value.
     */
    final static int TARGET_MIN_SDK = 21;
    /**
     * The class has no instance fields to set up, so the constructor does nothing and any two
     * instances return identical results for the same arguments.
     */
    public DataBinderMapper() {
    }
    /**
     * Picks the binding class by comparing layoutId with each R.layout constant and delegates to
     * that class's static bind(view, bindingComponent), which builds the binding for a view that
     * is already inflated. The returned object's runtime type follows the layout, e.g.
     * R.layout.activity_login yields an ActivityLoginBinding, so a caller that knows the layout
     * may cast the result to that class. Any id without a case, including the 0 that getLayoutId
     * reports for unknown tags, falls out of the switch and returns null.
     */
    public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View view, int layoutId) {
        switch(layoutId) {
            case R.layout.activity_coupon: {
                // Every case returns at once, so no case falls through into the next and the order
                // of cases has no effect on the result.
                return ActivityCouponBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_coupon_detail: {
                return ActivityCouponDetailBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_find_password: {
                return ActivityFindPasswordBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_intro: {
                return ActivityIntroBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_load: {
                return ActivityLoadBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_login: {
                return ActivityLoginBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_main: {
                return ActivityMainBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_my_order_history: {
                return ActivityMyOrderHistoryBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_my_page: {
                return ActivityMyPageBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_notice: {
                return ActivityNoticeBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_point_use_report: {
                return ActivityPointUseReportBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_profile: {
                return ActivityProfileBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_promotion: {
                return ActivityPromotionBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_qr_scanner: {
                return ActivityQrScannerBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_redeem_coupon_detail: {
                return ActivityRedeemCouponDetailBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_redeemable_coupon_list: {
                return ActivityRedeemableCouponListBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_register: {
                return ActivityRegisterBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_splash: {
                return ActivitySplashBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_test_page: {
                return ActivityTestPageBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_web_view: {
                return ActivityWebViewBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_web_view_v2: {
                return ActivityWebViewV2Binding.bind(view, bindingComponent);
            }
            case R.layout.content_main: {
                return ContentMainBinding.bind(view, bindingComponent);
            }
            case R.layout.content_right: {
                return ContentRightBinding.bind(view, bindingComponent);
            }
            case R.layout.layout_bottom_payment: {
                return LayoutBottomPaymentBinding.bind(view, bindingComponent);
            }
            case R.layout.layout_coupon_history_view: {
                return LayoutCouponHistoryViewBinding.bind(view, bindingComponent);
            }
            case R.layout.layout_detail_header: {
                return LayoutDetailHeaderBinding.bind(view, bindingComponent);
            }
            case R.layout.layout_main_coupon: {
                return LayoutMainCouponBinding.bind(view, bindingComponent);
            }
            case R.layout.layout_main_header: {
                return LayoutMainHeaderBinding.bind(view, bindingComponent);
            }
            case R.layout.layout_order_description_view: {
                return LayoutOrderDescriptionViewBinding.bind(view, bindingComponent);
            }
            case R.layout.layout_order_history: {
                return LayoutOrderHistoryBinding.bind(view, bindingComponent);
            }
            case R.layout.layout_point_group_view: {
                return LayoutPointGroupViewBinding.bind(view, bindingComponent);
            }
            case R.layout.layout_promotion_view: {
                return LayoutPromotionViewBinding.bind(view, bindingComponent);
            }
            case R.layout.layout_web_header: {
                return LayoutWebHeaderBinding.bind(view, bindingComponent);
            }
            case R.layout.list_item_point_use: {
                return ListItemPointUseBinding.bind(view, bindingComponent);
            }
            case R.layout.popup_basic: {
                return PopupBasicBinding.bind(view, bindingComponent);
            }
            case R.layout.popup_basic_select: {
                return PopupBasicSelectBinding.bind(view, bindingComponent);
            }
            case R.layout.popup_basic_webview: {
                return PopupBasicWebviewBinding.bind(view, bindingComponent);
            }
            case R.layout.popup_share: {
                return PopupShareBinding.bind(view, bindingComponent);
            }
        }
        // Reached only for a layoutId with no case above; callers must treat null as "no binding
        // for this layout" instead of assuming one exists.
        return null;
    }
    /**
     * Overload for layouts bound from several root views at once; it ignores its arguments and
     * returns null for every input, so no layout in this mapper can be bound through an array of
     * views.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }
    // Maps a root view tag to its layout resource id; 0 when the tag is unknown.
    public int getLayoutId(String tag) {
        // Checked before hashing because calling hashCode on a null tag would throw
        // NullPointerException; a null tag therefore gives the same 0 as an unrecognized one.
        if (tag == null) {
            return 0;
        }
        // String.hashCode is fully specified by the Java language, so a given tag hashes to the
        // same int on every device and run, which is what lets fixed integers serve as the case
        // labels below.
        final int code = tag.hashCode();
        // Switching on the int hash jumps straight to one candidate instead of comparing the tag
        // with every known string in turn; the equals test inside each case is still needed
        // because distinct strings can share a hash code.
        switch(code) {
            case -1874009063: {
                // Tags compared here have the form "layout/" plus the layout name plus "_0"; for
                // example "layout/layout_web_header_0" returns R.layout.layout_web_header, while
                // "layout/layout_web_header_1" either fails this equals or lands in another case,
                // and in both situations ends at 0.
                if(tag.equals("layout/layout_web_header_0")) {
                    return R.layout.layout_web_header;
                }
                // A hash match whose string differs leaves the switch here and goes to the final
                // return 0, rather than running on into the next case.
                break;
            }
            case -1723716171: {
                if(tag.equals("layout/layout_point_group_view_0")) {
                    return R.layout.layout_point_group_view;
                }
                break;
            }
            case -1708584647: {
                if(tag.equals("layout/list_item_point_use_0")) {
                    return R.layout.list_item_point_use;
                }
                break;
            }
            case -1629067865: {
                if(tag.equals("layout/popup_basic_0")) {
                    return R.layout.popup_basic;
                }
                break;
            }
            case 1433431217: {
                if(tag.equals("layout/activity_web_view_v2_0")) {
                    return R.layout.activity_web_view_v2;
                }
                break;
            }
            case 1378869810: {
                if(tag.equals("layout/activity_intro_0")) {
                    return R.layout.activity_intro;
                }
                break;
            }
            case -1157334558: {
                if(tag.equals("layout/activity_coupon_0")) {
                    return R.layout.activity_coupon;
                }
                break;
            }
            case -1042777846: {
                if(tag.equals("layout/activity_redeemable_coupon_list_0")) {
                    return R.layout.activity_redeemable_coupon_list;
                }
                break;
            }
            case -966371428: {
                if(tag.equals("layout/activity_qr_scanner_0")) {
                    return R.layout.activity_qr_scanner;
                }
                break;
            }
            case -703267646: {
                if(tag.equals("layout/layout_promotion_view_0")) {
                    return R.layout.layout_promotion_view;
                }
                break;
            }
            case -434483238: {
                if(tag.equals("layout/layout_order_description_view_0")) {
                    return R.layout.layout_order_description_view;
                }
                break;
            }
            case -237232145: {
                if(tag.equals("layout/activity_login_0")) {
                    return R.layout.activity_login;
                }
                break;
            }
            case -227696798: {
                if(tag.equals("layout/activity_test_page_0")) {
                    return R.layout.activity_test_page;
                }
                break;
            }
            case -227449272: {
                if(tag.equals("layout/activity_my_page_0")) {
                    return R.layout.activity_my_page;
                }
                break;
            }
            case 366786799: {
                if(tag.equals("layout/activity_profile_0")) {
                    return R.layout.activity_profile;
                }
                break;
            }
            case 407805282: {
                if(tag.equals("layout/activity_load_0")) {
                    return R.layout.activity_load;
                }
                break;
            }
            case 423753077: {
                if(tag.equals("layout/activity_main_0")) {
                    return R.layout.activity_main;
                }
                break;
            }
            case 595575783: {
                if(tag.equals("layout/activity_find_password_0")) {
                    return R.layout.activity_find_password;
                }
                break;
            }
            case 697109804: {
                if(tag.equals("layout/activity_web_view_0")) {
                    return R.layout.activity_web_view;
                }
                break;
            }
            case 712333468: {
                if(tag.equals("layout/layout_detail_header_0")) {
                    return R.layout.layout_detail_header;
                }
                break;
            }
            case 731091765: {
                if(tag.equals("layout/content_main_0")) {
                    return R.layout.content_main;
                }
                break;
            }
            case 757643544: {
                if(tag.equals("layout/popup_share_0")) {
                    return R.layout.popup_share;
                }
                break;
            }
            case 771311876: {
                if(tag.equals("layout/layout_order_history_0")) {
                    return R.layout.layout_order_history;
                }
                break;
            }
            case 798250004: {
                if(tag.equals("layout/activity_notice_0")) {
                    return R.layout.activity_notice;
                }
                break;
            }
            case 872887337: {
                if(tag.equals("layout/activity_promotion_0")) {
                    return R.layout.activity_promotion;
                }
                break;
            }
            case 1000053812: {
                if(tag.equals("layout/layout_main_header_0")) {
                    return R.layout.layout_main_header;
                }
                break;
            }
            case 1000156129: {
                if(tag.equals("layout/popup_basic_webview_0")) {
                    return R.layout.popup_basic_webview;
                }
                break;
            }
            case 1217946058: {
                if(tag.equals("layout/layout_coupon_history_view_0")) {
                    return R.layout.layout_coupon_history_view;
                }
                break;
            }
            case 1505740886: {
                if(tag.equals("layout/popup_basic_select_0")) {
                    return R.layout.popup_basic_select;
                }
                break;
            }
            case 1513899875: {
                if(tag.equals("layout/activity_redeem_coupon_detail_0")) {
                    return R.layout.activity_redeem_coupon_detail;
                }
                break;
            }
            case 1544369356: {
                if(tag.equals("layout/activity_my_order_history_0")) {
                    return R.layout.activity_my_order_history;
                }
                break;
            }
            case 1558588450: {
                if(tag.equals("layout/content_right_0")) {
                    return R.layout.content_right;
                }
                break;
            }
            case 1573928931: {
                if(tag.equals("layout/activity_splash_0")) {
                    return R.layout.activity_splash;
                }
                break;
            }
            case 1643816883: {
                if(tag.equals("layout/layout_bottom_payment_0")) {
                    return R.layout.layout_bottom_payment;
                }
                break;
            }
            case 1660128183: {
                if(tag.equals("layout/activity_point_use_report_0")) {
                    return R.layout.activity_point_use_report;
                }
                break;
            }
            case 1744998285: {
                if(tag.equals("layout/layout_main_coupon_0")) {
                    return R.layout.layout_main_coupon;
                }
                break;
            }
            case 2013163103: {
                if(tag.equals("layout/activity_register_0")) {
                    return R.layout.activity_register;
                }
                break;
            }
            case 2139614672: {
                if(tag.equals("layout/activity_coupon_detail_0")) {
                    return R.layout.activity_coupon_detail;
                }
                break;
            }
        }
        // Zero means "not found"; Android never assigns 0 as a resource id, so it cannot be
        // mistaken for a real layout, and getDataBinder given this value returns null.
        return 0;
    }
    /**
     * Uses the id directly as an index into InnerBrLookup.sKeys: id 0 gives "_all", 1 gives
     * "fontType", 2 gives "handlers" and 3 gives "view".
     */
    public String convertBrIdToString(int id) {
        // The table holds four names, so valid ids run from 0 to 3; for id 4 or id -1 the method
        // returns null instead of letting the array access throw ArrayIndexOutOfBoundsException.
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        // The check above keeps the index inside the array, so this read returns one of the
        // table's names and never throws.
        return InnerBrLookup.sKeys[id];
    }
    /** Mappers of libraries this one depends on; this one has none. */
    public java.util.List<DataBinderMapper> collectDependencies() {
        // Builds a fresh empty list on each call, so a caller that adds to the returned list
        // changes nothing seen by later calls or by other callers.
        return new java.util.ArrayList<DataBinderMapper>();
    }
    /**
     * Nested and private so its table is created only when convertBrIdToString first touches
     * InnerBrLookup, since Java initializes a class on the first read of its static field, and so
     * no code outside this mapper can reach the array.
     */
    private static class InnerBrLookup {
        /**
         * An entry's position in this array is its binding-variable id, so order matters:
         * inserting a name before "view" would move "view" from 3 to 4 and make every stored id
         * after the insert resolve to a different name. The field is static and not final, so a
         * change to it is seen by every mapper instance.
         */
        static String[] sKeys = new String[]{
            "_all"
            ,"fontType"
            ,"handlers"
            ,"view"};
    }
}
