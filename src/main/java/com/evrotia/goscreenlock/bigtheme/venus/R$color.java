package com.evrotia.goscreenlock.bigtheme.venus;

/**
 * Color IDs use type byte 0x09. The seventeen entries fill 0 to 16 with no gaps, so
 * setting_multi_choice_top_color is 0x7F090000.
 */
public final class R$color {
    public static final int btn_text_off = 2131296268;
    public static final int btn_text_on = 2131296269;
    public static final int dialog_black = 2131296266;
    public static final int dialog_blue = 2131296264;
    public static final int dialog_cover = 2131296267;
    public static final int dialog_title = 2131296265;
    public static final int dialog_white = 2131296263;
    public static final int more_setting_item_selected = 2131296258;
    public static final int more_setting_item_unselected = 2131296259;
    public static final int pay_for_switch_item_selected = 2131296260;
    public static final int pay_for_switch_item_unselected = 2131296261;
    public static final int setting_multi_choice_bottom_color = 2131296257;
    public static final int setting_multi_choice_top_color = 2131296256;
    public static final int share_activity_bg = 2131296262;
    public static final int tips_text_selector = 2131296271;
    public static final int weather_tips_text_selector = 2131296272;
    /**
     * white_alpha is entry 14: 2131296270 minus 2131296256 gives 14, which is 0x7F09000E.
     */
    public static final int white_alpha = 2131296270;
}
