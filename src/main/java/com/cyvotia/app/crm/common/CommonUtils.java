package com.cyvotia.app.crm.common;

import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;

import com.cyvotia.app.crm.KfcApp;
import com.cyvotia.app.crm.util.LocaleUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CommonUtils {

    /**
     * Applies a language code to the app's resources: "en" gives English, any other code
     * ("zh", "zh-cn") Traditional Chinese, the same mapping KfcApp uses at start. It goes through
     * LocaleUtils so that later configuration changes keep the same locale.
     */
    public static void setLanguage(String language) {
        Locale locale;
        if ("en".equals(language)) {
            locale = Locale.ENGLISH;
        } else {
            locale = Locale.TRADITIONAL_CHINESE;
        }
        Context context = KfcApp.getAppContext();
        LocaleUtils.setLocale(locale);
        LocaleUtils.updateConfig((Application) context, context.getResources().getConfiguration());
    }

    /**
     * Adds thousands separators to a whole number, for example "1234567" becomes "1,234,567". A
     * value that is not a whole number is returned unchanged.
     */
    public static String comma_won(String number) {
        try {
            DecimalFormat format = new DecimalFormat("#,##0", new DecimalFormatSymbols(Locale.ENGLISH));
            return format.format(Long.parseLong(number));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return number;
        }
    }

    /**
     * Reformats a date, for example ("20191231", "yyyyMMdd", "dd/MM/yyyy") gives "31/12/2019".
     *
     * @throws ParseException when date does not match fromPattern
     */
    public static String convertDateFormat(String date, String fromPattern, String toPattern) throws ParseException {
        SimpleDateFormat fromFormat = new SimpleDateFormat(fromPattern, Locale.ENGLISH);
        SimpleDateFormat toFormat = new SimpleDateFormat(toPattern, Locale.ENGLISH);
        Date parsed = fromFormat.parse(date);
        return toFormat.format(parsed);
    }

    public static float convertDpToPixel(float dp, Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return dp * ((float) metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    public static float convertPixelsToDp(float px, Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return px / ((float) metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }
}
