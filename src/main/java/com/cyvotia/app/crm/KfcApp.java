/*
 * Application subclass that initializes preferences and fonts at startup, restores the saved UI
 * language, and passes each later configuration change to LocaleUtils. It also holds process-wide
 * statics: the application context, a current-activity reference set by callers, and a list of
 * registered activities that clearActivity finishes together.
 */
package com.cyvotia.app.crm;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.support.multidex.MultiDexApplication;
import android.support.v4.app.FragmentActivity;

import com.cyvotia.app.crm.common.Preferences;
import com.cyvotia.app.crm.util.FontUtils;
import com.cyvotia.app.crm.util.LocaleUtils;

import java.util.ArrayList;
import java.util.Locale;

public class KfcApp extends MultiDexApplication {

    /**
     * Assigned in onCreate, so getAppContext returns null before that runs.
     */
    private static Context mApplicationContext;
    private static Activity mCurrentActivity;
    /**
     * Filled by addActivity; it keeps strong references, and duplicates are kept, until
     * clearActivity empties it.
     */
    private static ArrayList<FragmentActivity> mActivityStack = new ArrayList<FragmentActivity>();

    public static boolean mIsExportBrowser = false;

    @Override
    public void onCreate() {
        super.onCreate();

        mApplicationContext = getApplicationContext();
        // Preferences is initialized before getLanguage is read below.
        Preferences.init(getApplicationContext());
        FontUtils.init(getApplicationContext());
        String lan = Preferences.getLanguage();
        // Only "en" selects English; "zh" and any other stored value select Traditional Chinese
        // and are written back as "zh", so "fr" is stored as "zh".
        if(lan.equals("en")){
            Preferences.setLanguage("en");
            LocaleUtils.setLocale(Locale.ENGLISH);
            LocaleUtils.updateConfig(this, getApplicationContext().getResources().getConfiguration());
        }else if(lan.equals("zh")) {
            Preferences.setLanguage("zh");
            LocaleUtils.setLocale(Locale.TRADITIONAL_CHINESE);
            LocaleUtils.updateConfig(this, getApplicationContext().getResources().getConfiguration());
        }else{
            Preferences.setLanguage("zh");
            LocaleUtils.setLocale(Locale.TRADITIONAL_CHINESE);
            LocaleUtils.updateConfig(this, getApplicationContext().getResources().getConfiguration());
        }
    }


    /**
     * Language 적용
     *
     * @param newConfig
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Each new configuration, for example after rotation, goes to LocaleUtils along with this
        // application.
        LocaleUtils.updateConfig(this, newConfig);
    }




    public static Context getAppContext() { return mApplicationContext; }

    /**
     * Nothing here sets this automatically; it holds whatever callers last passed in.
     */
    public static void setCurrentActivity(Activity activity) { mCurrentActivity = activity; }
    public static Activity getCurrentActivity() { return mCurrentActivity; }

    public static void addActivity(FragmentActivity activity) {

        mActivityStack.add(activity);
    }

    public static void clearActivity() {
        for(int i=0; i<mActivityStack.size(); i++){
            // Each finish sits in its own try, so one failure does not stop the rest, and the list
            // is still cleared afterward.
            try {
                mActivityStack.get(i).finish();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        mActivityStack.clear();
    }
}
