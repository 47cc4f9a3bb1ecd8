package com.android.databinding.library;

public final class R {
    private R() {}

    public static final class attr {
        public static final int font        =2130903293;
        public static final int fontProviderAuthority  =2130903295;
        public static final int fontProviderCerts      =2130903296;
        public static final int fontProviderFetchStrategy = 2130903297;
        public static final int fontProviderFetchTimeout  = 2130903298;
        public static final int fontProviderPackage = 2130903299;
        public static final int fontProviderQuery   = 2130903300;
        public static final int fontStyle           = 2130903301;
        public static final int fontWeight          = 2130903303;

        private attr() {}
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2130968576;
        private bool() {}
    }

    public static final class color {

        public static final int notification_action_color_filter = 2131034251;
        public static final int notification_icon_bg_color = 2131034252;

        public static final int ripple_material_light = 2131034263;
        public static final int secondary_text_default_material_light = 2131034265;

        private color() {}
    }

    public static final class dimen {

        public static final int compat_button_inset_horizontal_material = 2131099750;

        public static final int compat_button_inset_vertical_material = 2131099751;
        public static final int compat_button_padding_horizontal_material = 2131099752;
        public static final int compat_button_padding_vertical_material = 2131099753;
        public static final int compat_control_corner_material = 2131099754;

        public static final int notification_action_icon_size = 2131101824;
        public static final int notification_action_text_size = 2131101825;
        public static final int notification_big_circle_margin = 2131101826;
        public static final int notification_content_margin_start = 2131101827;
        public static final int notification_large_icon_height = 2131101828;
        public static final int notification_large_icon_width = 2131101829;
        public static final int notification_main_column_padding_top = 2131101830;
        public static final int notification_media_narrow_margin = 2131101831;
        public static final int notification_right_icon_size = 2131101832;
        public static final int notification_right_side_padding_top = 2131101833;
        public static final int notification_small_icon_background_padding = 2131101834;
        public static final int notification_small_icon_size_as_large = 2131101835;
        public static final int notification_subtext_size = 2131101836;
        public static final int notification_top_pad = 2131101837;
        public static final int notification_top_pad_large_text = 2131101838;

        private dimen() {}
    }

    public static final class drawable {

        public static final int notification_action_background = 2131165455;
        public static final int notification_bg = 2131165456;
        public static final int notification_bg_low = 2131165457;
        public static final int notification_bg_low_normal = 2131165458;
        public static final int notification_bg_low_pressed = 2131165459;
        public static final int notification_bg_normal = 2131165460;
        public static final int notification_bg_normal_pressed = 2131165461;
        public static final int notification_icon_background = 2131165462;
        public static final int notification_template_icon_bg = 2131165463;
        public static final int notification_template_icon_low_bg = 2131165464;
        public static final int notification_tile_bg = 2131165465;
        public static final int notify_panel_notification_icon_bg = 2131165466;

        private drawable() {}
    }

    public static final class id {

        public static final int action_container = 2131230734;
        public static final int action_divider = 2131230736;
        public static final int action_image = 2131230737;
        public static final int action_text = 2131230743;
        public static final int actions = 2131230744;
        public static final int async = 2131230756;
        public static final int blocking = 2131230761;
        public static final int chronometer = 2131230786;
        public static final int dataBinding;

        public static final int forever = 2131230853;
        public static final int icon = 2131230869;
        public static final int icon_group = 2131230870;
        public static final int info = 2131230874;
        public static final int italic = 2131230877;
        public static final int line1 = 2131230943;
        public static final int line3 = 2131230944;
        public static final int normal = 2131230966;
        public static final int notification_background = 2131230967;
        public static final int notification_main_column = 2131230968;
        public static final int notification_main_column_container = 2131230969;
        public static final int right_icon = 2131230998;
        public static final int right_side = 2131230999;
        public static final int text = 2131231057;
        public static final int text2 = 2131231058;
        public static final int time = 2131231068;
        public static final int title = 2131231069;

        static {
            dataBinding = 2131230810;
        }

        private id() {}
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131296271;
        private integer() {}
    }

    public static final class layout {

        public static final int notification_action = 2131427421;
        public static final int notification_action_tombstone = 2131427422;

        public static final int notification_template_custom_big = 2131427429;
        public static final int notification_template_icon_group = 2131427430;

        public static final int notification_template_part_chronometer = 2131427434;
        public static final int notification_template_part_time = 2131427435;

        private layout() {}
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131624213;
        private string() {}
    }

    public static final class style {

        public static final int TextAppearance_Compat_Notification = 2131689767;
        public static final int TextAppearance_Compat_Notification_Info = 2131689768;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131689770;

        public static final int TextAppearance_Compat_Notification_Time = 2131689773;
        public static final int TextAppearance_Compat_Notification_Title = 2131689775;
        public static final int Widget_Compat_NotificationActionContainer = 2131689946;
        public static final int Widget_Compat_NotificationActionText = 2131689947;

        private style() {}
    }

    public static final class styleable {
        public static final int FontFamilyFont_android_font           = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex        = 3;
        public static final int FontFamilyFont_font                    = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight              = 8;
        public static final int FontFamilyFont_ttcIndex                = 9;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts           = 1;
        public static final int FontFamily_fontProviderFetchStrategy   = 2;
        public static final int FontFamily_fontProviderFetchTimeout    = 3;
        public static final int FontFamily_fontProviderPackage         = 4;
        public static final int FontFamily_fontProviderQuery           = 5;
        public static final int[] FontFamily                            = {
            2130903295,   // fontProviderAuthority
            2130903296,   // fontProviderCerts
            2130903297,   // fontProviderFetchStrategy
            2130903298,   // fontProviderFetchTimeout
            2130903299,   // fontProviderPackage
            2130903300
        };
        public static final int[] FontFamilyFont                        = {
            16844082,    // android:font
            16844083,    // android:fontWeight
            16844095,    // android:fontStyle
            16844143,   // android:ttcIndex
            16844144,   // android:fontVariationSettings
            2130903293,   // font
            2130903301,   // fontStyle
            2130903302,   // fontVariationSettings
            2130903303,   // fontWeight
            2130903627   // ttcIndex
        };

        private styleable() {}
    }
}
