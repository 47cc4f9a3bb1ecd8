/*
 * Maps the fontType layout attribute onto a TextView typeface. Data binding calls setFont with the
 * enum value from the layout, and each constant picks one typeface from FontUtils.
 */
package com.cyvotia.app.crm.activity.base;

import android.databinding.BindingAdapter;
import android.widget.TextView;

import com.cyvotia.app.crm.util.FontUtils;

/**
 * Binding adapters of the app's layouts.
 */
public class BindAdapters {

    /**
     * Each constant matches one case of setFont, and a constant without its own case there leaves
     * the view's typeface unchanged.
     */
    public enum CustomFontType {
        NM_BOLD, NM_EXTRA, NM_MEDIUM, NM_REGULAR
    }

    /**
     * Applies one of the NanumGothic typefaces held by FontUtils.
     */
    @BindingAdapter("fontType")
    public static void setFont(TextView view, CustomFontType type) {
        switch (type) {
            case NM_BOLD:
                view.setTypeface(FontUtils.getFontNB());
                break;
            case NM_EXTRA:
                view.setTypeface(FontUtils.getFontNEB());
                break;
            case NM_MEDIUM:
                view.setTypeface(FontUtils.getFontNM());
                break;
            case NM_REGULAR:
                view.setTypeface(FontUtils.getFontNR());
                break;
        }
    }
}
