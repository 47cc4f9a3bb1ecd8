package com.cyvotia.app.crm.util;

/**
 * Date formatting without a checked exception, for callers that have no try block.
 */
public class CommonUtils {

    /**
     * Same as common.CommonUtils.convertDateFormat, but a date that does not match fromPattern is
     * returned unchanged instead of throwing.
     */
    public static String formattedDate(String date, String fromPattern, String toPattern) {
        try {
            return com.cyvotia.app.crm.common.CommonUtils.convertDateFormat(date, fromPattern, toPattern);
        } catch (Exception e) {
            e.printStackTrace();
            return date;
        }
    }
}
