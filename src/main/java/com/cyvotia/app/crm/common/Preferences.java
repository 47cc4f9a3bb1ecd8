package com.cyvotia.app.crm.common;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Persistent app settings, backed by one SharedPreferences file. init must run first (KfcApp
 * does it in onCreate).
 */
public class Preferences {

    private static final String PREF_NAME = "kfc_preferences";

    private static final String KEY_LANGUAGE = "language";
    private static final String KEY_AUTO_LOGIN = "auto_login";
    private static final String KEY_ACCESS_TOKEN = "access_token";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_USER_PASS = "user_pass";
    private static final String KEY_DEVICE_ID = "device_id";
    private static final String KEY_PUSH_TOKEN = "push_token";
    private static final String KEY_POPUP_VISIBLE_DATE = "popup_visible_date";

    /**
     * KfcApp turns every stored value other than "en" into Traditional Chinese ("zh").
     */
    private static final String DEFAULT_LANGUAGE = "zh";

    private static SharedPreferences mPreferences;

    public static void init(Context context) {
        mPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns exactly the stored code ("en", "zh" or "zh-cn"), never null.
     */
    public static String getLanguage() {
        return mPreferences.getString(KEY_LANGUAGE, DEFAULT_LANGUAGE);
    }

    public static void setLanguage(String language) {
        mPreferences.edit().putString(KEY_LANGUAGE, language).apply();
    }

    public static boolean getAutoLogin() {
        return mPreferences.getBoolean(KEY_AUTO_LOGIN, false);
    }

    public static void setAutoLogin(boolean autoLogin) {
        mPreferences.edit().putBoolean(KEY_AUTO_LOGIN, autoLogin).apply();
    }

    /**
     * Read side of setAccessToken; both use the same key.
     */
    public static String getAccessTonken() {
        return mPreferences.getString(KEY_ACCESS_TOKEN, "");
    }

    public static void setAccessToken(String accessToken) {
        mPreferences.edit().putString(KEY_ACCESS_TOKEN, accessToken).apply();
    }

    public static String getUserId() {
        return mPreferences.getString(KEY_USER_ID, "");
    }

    public static void setUserId(String userId) {
        mPreferences.edit().putString(KEY_USER_ID, userId).apply();
    }

    public static String getUserPass() {
        return mPreferences.getString(KEY_USER_PASS, "");
    }

    public static void setUserPass(String userPass) {
        mPreferences.edit().putString(KEY_USER_PASS, userPass).apply();
    }

    /**
     * A random UUID made on the first call and stored, so the id stays the same across launches.
     */
    public static String getDeviceId() {
        String deviceId = mPreferences.getString(KEY_DEVICE_ID, "");
        if (deviceId.isEmpty()) {
            deviceId = UUID.randomUUID().toString();
            mPreferences.edit().putString(KEY_DEVICE_ID, deviceId).apply();
        }
        return deviceId;
    }

    /**
     * Nothing in the app stores a push token, so this is "" unless one was stored before.
     */
    public static String getPushToken() {
        return mPreferences.getString(KEY_PUSH_TOKEN, "");
    }

    /**
     * The yyyyMMdd day up to which the index popup stays hidden, or "".
     */
    public static String getPopupVisibleDate() {
        return mPreferences.getString(KEY_POPUP_VISIBLE_DATE, "");
    }

    public static void setPopupVisibleDate(String date) {
        mPreferences.edit().putString(KEY_POPUP_VISIBLE_DATE, date).apply();
    }

    /**
     * Clears the stored login (auto-login, id, password and token) so that LoadActivity does not
     * log in again.
     */
    public static void logout() {
        mPreferences.edit()
                .putBoolean(KEY_AUTO_LOGIN, false)
                .remove(KEY_USER_ID)
                .remove(KEY_USER_PASS)
                .remove(KEY_ACCESS_TOKEN)
                .apply();
    }
}
