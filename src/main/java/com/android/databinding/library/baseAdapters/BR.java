package com.android.databinding.library.baseAdapters;

/**
 * Ids match com.cyvotia.app.crm.BR value for value; _all is 0.
 */
public class BR {
    public static final int _all = 0;
    public static final int fontType = 1;
    public static final int handlers = 2;
    public static final int view = 3;
}
