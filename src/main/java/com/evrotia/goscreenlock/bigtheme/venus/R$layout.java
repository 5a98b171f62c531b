package com.evrotia.goscreenlock.bigtheme.venus;

/**
 * Layout IDs use type byte 0x03, entries 0 to 54. act_add_china_city_layout is 2130903040,
 * 0x7F030000, and weather_popular_city_layout is 2130903094, 0x7F030036.
 */
public final class R$layout {
    public static final int act_add_china_city_layout = 2130903040;
    public static final int act_add_city_layout = 2130903041;
    public static final int add_china_city_list_header = 2130903042;
    public static final int add_city_tip_layout = 2130903043;
    public static final int addcity_list_item_layout = 2130903044;
    public static final int background_list_layout = 2130903045;
    public static final int beta_container = 2130903046;
    public static final int browsecity_layout = 2130903047;
    public static final int china_list_city_item = 2130903048;
    public static final int choice_apps_layout = 2130903049;
    public static final int cover_root_view = 2130903050;
    public static final int dialog_container = 2130903051;
    public static final int dialog_multi_choice_item = 2130903052;
    public static final int dialog_single_choice_item = 2130903053;
    public static final int download_keyboard_layout = 2130903054;
    public static final int go_weather_ex_dialog = 2130903055;
    public static final int go_weather_ex_dialog_scrollable = 2130903056;
    public static final int grid_city_item = 2130903057;
    public static final int guide_main = 2130903058;
    public static final int guide_viewitem = 2130903059;
    public static final int lockscreen = 2130903060;
    /**
     * main, main_english, main_mini and main_mini_english are entries 21 to 24. They are four
     * names, not one name with qualifiers, so Android never swaps them by locale or screen size.
     */
    public static final int main = 2130903061;
    public static final int main_english = 2130903062;
    public static final int main_mini = 2130903063;
    public static final int main_mini_english = 2130903064;
    public static final int middle_root_view = 2130903065;
    public static final int middle_root_view_gl = 2130903066;
    public static final int middle_view = 2130903067;
    public static final int midlle_test = 2130903068;
    public static final int more_setting_listview_item = 2130903069;
    public static final int more_settings_container = 2130903070;
    public static final int msg_center_noitify_content = 2130903071;
    public static final int pay_for_switch_xmas = 2130903072;
    public static final int popular_city_layout = 2130903073;
    public static final int report = 2130903074;
    public static final int seekbar = 2130903075;
    public static final int select_back_layout = 2130903076;
    public static final int share_dialog_container = 2130903077;
    public static final int theme_set = 2130903078;
    /**
     * upgrade_container is entry 39, and upgrade_container_land is a separate name at 40.
     * Orientation does not select it the way a layout-land folder would.
     */
    public static final int upgrade_container = 2130903079;
    public static final int upgrade_container_land = 2130903080;
    public static final int viewitem = 2130903081;
    /**
     * The weather_ layouts fill entries 42 to 54 and are separate from their unprefixed namesakes.
     * For example, weather_act_add_china_city_layout is 0x7F03002A while act_add_china_city_layout
     * is 0x7F030000.
     */
    public static final int weather_act_add_china_city_layout = 2130903082;
    public static final int weather_act_add_city_layout = 2130903083;
    public static final int weather_add_china_city_list_header = 2130903084;
    public static final int weather_add_city_tip_layout = 2130903085;
    public static final int weather_addcity_list_item_layout = 2130903086;
    public static final int weather_browsecity_layout = 2130903087;
    public static final int weather_china_list_city_item = 2130903088;
    public static final int weather_dialog_multi_choice_item = 2130903089;
    public static final int weather_dialog_single_choice_item = 2130903090;
    public static final int weather_go_weather_ex_dialog = 2130903091;
    public static final int weather_go_weather_ex_dialog_scrollable = 2130903092;
    public static final int weather_grid_city_item = 2130903093;
    public static final int weather_popular_city_layout = 2130903094;
}
