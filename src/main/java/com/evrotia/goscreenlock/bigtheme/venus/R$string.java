package com.evrotia.goscreenlock.bigtheme.venus;

/**
 * String IDs use type byte 0x06, entries 0 to 267. addcity_title_label is 2131099648 (0x7F060000),
 * and locate_timeout, the last, is 2131099915 (0x7F06010B). getString with an ID outside this
 * table throws Resources.NotFoundException.
 */
public final class R$string {
    public static final int Dlg_DownloadData_title = 2131099845;
    public static final int Dlg_DownloadLocker_title = 2131099846;
    public static final int action_settings = 2131099913;
    public static final int add_city_successfully = 2131099689;
    public static final int add_city_summary = 2131099676;
    public static final int add_city_summary_locex = 2131099677;
    public static final int addcity_browse_city_label = 2131099670;
    public static final int addcity_gps_add_button = 2131099660;
    public static final int addcity_gps_cancel_button = 2131099661;
    public static final int addcity_gps_result_no = 2131099666;
    public static final int addcity_gps_result_ok = 2131099659;
    public static final int addcity_gps_server_no = 2131099678;
    public static final int addcity_popular_city_label = 2131099651;
    public static final int addcity_search_dialog_title = 2131099662;
    public static final int addcity_search_empty_lable = 2131099656;
    public static final int addcity_search_exampletext = 2131099650;
    public static final int addcity_search_input_default = 2131099649;
    public static final int addcity_search_no_network = 2131099665;
    public static final int addcity_search_result_label = 2131099657;
    public static final int addcity_search_server_error = 2131099664;
    public static final int addcity_search_tip_1 = 2131099653;
    public static final int addcity_search_tip_2 = 2131099654;
    public static final int addcity_search_tip_3 = 2131099655;
    public static final int addcity_search_tip_label = 2131099652;
    public static final int addcity_serach_dialog_content = 2131099663;
    public static final int addcity_title_curcity_label = 2131099658;
    public static final int addcity_title_label = 2131099648;
    public static final int alarm_title = 2131099749;
    public static final int alphabet_tip = 2131099683;
    /**
     * app_name is entry 120, 0x7F060078.
     */
    public static final int app_name = 2131099768;
    public static final int architecture = 2131099714;
    public static final int author = 2131099711;
    public static final int battery_title = 2131099750;
    public static final int beta_container_check_for_update = 2131099789;
    public static final int beta_container_tip = 2131099788;
    public static final int beta_container_title = 2131099787;
    public static final int bettery_circs_not_found = 2131099856;
    public static final int bluetooth_airplane_on_tips = 2131099858;
    public static final int bluetooth_internal_error = 2131099857;
    public static final int bluetooth_no_adapter = 2131099859;
    public static final int browse_by_loction = 2131099685;
    public static final int browse_locations_title = 2131099674;
    public static final int bt_title = 2131099706;
    public static final int btn_setting = 2131099898;
    public static final int button_ok = 2131099667;
    public static final int button_open_white = 2131099863;
    /**
     * cancel (75) and cancle (181) are two separate strings. Editing the text of one leaves the
     * other unchanged.
     */
    public static final int cancel = 2131099723;
    public static final int cancle = 2131099829;
    public static final int cannot_connect_title = 2131099800;
    public static final int charging_full = 2131099743;
    public static final int cityexists = 2131099675;
    /**
     * The cover_spirit_ strings fall in two runs, 132 to 138 and 162 to 166, so they cannot be
     * walked as one range.
     */
    public static final int cover_spirit_aircraft = 2131099781;
    public static final int cover_spirit_airship = 2131099782;
    public static final int cover_spirit_bird = 2131099813;
    public static final int cover_spirit_fairy = 2131099814;
    public static final int cover_spirit_fighter = 2131099784;
    public static final int cover_spirit_number = 2131099810;
    public static final int cover_spirit_snowflake = 2131099812;
    public static final int cover_spirit_type = 2131099811;
    public static final int cover_spirit_ufo = 2131099783;
    public static final int cover_spirit_usertext_enable_tip = 2131099785;
    public static final int cover_spirit_usertext_tip = 2131099786;
    public static final int cover_spirit_yellow_aircraft = 2131099780;
    public static final int crash_dialog_text = 2131099694;
    public static final int crash_dialog_title = 2131099693;
    public static final int crash_no = 2131099696;
    public static final int crash_notif_text = 2131099692;
    /**
     * The crash_ strings fill 42 to 49 in this order: ticker text, notification title,
     * notification text, dialog title, dialog text, yes, no, subject.
     */
    public static final int crash_notif_ticker_text = 2131099690;
    public static final int crash_notif_title = 2131099691;
    public static final int crash_subject = 2131099697;
    public static final int crash_yes = 2131099695;
    public static final int cunrrent_temperature = 2131099904;
    public static final int curVersion = 2131099698;
    /**
     * The long weekday names are consecutive from Sunday: sunday is 81, monday 82 and so on
     * through saturday at 87. So sunday plus k gives the k-th day after Sunday; for example, 81 +
     * 3 = 84 is wednesday (0x7F060054).
     */
    public static final int day_of_week_long_friday = 2131099734;
    public static final int day_of_week_long_monday = 2131099730;
    public static final int day_of_week_long_saturday = 2131099735;
    public static final int day_of_week_long_sunday = 2131099729;
    public static final int day_of_week_long_thursday = 2131099733;
    public static final int day_of_week_long_tuesday = 2131099731;
    public static final int day_of_week_long_wednesday = 2131099732;
    /**
     * The medium weekday names repeat that pattern seven entries later, with sunday at 88 through
     * saturday at 94, so medium_X is long_X plus 7.
     */
    public static final int day_of_week_medium_friday = 2131099741;
    public static final int day_of_week_medium_monday = 2131099737;
    public static final int day_of_week_medium_saturday = 2131099742;
    public static final int day_of_week_medium_sunday = 2131099736;
    public static final int day_of_week_medium_thursday = 2131099740;
    public static final int day_of_week_medium_tuesday = 2131099738;
    public static final int day_of_week_medium_wednesday = 2131099739;
    public static final int default_user_auth_title = 2131099808;
    public static final int dialogContent_install_goKeyboard = 2131099848;
    public static final int dialogContent_install_lock = 2131099847;
    public static final int dialog_content = 2131099833;
    public static final int dialog_message = 2131099709;
    public static final int dialog_message_big = 2131099850;
    public static final int dialog_no = 2131099835;
    public static final int dialog_ok = 2131099834;
    public static final int dialog_title = 2131099832;
    public static final int dialog_title_big = 2131099849;
    public static final int dialogcancel = 2131099851;
    public static final int dialogcontent = 2131099770;
    public static final int dialogok = 2131099771;
    public static final int dialogtitle = 2131099769;
    public static final int discount_notification = 2131099818;
    public static final int discount_notification_content_title = 2131099817;
    public static final int discount_notification_title = 2131099816;
    public static final int discount_package_name = 2131099815;
    public static final int discount_promote_button = 2131099820;
    public static final int discount_promote_content = 2131099819;
    /**
     * durationformatshort is entry 189 and durationformatlong is 190.
     */
    public static final int durationformatlong = 2131099838;
    public static final int durationformatshort = 2131099837;
    public static final int effect_off = 2131099794;
    public static final int effect_on = 2131099793;
    public static final int effect_tip = 2131099795;
    public static final int email = 2131099712;
    public static final int experience = 2131099699;
    public static final int finish = 2131099828;
    public static final int golocker_paid_view_btn_install_paidlocker = 2131099757;
    public static final int golocker_paid_view_content = 2131099756;
    public static final int golocker_paid_view_title = 2131099755;
    public static final int gprs_func_sdk_tips = 2131099861;
    public static final int gprs_func_tips = 2131099860;
    public static final int gps_func_tips = 2131099862;
    public static final int hasSetting = 2131099882;
    public static final int hello = 2131099767;
    public static final int hello_world = 2131099914;
    public static final int hight_low = 2131099905;
    public static final int homepage = 2131099713;
    public static final int isGetJar = 2131099766;
    public static final int isapp = 2131099715;
    public static final int iscustombg = 2131099716;
    public static final int ispreview_theme = 2131099700;
    public static final int list_of_applications = 2131099827;
    public static final int loading_app = 2131099744;
    public static final int locate_timeout = 2131099915;
    public static final int lock_internal_error = 2131099868;
    public static final int lock_internal_error_new_screen = 2131099866;
    public static final int lock_internal_error_remove_componentname = 2131099867;
    public static final int lock_screen_func_tips = 2131099865;
    public static final int lock_screen_tips = 2131099869;
    /**
     * missedphone, missedphones and missedphoness are entries 71, 114 and 116, with missedsms and
     * missedsmss between them at 115 and 117. They are plain string entries read with getString,
     * not through getQuantityString, so the caller picks among them.
     */
    public static final int missedphone = 2131099719;
    public static final int missedphones = 2131099762;
    public static final int missedphoness = 2131099764;
    public static final int missedsms = 2131099763;
    public static final int missedsmss = 2131099765;
    /**
     * The four more_setting_listview_item_textview_ strings run planet 156, ufo 157, et 158 and
     * jellyfish 159, which is not their alphabetical order.
     */
    public static final int more_setting_listview_item_textview_et = 2131099806;
    public static final int more_setting_listview_item_textview_jellyfish = 2131099807;
    public static final int more_setting_listview_item_textview_planet = 2131099804;
    public static final int more_setting_listview_item_textview_ufo = 2131099805;
    public static final int more_settings = 2131099777;
    public static final int network_excepiton = 2131099672;
    public static final int network_timeout = 2131099673;
    public static final int next = 2131099720;
    public static final int next_page = 2131099687;
    public static final int no_alarm = 2131099747;
    public static final int no_googlemarket_tip = 2131099758;
    public static final int no_more_results = 2131099686;
    public static final int no_result_list = 2131099669;
    public static final int no_wifi_ap_func_tips = 2131099877;
    public static final int none_try_search_again = 2131099679;
    public static final int not_connect_not_support = 2131099873;
    public static final int not_ok = 2131099707;
    public static final int notification_content = 2131099701;
    /**
     * ok, button_ok, dialog_ok, dialogok and sure are five different entries: 60, 19, 186, 123 and
     * 230. Text added under one name does not reach the others.
     */
    public static final int ok = 2131099708;
    public static final int overflow_tip = 2131099746;
    /**
     * pay_for_dollar, pay_for_dollar_discount and pay_for_free are consecutive entries 149, 150
     * and 151.
     */
    public static final int pay_for_dollar = 2131099797;
    public static final int pay_for_dollar_discount = 2131099798;
    public static final int pay_for_free = 2131099799;
    public static final int payment_prompt_ok = 2131099803;
    public static final int payment_prompt_str = 2131099802;
    public static final int payment_prompt_title = 2131099801;
    public static final int phone = 2131099722;
    public static final int phone_summary = 2131099754;
    public static final int phone_title = 2131099751;
    public static final int pop_location = 2131099684;
    public static final int previous_page = 2131099688;
    public static final int prompt_open_camera_failed = 2131099864;
    public static final int push_go_launcherex = 2131099759;
    public static final int push_go_locker = 2131099760;
    public static final int reboot_tips = 2131099881;
    public static final int rebootdlatitle = 2131099879;
    public static final int rebootsure = 2131099880;
    public static final int recom_theme = 2131099778;
    public static final int restart_on_replaced = 2131099717;
    public static final int saving_app = 2131099745;
    public static final int sd_mass_tips = 2131099874;
    public static final int sdk_mass_func_tips = 2131099872;
    public static final int sdk_sd_in_mass = 2131099871;
    public static final int sdk_volume_func_tips = 2131099870;
    public static final int search_tip_title = 2131099668;
    /**
     * server_begin_download through server_download_file_name fill 76 to 80.
     * server_download_launcehr_file_name is apart from them, at 54.
     */
    public static final int server_begin_download = 2131099724;
    public static final int server_download_fail = 2131099726;
    public static final int server_download_file_name = 2131099728;
    public static final int server_download_finish = 2131099725;
    public static final int server_download_launcehr_file_name = 2131099702;
    public static final int server_downloading = 2131099727;
    public static final int server_error_result = 2131099671;
    public static final int setting_tip_background = 2131099843;
    public static final int setting_tip_temp = 2131099844;
    public static final int settings = 2131099774;
    public static final int share_buton_text_pass = 2131099826;
    public static final int share_buton_text_share = 2131099825;
    public static final int share_container_text = 2131099823;
    public static final int share_container_title = 2131099821;
    public static final int share_content = 2131099824;
    public static final int share_content_title = 2131099822;
    public static final int share_theme = 2131099779;
    public static final int sms = 2131099721;
    public static final int sms_summary = 2131099753;
    public static final int sms_title = 2131099752;
    public static final int sure = 2131099878;
    public static final int switch_effects = 2131099775;
    public static final int switch_more = 2131099776;
    public static final int theme_apply = 2131099886;
    public static final int theme_c = 2131099887;
    public static final int theme_f = 2131099888;
    public static final int theme_info = 2131099773;
    public static final int theme_name = 2131099710;
    public static final int theme_reset = 2131099884;
    public static final int theme_set = 2131099883;
    public static final int theme_tips = 2131099885;
    public static final int theme_title = 2131099772;
    public static final int theme_unknow = 2131099889;
    /**
     * tip_first, tip_second and tip_third are entries 32, 33 and 34.
     */
    public static final int tip_first = 2131099680;
    public static final int tip_second = 2131099681;
    public static final int tip_third = 2131099682;
    public static final int title1 = 2131099703;
    public static final int title2 = 2131099704;
    public static final int title_hint = 2131099705;
    public static final int toast_content = 2131099836;
    public static final int unlock = 2131099748;
    public static final int unreadsms = 2131099718;
    public static final int upgrade_container_title = 2131099790;
    public static final int upgrade_recommend_title = 2131099796;
    public static final int upgrade_show_demo = 2131099791;
    public static final int upgrade_to_full = 2131099792;
    public static final int user_auth_error = 2131099809;
    /**
     * weather_1 to weather_8 are entries 242 to 249 (0x7F0600F2 to 0x7F0600F9), so weather_n is
     * weather_1 plus n minus 1. The drawables named weather_n start at 2, so the same n does not
     * index both classes.
     */
    public static final int weather_1 = 2131099890;
    public static final int weather_2 = 2131099891;
    public static final int weather_3 = 2131099892;
    public static final int weather_4 = 2131099893;
    public static final int weather_5 = 2131099894;
    public static final int weather_6 = 2131099895;
    public static final int weather_7 = 2131099896;
    public static final int weather_8 = 2131099897;
    /**
     * weather_bg_1 to weather_bg_4 are entries 191 to 194.
     */
    public static final int weather_bg_1 = 2131099839;
    public static final int weather_bg_2 = 2131099840;
    public static final int weather_bg_3 = 2131099841;
    public static final int weather_bg_4 = 2131099842;
    public static final int weather_city = 2131099907;
    public static final int weather_city_auto = 2131099909;
    public static final int weather_city_info_tips = 2131099911;
    public static final int weather_city_setting = 2131099910;
    public static final int weather_city_tips = 2131099908;
    public static final int weather_cloudy = 2131099853;
    public static final int weather_fog = 2131099855;
    public static final int weather_guanggao = 2131099912;
    public static final int weather_language = 2131099899;
    public static final int weather_overcast = 2131099901;
    public static final int weather_rainy = 2131099854;
    /**
     * weather_snow (183) and weather_snowy (254) are separate entries, as are weather_thunder
     * (182) and weather_thunderstorm (255), so each pair can carry different text.
     */
    public static final int weather_snow = 2131099831;
    public static final int weather_snowy = 2131099902;
    public static final int weather_sunny = 2131099852;
    public static final int weather_thunder = 2131099830;
    public static final int weather_thunderstorm = 2131099903;
    public static final int weather_type = 2131099906;
    public static final int weather_unknow = 2131099900;
    public static final int wifi_ap_func_tips = 2131099876;
    public static final int wifi_internal_error = 2131099875;
    public static final int youhave = 2131099761;
}
