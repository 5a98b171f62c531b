package com.evrotia.goscreenlock.bigtheme.venus;

/**
 * View IDs use type byte 0x0b. They run from weather_guanggao_china, 2131427328 (0x7F0B0000, entry
 * 0), to rightLayout, 2131427509 (0x7F0B00B5, entry 181). The fields are listed by name, but the
 * numbers follow another order, so a neighbouring line says nothing about a neighbouring ID.
 */
public final class R$id {
    /**
     * This is entry 1, right after weather_guanggao_china at 0, although the two names sort far
     * apart.
     */
    public static final int act_add_china_city_root = 2131427329;
    public static final int act_add_city_browse_layout = 2131427394;
    public static final int act_add_city_popular_layout = 2131427475;
    public static final int act_add_city_root = 2131427349;
    public static final int add_china_city_curcity_progress = 2131427333;
    public static final int add_china_city_example = 2131427338;
    public static final int add_china_city_grid = 2131427341;
    public static final int add_china_city_keyword = 2131427365;
    public static final int add_china_city_list = 2131427342;
    public static final int add_china_city_search = 2131427334;
    public static final int add_china_city_search_dummy = 2131427335;
    public static final int add_china_city_search_input = 2131427336;
    public static final int add_china_city_search_submit = 2131427337;
    /**
     * add_china_city_search_tip_1 to _3 are entries 17 to 19, with their label at 16. The
     * add_city_search_tip set repeats this as 33 for the label and 34 to 36 for the tips.
     */
    public static final int add_china_city_search_tip_1 = 2131427345;
    public static final int add_china_city_search_tip_2 = 2131427346;
    public static final int add_china_city_search_tip_3 = 2131427347;
    public static final int add_china_city_search_tip_label = 2131427344;
    public static final int add_china_city_target = 2131427332;
    public static final int add_china_city_title = 2131427330;
    public static final int add_china_city_title_curcity = 2131427331;
    public static final int add_china_city_web_search_btn = 2131427343;
    public static final int add_city_browse_list = 2131427401;
    public static final int add_city_curcity_progress = 2131427353;
    public static final int add_city_empty_label = 2131427360;
    public static final int add_city_line_devide = 2131427358;
    public static final int add_city_list = 2131427359;
    public static final int add_city_popular_list = 2131427477;
    public static final int add_city_search_input = 2131427354;
    public static final int add_city_search_submit = 2131427355;
    public static final int add_city_search_tip_1 = 2131427362;
    public static final int add_city_search_tip_2 = 2131427363;
    public static final int add_city_search_tip_3 = 2131427364;
    public static final int add_city_search_tip_label = 2131427361;
    public static final int add_city_search_tips = 2131427357;
    public static final int add_city_serach_eg = 2131427356;
    public static final int add_city_target = 2131427352;
    public static final int add_city_title = 2131427396;
    public static final int add_city_title_back = 2131427397;
    public static final int add_city_title_curcity = 2131427351;
    public static final int addcity_list_item = 2131427369;
    public static final int addcity_list_item_more = 2131427371;
    public static final int addcity_list_item_title = 2131427370;
    public static final int addcity_list_more_progress = 2131427372;
    public static final int addcity_list_more_title = 2131427402;
    public static final int aircraft_delimiter = 2131427452;
    public static final int alertdialog_text = 2131427479;
    public static final int alertdialog_title = 2131427478;
    public static final int back_button = 2131427374;
    /**
     * background_radiobutton1 to background_radiobutton4 are consecutive, 50 to 53 (0x7F0B0032 to
     * 0x7F0B0035), and background_radiogroup is 49.
     */
    public static final int background_radiobutton1 = 2131427378;
    public static final int background_radiobutton2 = 2131427379;
    public static final int background_radiobutton3 = 2131427380;
    public static final int background_radiobutton4 = 2131427381;
    public static final int background_radiogroup = 2131427377;
    public static final int background_text = 2131427376;
    public static final int background_tip_layout = 2131427375;
    public static final int beta_upgrade_button = 2131427392;
    public static final int bgctx = 2131427420;
    /**
     * Generic names such as bottom, title and text are each one ID, shared by every layout that
     * declares them. findViewById searches only the tree it is called on, so the same ID in
     * several layouts does not clash.
     */
    public static final int bottom = 2131427448;
    public static final int bottom_delimiter = 2131427472;
    public static final int bottom_item = 2131427455;
    public static final int browse_alphabet_tip = 2131427399;
    public static final int browse_city_alphabet_grid = 2131427400;
    public static final int browse_title = 2131427395;
    public static final int browse_title_label = 2131427398;
    public static final int buttons = 2131427404;
    public static final int cancel_report = 2131427481;
    public static final int cancle_btn = 2131427406;
    public static final int center_item = 2131427450;
    public static final int china_popular_city_label = 2131427340;
    public static final int city_auto = 2131427492;
    public static final int city_setting = 2131427495;
    public static final int contentview = 2131427403;
    public static final int custom_city = 2131427490;
    public static final int custom_layout = 2131427496;
    public static final int detail_buttons = 2131427436;
    public static final int detail_title = 2131427435;
    public static final int detial = 2131427446;
    public static final int dialogContainer = 2131427409;
    /**
     * dialog_container here is the view ID 0x7F0B0060. R$layout.dialog_container is the layout
     * 0x7F03000B, and dialogContainer (entry 81) is yet another view ID. Using one where another
     * is expected finds nothing or the wrong thing.
     */
    public static final int dialog_container = 2131427424;
    public static final int dialog_list = 2131427426;
    public static final int dialog_message = 2131427425;
    /**
     * dialog_single_button, dialog_positive_button, dialog_neutral_button and
     * dialog_negative_button are entries 101, 102, 103 and 104.
     */
    public static final int dialog_negative_button = 2131427432;
    public static final int dialog_neutral_button = 2131427431;
    public static final int dialog_positive_button = 2131427430;
    public static final int dialog_single_button = 2131427429;
    public static final int dialog_tips = 2131427427;
    /**
     * This view ID is 0x7F0B009A, entry 154. R$string.dialog_title is 0x7F0600B8, so setText on a
     * view with this constant does not give the title text.
     */
    public static final int dialog_title = 2131427482;
    public static final int dialog_title_layout = 2131427422;
    public static final int dialog_title_text = 2131427423;
    public static final int download = 2131427421;
    public static final int download_with_preview = 2131427437;
    public static final int effect_layout = 2131427411;
    public static final int element_count = 2131427453;
    public static final int element_count_delimiter = 2131427457;
    public static final int element_count_switch_more = 2131427456;
    public static final int element_switcher = 2131427449;
    public static final int element_type = 2131427458;
    public static final int element_type_bottom_item = 2131427460;
    public static final int element_type_delimiter = 2131427462;
    public static final int element_type_switch_more = 2131427461;
    public static final int element_type_top_item = 2131427459;
    public static final int experience_theme = 2131427438;
    public static final int finish_btn = 2131427405;
    public static final int firstTip = 2131427366;
    public static final int freeGetJarLayout = 2131427414;
    public static final int getJarIcon = 2131427507;
    public static final int indicator_layout = 2131427505;
    /**
     * intent_title is entry 170 and intent_title1 is 173, with unrelated IDs between them.
     */
    public static final int intent_title = 2131427498;
    public static final int intent_title1 = 2131427501;
    public static final int leftLayout = 2131427508;
    public static final int list_divider = 2131427428;
    public static final int llayout = 2131427440;
    public static final int loading = 2131427408;
    public static final int logo = 2131427443;
    public static final int more_setting_listview = 2131427463;
    public static final int msg_center_notification = 2131427464;
    public static final int multi_check_viewgroup = 2131427407;
    public static final int multi_item_checkbox = 2131427417;
    public static final int multi_item_text = 2131427416;
    public static final int pass_layout = 2131427485;
    public static final int payForLayout = 2131427412;
    public static final int popular_title = 2131427476;
    public static final int preview = 2131427442;
    public static final int previewTitle = 2131427410;
    public static final int preview_container = 2131427390;
    /**
     * radio0 and radio1 are entries 171 and 174, not adjacent, so radio1 is not radio0 plus one.
     */
    public static final int radio0 = 2131427499;
    public static final int radio1 = 2131427502;
    public static final int rightLayout = 2131427509;
    public static final int scroll = 2131427388;
    public static final int scrollLayout = 2131427389;
    public static final int search_city_label = 2131427339;
    public static final int secondTip = 2131427367;
    public static final int share_img = 2131427483;
    public static final int share_layout = 2131427487;
    public static final int share_text = 2131427484;
    public static final int single_item_ratiobutton = 2131427419;
    public static final int single_item_text = 2131427418;
    public static final int state_start = 2131427447;
    public static final int sure_report = 2131427480;
    public static final int switch_checkButton = 2131427471;
    public static final int switch_effects = 2131427470;
    public static final int switch_more = 2131427473;
    public static final int switch_settings = 2131427469;
    public static final int switcher = 2131427451;
    /**
     * temp_radiobutton1 and temp_radiobutton2 are entries 57 and 58, and temp_radiogroup is 56.
     */
    public static final int temp_radiobutton1 = 2131427385;
    public static final int temp_radiobutton2 = 2131427386;
    public static final int temp_radiogroup = 2131427384;
    public static final int temp_text = 2131427383;
    public static final int temp_tip_layout = 2131427382;
    public static final int text = 2131427433;
    /**
     * text1 and text2 are entries 116 and 117, while text is 105.
     */
    public static final int text1 = 2131427444;
    public static final int text2 = 2131427445;
    public static final int textview_pass = 2131427486;
    public static final int textview_share = 2131427488;
    public static final int theme_Bg = 2131427434;
    public static final int theme_apply = 2131427503;
    public static final int theme_c_change = 2131427500;
    public static final int theme_city_auto = 2131427491;
    public static final int theme_city_setting = 2131427493;
    public static final int theme_content = 2131427468;
    public static final int theme_default = 2131427489;
    public static final int theme_detail_content = 2131427466;
    public static final int theme_f_change = 2131427497;
    public static final int theme_title = 2131427467;
    public static final int theme_view_image = 2131427465;
    public static final int thirdTip = 2131427368;
    public static final int tip_layout = 2131427391;
    public static final int tips_txt = 2131427439;
    public static final int title = 2131427387;
    public static final int title_bg = 2131427350;
    public static final int top_item = 2131427454;
    public static final int top_layout = 2131427373;
    public static final int upgrade_effect_left = 2131427413;
    public static final int upgrade_effect_right = 2131427415;
    public static final int upgrade_preview_indicator = 2131427506;
    public static final int upgrade_preview_viewpager = 2131427504;
    /**
     * viewpager (113) and upgrade_preview_viewpager (176) are separate IDs. findViewById with the
     * one a layout lacks returns null rather than the other pager.
     */
    public static final int viewpager = 2131427441;
    public static final int weather_city_mansel = 2131427494;
    /**
     * The four weather_guanggao IDs are entries 20, 65 (browser), 0 (china) and 146 (popular), one
     * per name.
     */
    public static final int weather_guanggao = 2131427348;
    public static final int weather_guanggao_browser = 2131427393;
    public static final int weather_guanggao_china = 2131427328;
    public static final int weather_guanggao_popular = 2131427474;
}
