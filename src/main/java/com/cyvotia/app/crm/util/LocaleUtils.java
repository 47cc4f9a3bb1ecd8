package com.cyvotia.app.crm.util;

import android.app.Application;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Remembers the app's chosen Locale and forces it into the application's configuration, at start
 * and on every configuration change (see KfcApp).
 */
public class LocaleUtils {

    private static Locale sLocale;

    public static void setLocale(Locale locale) {
        sLocale = locale;
        if (sLocale != null) {
            Locale.setDefault(sLocale);
        }
    }

    /**
     * Applies the remembered locale to a copy of the given configuration and updates the
     * application's resources with it. Nothing happens before setLocale has been called.
     */
    public static void updateConfig(Application app, Configuration configuration) {
        if (sLocale != null) {
            // A copy, because the caller may pass the resources' own configuration object, and an
            // update with that same object would not be seen as a change.
            Configuration config = new Configuration(configuration);
            config.setLocale(sLocale);
            Resources res = app.getResources();
            res.updateConfiguration(config, res.getDisplayMetrics());
        }
    }
}
