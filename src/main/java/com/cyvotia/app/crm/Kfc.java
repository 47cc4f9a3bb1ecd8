/*
 * Constants shared across the app: language codes, data type tags, activity request codes, login
 * type codes, extra keys and server URLs. Two fields are mutable statics, not constants.
 */
package com.cyvotia.app.crm;

public class Kfc {

    public static final String APP_ID = "YOUR_APP_ID";
    public static final String LANG_TC = "TC";
    public static final String LANG_EN = "EN";


    public static final String LANG_ES = "ES";

    /**
     * Type tags are small values from 1 to 3, so they can be compared as plain ints.
     */
    public static final int TYPE_COUPON_DATA    = 1;
    public static final int TYPE_QRSCAN_DATA    = 2;
    public static final int TYPE_NEED_LOGIN     = 3;

    /**
     * Request codes sit in separate thousand ranges per feature, so their values never overlap.
     */
    public static final int REQUEST_CODE_COUPON_LIST    = 4001;
    public static final int REQUEST_CODE_COUPON_DETAIL  = 4002;
    public static final int REQUEST_CODE_COUPON_QR_SCAN = 5001;
    public static final int REQUEST_CODE_WEBVIEW        = 6001;

    public static final int REQUEST_CODE_ORDER_HISTORY = 7001;

    public static final String CLIENT_TYPE      = "1";

    /**
     * Login type is a single-letter code: app account or Facebook.
     */
    public static final String LOGIN_TYPE_APP      = "A";
    public static final String LOGIN_TYPE_FACEBOOK = "F";

    /** 각종 로그인 처리 관련 공통 변수 */
    public static final String ARG_SNS_ID           = "arg_user_sns_id";
    public static final String ARG_SNS_USER_EMAIL   = "arg_user_email";
    public static final String ARG_SNS_THUM_IMG     = "arg_user_thum_img";
    public static final String ARG_SNS_USER_NICK_NAME  = "arg_user_nick_name";

    public static final String URL_WEB_BYOD_ORDER_HOME = "https://web.example";
    public static final String URL_WEB_BYOD_ORDER_SELF = "https://mobile.example";

    public static final String API_SERVER_URL = "https://mobile.example/api";

    /**
     * Not final, so any code can switch it at runtime; it starts false on each process start.
     */
    public static boolean IS_COUPON_ENABLE = false;

    /** 화면 refresh를 위한 intent action 키 */
    public static String INTENT_REFRESH_ACTION =  "cyvotia.action.refresh";

}
