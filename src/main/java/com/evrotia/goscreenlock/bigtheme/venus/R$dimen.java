package com.evrotia.goscreenlock.bigtheme.venus;

/**
 * Dimension IDs use type byte 0x08 and cover entries 0 to 61; choose_app_grid_height is
 * 2131230720, 0x7F080000. Each field is a static final int, so javac copies the number into every
 * class that reads it. A changed value reaches those classes only when they are recompiled.
 */
public final class R$dimen {
    public static final int add_city_search_margin_bottom = 2131230764;
    public static final int add_city_search_margin_top = 2131230763;
    public static final int atatar_max_height = 2131230757;
    public static final int avatar_leftmargin = 2131230761;
    public static final int avatar_pading = 2131230760;
    public static final int beta_container_heitgh = 2131230729;
    public static final int beta_container_width = 2131230728;
    public static final int choice_item_bg_height = 2131230723;
    public static final int choice_item_height = 2131230722;
    public static final int choose_app_grid_height = 2131230720;
    public static final int choose_app_grid_width = 2131230721;
    public static final int dialog_button_height = 2131230773;
    public static final int dialog_button_padding_bottom = 2131230769;
    public static final int dialog_button_padding_horizontal = 2131230768;
    public static final int dialog_button_padding_top = 2131230770;
    public static final int dialog_list_item_height = 2131230767;
    public static final int dialog_message_padding = 2131230774;
    public static final int dialog_padding = 2131230772;
    public static final int dialog_text_size = 2131230766;
    public static final int dialog_title_height = 2131230771;
    public static final int dialog_title_text_size = 2131230765;
    public static final int download_button_height = 2131230748;
    public static final int download_button_marginBottom = 2131230747;
    public static final int download_button_text_size = 2131230749;
    public static final int folder_edit_top_bottom_hight = 2131230724;
    public static final int locker_messages = 2131230758;
    public static final int locker_messages_other = 2131230759;
    public static final int locker_setting_item_padding_left = 2131230778;
    /**
     * This is the highest dimen entry, 61 (0x7F08003D), so a new dimension would take 62.
     */
    public static final int locker_setting_item_padding_right = 2131230781;
    public static final int locker_setting_item_title_text_default_size = 2131230779;
    public static final int locker_setting_title_text_default_size = 2131230780;
    public static final int locker_setting_view_padding = 2131230777;
    public static final int missed_content = 2131230745;
    public static final int missed_date = 2131230746;
    public static final int missed_number = 2131230744;
    /**
     * The four missed_ sizes run summary 23, number 24, content 25 and date 26. That numeric order
     * differs from the alphabetical order of these lines.
     */
    public static final int missed_summary = 2131230743;
    public static final int more_setting_listview_checkbox_height = 2131230739;
    public static final int more_setting_listview_checkbox_width = 2131230738;
    public static final int more_setting_listview_item_height = 2131230737;
    public static final int more_setting_listview_item_text_size = 2131230740;
    public static final int padding_large = 2131230727;
    public static final int padding_medium = 2131230726;
    /**
     * padding_small, padding_medium and padding_large are entries 5, 6 and 7 (0x7F080005 to
     * 0x7F080007).
     */
    public static final int padding_small = 2131230725;
    public static final int picture_devide = 2131230762;
    public static final int setting_multi_choice_left_margin = 2131230735;
    public static final int setting_multi_choice_right_margin = 2131230736;
    public static final int setting_padding_left = 2131230775;
    public static final int setting_padding_right = 2131230776;
    public static final int show_demo_preview_height = 2131230742;
    public static final int show_demo_preview_width = 2131230741;
    public static final int switch_container_height = 2131230733;
    /**
     * switch_container_height is entry 13 and its _default variant is entry 14. Reading one never
     * yields the other's value.
     */
    public static final int switch_container_height_default = 2131230734;
    public static final int switch_container_width = 2131230732;
    public static final int time_ap_size = 2131230751;
    public static final int time_date_size = 2131230752;
    public static final int time_left_margin = 2131230756;
    /**
     * time_size, time_ap_size and time_date_size are entries 30, 31 and 32. The weather sizes
     * follow at 33 (curr), 34 (type) and 35 (high_low).
     */
    public static final int time_size = 2131230750;
    public static final int upgrade_container_height = 2131230731;
    public static final int upgrade_container_width = 2131230730;
    public static final int weather_curr_size = 2131230753;
    public static final int weather_high_low_size = 2131230755;
    public static final int weather_type_size = 2131230754;
}
