package com.evrotia.goscreenlock.bigtheme.venus;

public final class R {
    /**
     * Array IDs use type byte 0x07. wallpaperlist is 2131165184, 0x7F070000, entry 0, and the ten
     * entries fill 0 to 9.
     */
    public static final class array {
        public static final int backgroundlist = 2131165185;
        public static final int detail_preview = 2131165189;
        public static final int dock_backgroundlist = 2131165186;
        public static final int hot_location = 2131165190;
        public static final int list_title = 2131165187;
        public static final int notification_default_sms_array = 2131165192;
        public static final int notification_full_sms_array = 2131165193;
        public static final int notifiction_dialers_array = 2131165191;
        public static final int package_files = 2131165188;
        public static final int wallpaperlist = 2131165184;
    }

    /**
     * This class declares no constants, so there is no attribute ID in this package to reference.
     */
    public static final class attr {
    }

    /**
     * Color IDs use type byte 0x09. The seventeen entries fill 0 to 16 with no gaps, so
     * setting_multi_choice_top_color is 0x7F090000.
     */
    public static final class color {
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
        public static final int transparent = 2131296273;
    }

    /**
     * Dimension IDs use type byte 0x08 and cover entries 0 to 61; choose_app_grid_height is
     * 2131230720, 0x7F080000. Each field is a static final int, so javac copies the number into every
     * class that reads it. A changed value reaches those classes only when they are recompiled.
     */
    public static final class dimen {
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

    /**
     * Drawable IDs carry package byte 0x7F and type byte 0x02, and the low 16 bits are the entry
     * index. add_china_city_search_btn is 2130837504, 0x7F020000, entry 0. The last entry is 507, so
     * there are 508 drawables. javac inlines these static final ints into the classes that use them,
     * and those classes keep the old number until rebuilt. A value must match its entry in the
     * packaged resource table. Otherwise getDrawable throws Resources.NotFoundException or returns a
     * different image.
     */
    public static final class drawable {
        public static final int add_china_city_search_btn = 2130837504;
        public static final int add_city_line = 2130837505;
        public static final int add_ctiy_label = 2130837506;
        public static final int addcity_list_item_more = 2130837507;
        public static final int addcity_search_input_bg = 2130837508;
        public static final int allapp = 2130837509;
        public static final int allapp_current_focuse = 2130837510;
        public static final int allapp_selected = 2130837511;
        public static final int anydo = 2130837512;
        public static final int app_beauty_icon = 2130837513;
        public static final int app_draw_top_bg_var = 2130837514;
        public static final int app_logo_icon = 2130837515;
        public static final int app_proapp_icon = 2130837516;
        public static final int app_proapp_icon_light = 2130837517;
        public static final int app_selector = 2130837518;
        public static final int app_sidebar_icon = 2130837519;
        public static final int appfunc_app_update = 2130837520;
        public static final int appfunc_folder_close_up = 2130837521;
        public static final int appfunc_folder_open = 2130837522;
        public static final int appfunc_folderback = 2130837523;
        /**
         * appfunc_home_clear and appfunc_home_clear_light are entries 20 and 21. appfunc_home_menu
         * (24, 25) and appfunc_home_search (32, 33) follow the same pattern, with the _light name at
         * the next ID.
         */
        public static final int appfunc_home_clear = 2130837524;
        public static final int appfunc_home_clear_light = 2130837525;
        public static final int appfunc_home_deliver_line_h = 2130837526;
        public static final int appfunc_home_deliver_line_v = 2130837527;
        public static final int appfunc_home_menu = 2130837528;
        public static final int appfunc_home_menu_light = 2130837529;
        public static final int appfunc_home_my_apps = 2130837530;
        public static final int appfunc_home_my_apps_light = 2130837531;
        public static final int appfunc_home_runing_clear = 2130837532;
        public static final int appfunc_home_runing_clear_ligh = 2130837533;
        public static final int appfunc_home_runing_lock_list = 2130837534;
        public static final int appfunc_home_runing_lock_list_light = 2130837535;
        public static final int appfunc_home_search = 2130837536;
        public static final int appfunc_home_search_light = 2130837537;
        public static final int appfunc_media_choose_bg_h = 2130837538;
        public static final int appfunc_media_choose_bg_v = 2130837539;
        /**
         * Throughout this mediamanagement block, each plain name is followed at the next entry by its
         * _light variant. For example, switch_button_app is 36 and switch_button_app_light is 37, up
         * to switch_menu_video at 52 and 53.
         */
        public static final int appfunc_mediamanagement_switch_button_app = 2130837540;
        public static final int appfunc_mediamanagement_switch_button_app_light = 2130837541;
        public static final int appfunc_mediamanagement_switch_button_gallery = 2130837542;
        public static final int appfunc_mediamanagement_switch_button_gallery_light = 2130837543;
        public static final int appfunc_mediamanagement_switch_button_music = 2130837544;
        public static final int appfunc_mediamanagement_switch_button_music_light = 2130837545;
        public static final int appfunc_mediamanagement_switch_button_video = 2130837546;
        public static final int appfunc_mediamanagement_switch_button_video_light = 2130837547;
        public static final int appfunc_mediamanagement_switch_menu_app = 2130837548;
        public static final int appfunc_mediamanagement_switch_menu_app_light = 2130837549;
        public static final int appfunc_mediamanagement_switch_menu_bg = 2130837550;
        public static final int appfunc_mediamanagement_switch_menu_bg_h = 2130837551;
        public static final int appfunc_mediamanagement_switch_menu_gallery = 2130837552;
        public static final int appfunc_mediamanagement_switch_menu_gallery_light = 2130837553;
        public static final int appfunc_mediamanagement_switch_menu_music = 2130837554;
        public static final int appfunc_mediamanagement_switch_menu_music_light = 2130837555;
        public static final int appfunc_mediamanagement_switch_menu_video = 2130837556;
        public static final int appfunc_mediamanagement_switch_menu_video_light = 2130837557;
        public static final int appfunc_memory_bg = 2130837558;
        public static final int appfunc_memory_high = 2130837559;
        public static final int appfunc_memory_low = 2130837560;
        public static final int appfunc_memory_middle = 2130837561;
        public static final int appfunc_menu_bg_v = 2130837562;
        public static final int appfunc_menu_item_selector = 2130837563;
        public static final int appfunc_menu_line = 2130837564;
        public static final int appfunc_movetodesk = 2130837565;
        public static final int appfunc_recent_nodata_bg = 2130837566;
        public static final int appfunc_rename = 2130837567;
        public static final int appfunc_screennow = 2130837568;
        public static final int appfunc_screenother = 2130837569;
        public static final int appfunc_switch_button_search = 2130837570;
        public static final int appfunc_switch_button_search_light = 2130837571;
        public static final int appfunc_switch_menu_search = 2130837572;
        public static final int appfunc_switch_menu_search_light = 2130837573;
        public static final int appfunc_tab_current_v = 2130837574;
        public static final int appfunc_tab_focused_v = 2130837575;
        public static final int appfunchome = 2130837576;
        public static final int appfunchome_selected = 2130837577;
        public static final int application_focused_background = 2130837578;
        public static final int application_pressed_background = 2130837579;
        /**
         * back_button_selected, back_button_selector and back_button_unselected are entries 76, 77 and
         * 78, three in a row.
         */
        public static final int back_button_selected = 2130837580;
        public static final int back_button_selector = 2130837581;
        public static final int back_button_unselected = 2130837582;
        public static final int beta_check_update_selected = 2130837583;
        public static final int beta_check_update_unselected = 2130837584;
        public static final int beta_container_bg = 2130837585;
        public static final int beta_preview = 2130837586;
        /**
         * bg is entry 83 (0x7F020053). bg_1 to bg_4 follow at 84 to 87, so bg_n equals bg_1 plus n
         * minus 1 for n from 1 to 4.
         */
        public static final int bg = 2130837587;
        public static final int bg_1 = 2130837588;
        public static final int bg_2 = 2130837589;
        public static final int bg_3 = 2130837590;
        public static final int bg_4 = 2130837591;
        public static final int bg_white = 2130837592;
        public static final int bright_high = 2130837593;
        public static final int bright_low = 2130837594;
        public static final int browser = 2130837595;
        public static final int bt_select = 2130837596;
        /**
         * btn_1 to btn_4 take consecutive entries 93 to 96, 0x7F02005D to 0x7F020060.
         */
        public static final int btn_1 = 2130837597;
        public static final int btn_2 = 2130837598;
        public static final int btn_3 = 2130837599;
        public static final int btn_4 = 2130837600;
        public static final int btn_circle = 2130837601;
        public static final int btn_light = 2130837602;
        public static final int btn_search = 2130837603;
        public static final int btn_search_click = 2130837604;
        public static final int btn_search_normal = 2130837605;
        public static final int btn_white = 2130837606;
        public static final int btn_white_click = 2130837607;
        public static final int btn_white_normal = 2130837608;
        public static final int button_default = 2130837609;
        public static final int button_press = 2130837610;
        public static final int calculator = 2130837611;
        public static final int calendar = 2130837612;
        /**
         * camera here is 0x7F02006D, entry 109, while R$raw.camera is 0x7F05000E. The names match but
         * the type byte and entry differ, so the class used decides which resource loads.
         */
        public static final int camera = 2130837613;
        public static final int charging_light = 2130837614;
        public static final int check_for_update_selector = 2130837615;
        public static final int chiceapp_folder_button = 2130837616;
        public static final int chiceapp_folder_button_light = 2130837617;
        public static final int chiceapp_folder_button_line = 2130837618;
        public static final int chiceapp_folder_button_selector = 2130837619;
        public static final int chiceapp_folder_edit_bg = 2130837620;
        public static final int chiceapp_folder_select = 2130837621;
        public static final int chiceapp_icon_up = 2130837622;
        public static final int chosestore_bg = 2130837623;
        public static final int chosestore_top = 2130837624;
        /**
         * circle_1 to circle_5 occupy consecutive entries 121 to 125, 0x7F020079 to 0x7F02007D.
         */
        public static final int circle_1 = 2130837625;
        public static final int circle_2 = 2130837626;
        public static final int circle_3 = 2130837627;
        public static final int circle_4 = 2130837628;
        public static final int circle_5 = 2130837629;
        public static final int clearhistory = 2130837630;
        public static final int clearhistory_selected = 2130837631;
        public static final int clock = 2130837632;
        public static final int closerunning = 2130837633;
        public static final int closerunning_selected = 2130837634;
        public static final int common_app_icon = 2130837635;
        public static final int contacts = 2130837636;
        public static final int d_add = 2130837637;
        public static final int d_browser = 2130837638;
        public static final int d_contacts = 2130837639;
        public static final int d_del = 2130837640;
        public static final int d_home = 2130837641;
        public static final int d_messaging = 2130837642;
        public static final int d_phone = 2130837643;
        /**
         * default_wallpaper is entry 140 (0x7F02008C), but default_wallpaper_thumb is 147, after the
         * numbered pairs. Only the pairs 2 to 4 sit one apart, for example default_wallpaper2 at 141
         * and its thumb at 142.
         */
        public static final int default_wallpaper = 2130837644;
        public static final int default_wallpaper2 = 2130837645;
        public static final int default_wallpaper2_thumb = 2130837646;
        public static final int default_wallpaper3 = 2130837647;
        public static final int default_wallpaper3_thumb = 2130837648;
        public static final int default_wallpaper4 = 2130837649;
        public static final int default_wallpaper4_thumb = 2130837650;
        public static final int default_wallpaper_thumb = 2130837651;
        public static final int del = 2130837652;
        public static final int delete = 2130837653;
        public static final int delimiter_bg = 2130837654;
        public static final int demo_selected = 2130837655;
        public static final int demo_show_selector = 2130837656;
        public static final int demo_unselected = 2130837657;
        public static final int dialog_bg = 2130837658;
        public static final int dialog_checkbox = 2130837659;
        public static final int dialog_checkbox_selected = 2130837660;
        public static final int dialog_checkbox_selector = 2130837661;
        public static final int discount = 2130837662;
        public static final int discount_bg = 2130837663;
        public static final int discount_button = 2130837664;
        public static final int discount_button_press = 2130837665;
        public static final int discount_button_selector = 2130837666;
        public static final int discount_theme_icon = 2130837667;
        /**
         * dock is entry 164, and dock_browser to dock_phone fill 165 to 168. dock_phone (168) and
         * d_phone (139) are unrelated entries, and no fixed offset turns one icon set into the other.
         */
        public static final int dock = 2130837668;
        public static final int dock_browser = 2130837669;
        public static final int dock_contacts = 2130837670;
        public static final int dock_messaging = 2130837671;
        public static final int dock_phone = 2130837672;
        public static final int dock_thumb = 2130837673;
        public static final int dotted_line = 2130837674;
        public static final int download_keyboard_seletor = 2130837675;
        public static final int download_selected = 2130837676;
        public static final int download_selector = 2130837677;
        public static final int download_unselected = 2130837678;
        public static final int downloads = 2130837679;
        /**
         * The drawable email is 0x7F0200B0, while R$string.email is 0x7F060040. Only the loader
         * matching the type byte accepts each one.
         */
        public static final int email = 2130837680;
        public static final int facebook = 2130837681;
        public static final int feedback_button2 = 2130837682;
        public static final int feedback_button2_click = 2130837683;
        public static final int feedback_button2_unusable = 2130837684;
        public static final int folder_add = 2130837685;
        public static final int folder_add_light = 2130837686;
        public static final int folder_back = 2130837687;
        public static final int folder_close_light = 2130837688;
        public static final int folder_close_up = 2130837689;
        public static final int folder_open = 2130837690;
        public static final int folder_short_btn = 2130837691;
        public static final int folder_short_btn_light = 2130837692;
        public static final int folderback = 2130837693;
        public static final int folderclose = 2130837694;
        public static final int folderopenback = 2130837695;
        public static final int forecast_article_drag_vertical = 2130837696;
        /**
         * free_get_jar_selected, _selector and _unselected are entries 193, 194 and 195. download (172
         * to 174), rec_download (353 to 355) and upgrade_button (439 to 441) also put their three
         * states side by side.
         */
        public static final int free_get_jar_selected = 2130837697;
        public static final int free_get_jar_selector = 2130837698;
        public static final int free_get_jar_unselected = 2130837699;
        public static final int funbg = 2130837700;
        public static final int funbg_thumb = 2130837701;
        public static final int gallery = 2130837702;
        public static final int get_jar_icon = 2130837703;
        public static final int glmenu_bg = 2130837704;
        public static final int glmenu_item_line = 2130837705;
        public static final int glmenu_message_news = 2130837706;
        public static final int glmenu_select_topline = 2130837707;
        public static final int glmenu_unselect_topline = 2130837708;
        public static final int gmail = 2130837709;
        public static final int golauncherex = 2130837710;
        public static final int golocker_bt_select = 2130837711;
        public static final int golocker_button_default = 2130837712;
        public static final int golocker_button_press = 2130837713;
        public static final int golocker_head = 2130837714;
        public static final int golocker_icon = 2130837715;
        public static final int golocker_page_current = 2130837716;
        public static final int golocker_page_default = 2130837717;
        public static final int golocker_paid_icon = 2130837718;
        /**
         * golocker_preview_1 to golocker_preview_3 are entries 215 to 217, 0x7F0200D7 to 0x7F0200D9.
         */
        public static final int golocker_preview_1 = 2130837719;
        public static final int golocker_preview_2 = 2130837720;
        public static final int golocker_preview_3 = 2130837721;
        public static final int golocker_pro = 2130837722;
        public static final int golocker_pro_pressed = 2130837723;
        public static final int golocker_theme_bg = 2130837724;
        public static final int google_conversation = 2130837725;
        public static final int gosmspro = 2130837726;
        public static final int gps_btn = 2130837727;
        public static final int gps_btn_click = 2130837728;
        public static final int gps_btn_normal = 2130837729;
        public static final int gui = 2130837730;
        public static final int gui_click = 2130837731;
        public static final int guide_layout_preview_bg = 2130837732;
        public static final int guide_round = 2130837733;
        public static final int gw_weather_feedback_button2_bg = 2130837734;
        public static final int history = 2130837735;
        public static final int history_current_focuse = 2130837736;
        public static final int history_selected = 2130837737;
        public static final int homebg = 2130837738;
        public static final int honor_unlock_home = 2130837739;
        public static final int ic_action_search = 2130837740;
        public static final int ic_launcher = 2130837741;
        /**
         * icon and ic_launcher are separate entries, 238 (0x7F0200EE) and 237 (0x7F0200ED).
         */
        public static final int icon = 2130837742;
        /**
         * iconback is entry 239, and iconback2 to iconback5 are 240 to 243. So iconback plus 2 gives
         * iconback3 (241).
         */
        public static final int iconback = 2130837743;
        public static final int iconback2 = 2130837744;
        public static final int iconback3 = 2130837745;
        public static final int iconback4 = 2130837746;
        public static final int iconback5 = 2130837747;
        public static final int iconmask = 2130837748;
        public static final int iconupon = 2130837749;
        public static final int indicator_off = 2130837750;
        public static final int indicator_on = 2130837751;
        public static final int kill = 2130837752;
        public static final int kill_light = 2130837753;
        public static final int killall = 2130837754;
        public static final int killall_selected = 2130837755;
        public static final int lab_rab_empty_bg = 2130837756;
        public static final int latitude = 2130837757;
        public static final int launcher_logo = 2130837758;
        public static final int layout_preview_bg = 2130837759;
        public static final int left_bottom_mark = 2130837760;
        public static final int light_off = 2130837761;
        public static final int light_on = 2130837762;
        public static final int line_gray = 2130837763;
        public static final int list_light = 2130837764;
        public static final int list_selector_background_pressed = 2130837765;
        public static final int loc = 2130837766;
        public static final int local = 2130837767;
        public static final int location = 2130837768;
        public static final int locker_download_normal = 2130837769;
        public static final int locker_download_press = 2130837770;
        public static final int locker_preview_bg = 2130837771;
        public static final int main_menu_restart = 2130837772;
        public static final int maps = 2130837773;
        public static final int market = 2130837774;
        public static final int menu_background = 2130837775;
        public static final int menu_clean_screen = 2130837776;
        public static final int menu_lock_list = 2130837777;
        /**
         * menu_null still has a real, nonzero ID, 0x7F020112. It is not the 0 that Android uses to
         * mean no resource.
         */
        public static final int menu_null = 2130837778;
        public static final int menu_selected = 2130837779;
        public static final int menu_setting = 2130837780;
        public static final int menuitem_add = 2130837781;
        public static final int menuitem_appcenter = 2130837782;
        public static final int menuitem_desklock = 2130837783;
        public static final int menuitem_deskunlock = 2130837784;
        public static final int menuitem_effect = 2130837785;
        public static final int menuitem_fb = 2130837786;
        public static final int menuitem_gamezone = 2130837787;
        public static final int menuitem_gobackup = 2130837788;
        public static final int menuitem_gohandbook = 2130837789;
        public static final int menuitem_golocker = 2130837790;
        public static final int menuitem_gostore = 2130837791;
        public static final int menuitem_gowidget = 2130837792;
        public static final int menuitem_grade = 2130837793;
        public static final int menuitem_hideapp = 2130837794;
        public static final int menuitem_language = 2130837795;
        public static final int menuitem_language_light = 2130837796;
        public static final int menuitem_like_us = 2130837797;
        public static final int menuitem_like_us_light = 2130837798;
        public static final int menuitem_locklist = 2130837799;
        public static final int menuitem_media_management_plugin = 2130837800;
        public static final int menuitem_message = 2130837801;
        public static final int menuitem_newfolder = 2130837802;
        public static final int menuitem_notification = 2130837803;
        public static final int menuitem_notificationbar = 2130837804;
        public static final int menuitem_pad = 2130837805;
        public static final int menuitem_plugin = 2130837806;
        public static final int menuitem_preference = 2130837807;
        public static final int menuitem_preference_desk = 2130837808;
        public static final int menuitem_restart = 2130837809;
        public static final int menuitem_screenedit = 2130837810;
        public static final int menuitem_screenedit_light = 2130837811;
        public static final int menuitem_share = 2130837812;
        public static final int menuitem_sort = 2130837813;
        public static final int menuitem_syssetting = 2130837814;
        public static final int menuitem_theme = 2130837815;
        public static final int menuitem_update = 2130837816;
        public static final int menuitem_wallpaper = 2130837817;
        public static final int messaging = 2130837818;
        public static final int more_bg = 2130837819;
        public static final int more_setting_bg = 2130837820;
        public static final int more_setting_item_selector = 2130837821;
        public static final int more_setting_top_bg = 2130837822;
        public static final int music = 2130837823;
        public static final int mytheme_button_bg_selector = 2130837824;
        public static final int mytheme_button_pic_bg = 2130837825;
        public static final int mytheme_button_pic_bg_light = 2130837826;
        public static final int new_install_app = 2130837827;
        /**
         * none is an ordinary entry, 324 (0x7F020144), and a lookup with it loads an image rather than
         * nothing.
         */
        public static final int none = 2130837828;
        /**
         * p1 to p4 are consecutive entries 325 to 328, 0x7F020145 to 0x7F020148.
         */
        public static final int p1 = 2130837829;
        public static final int p2 = 2130837830;
        public static final int p3 = 2130837831;
        public static final int p4 = 2130837832;
        public static final int page_current = 2130837833;
        public static final int page_default = 2130837834;
        public static final int pay_for_buttom_selected = 2130837835;
        public static final int pay_for_buttom_selector = 2130837836;
        public static final int pay_for_buttom_unselected = 2130837837;
        public static final int pay_for_switch_bg = 2130837838;
        public static final int pay_for_switch_item_selector = 2130837839;
        public static final int pay_unenable = 2130837840;
        /**
         * phone here is 0x7F020151, while R$raw.phone is 0x7F05004B and R$string.phone is 0x7F06004A.
         * Passing one to another class's loader throws or finds the wrong resource.
         */
        public static final int phone = 2130837841;
        public static final int preview_addscreen = 2130837842;
        public static final int preview_addscreen_focus = 2130837843;
        public static final int preview_bg = 2130837844;
        public static final int preview_border = 2130837845;
        public static final int preview_border_current = 2130837846;
        public static final int preview_border_focus = 2130837847;
        public static final int preview_del_btn = 2130837848;
        public static final int preview_del_btn_focus = 2130837849;
        public static final int preview_deletescreen = 2130837850;
        public static final int preview_home_btn = 2130837851;
        public static final int preview_home_btn_focus = 2130837852;
        public static final int promanage_close_light = 2130837853;
        public static final int promanage_close_normal = 2130837854;
        public static final int promanage_lock_icon = 2130837855;
        public static final int qq = 2130837856;
        public static final int rec_download_selected = 2130837857;
        public static final int rec_download_selector = 2130837858;
        public static final int rec_download_unselected = 2130837859;
        public static final int recommend_ios_big = 2130837860;
        public static final int recommend_ios_s = 2130837861;
        public static final int right_top_mark = 2130837862;
        public static final int run = 2130837863;
        public static final int run_current_focuse = 2130837864;
        public static final int run_selected = 2130837865;
        /**
         * screen_preview_1 to screen_preview_4 are consecutive entries 362 to 365, 0x7F02016A to
         * 0x7F02016D.
         */
        public static final int screen_preview_1 = 2130837866;
        public static final int screen_preview_2 = 2130837867;
        public static final int screen_preview_3 = 2130837868;
        public static final int screen_preview_4 = 2130837869;
        public static final int screennow = 2130837870;
        public static final int screenother = 2130837871;
        public static final int selected_bg = 2130837872;
        public static final int setting_item_light = 2130837873;
        public static final int setting_light = 2130837874;
        public static final int setting_line = 2130837875;
        public static final int setting_radio_button = 2130837876;
        public static final int setting_radio_button_select = 2130837877;
        public static final int setting_radio_button_unselect = 2130837878;
        public static final int setting_selector = 2130837879;
        public static final int settings = 2130837880;
        public static final int shared_facebook_selected = 2130837881;
        public static final int shared_facebook_selector = 2130837882;
        public static final int shared_facebook_unselected = 2130837883;
        public static final int shortcut_light_iconbg = 2130837884;
        public static final int show_demo_icon_selected = 2130837885;
        public static final int show_demo_icon_selector = 2130837886;
        public static final int show_demo_icon_unable = 2130837887;
        public static final int show_demo_icon_unselected = 2130837888;
        public static final int simtoolkit = 2130837889;
        public static final int snapshot_menu_icon = 2130837890;
        public static final int sound_seekbar = 2130837891;
        public static final int soundrecorder = 2130837892;
        /**
         * The drawable state_start is 0x7F020185, and R$id.state_start is the view ID 0x7F0B0077.
         * findViewById needs the second one, getDrawable the first.
         */
        public static final int state_start = 2130837893;
        public static final int switch_bluetooth = 2130837894;
        public static final int switch_button_selector = 2130837895;
        public static final int switch_gprs = 2130837896;
        public static final int switch_ring = 2130837897;
        public static final int switch_selected = 2130837898;
        public static final int switch_shared_facebook_selected = 2130837899;
        public static final int switch_shared_facebook_selector = 2130837900;
        public static final int switch_shared_facebook_unselected = 2130837901;
        public static final int switch_silent = 2130837902;
        public static final int switch_unselected = 2130837903;
        public static final int switch_wifi = 2130837904;
        public static final int tab_v = 2130837905;
        public static final int tabbackground = 2130837906;
        public static final int tabbg = 2130837907;
        public static final int tabfocused_v = 2130837908;
        public static final int tablight_v = 2130837909;
        public static final int theme_bg = 2130837910;
        public static final int theme_button_set = 2130837911;
        public static final int theme_content_buttom = 2130837912;
        public static final int theme_content_buttom_light = 2130837913;
        public static final int theme_set_apply = 2130837914;
        public static final int theme_set_apply_button_bg_selector = 2130837915;
        public static final int theme_set_apply_light = 2130837916;
        public static final int theme_set_chosestore_bg = 2130837917;
        public static final int theme_set_chosestore_top = 2130837918;
        public static final int theme_set_divider = 2130837919;
        public static final int theme_set_list_light = 2130837920;
        public static final int theme_set_listview_bg_selector = 2130837921;
        public static final int theme_set_mytheme_button_bg_selector = 2130837922;
        public static final int theme_set_mytheme_button_pic_bg = 2130837923;
        public static final int theme_set_mytheme_button_pic_bg_light = 2130837924;
        public static final int theme_set_theme_button_set = 2130837925;
        /**
         * themepreview is entry 422, and themepreview1 to themepreview5 are 423 to 427. So
         * themepreview plus n gives themepreviewN for n from 1 to 5.
         */
        public static final int themepreview = 2130837926;
        public static final int themepreview1 = 2130837927;
        public static final int themepreview2 = 2130837928;
        public static final int themepreview3 = 2130837929;
        public static final int themepreview4 = 2130837930;
        public static final int themepreview5 = 2130837931;
        public static final int thumb = 2130837932;
        public static final int top = 2130837933;
        /**
         * transparent_background is entry 430, weather_transparent_background is 504 and
         * translucent_background is 506. These are three distinct images despite the similar names.
         */
        public static final int transparent_background = 2130837934;
        public static final int trash_bg_hover = 2130837935;
        public static final int trash_bg_normal = 2130837936;
        public static final int tray_handle_normal = 2130837937;
        public static final int unlock_home = 2130837938;
        public static final int unlock_phone = 2130837939;
        public static final int unlock_phone_click = 2130837940;
        public static final int unlock_sms = 2130837941;
        public static final int unlock_sms_click = 2130837942;
        public static final int upgrade_button_selected = 2130837943;
        public static final int upgrade_button_selector = 2130837944;
        public static final int upgrade_button_unselected = 2130837945;
        public static final int upgrade_container_bg = 2130837946;
        public static final int upgrade_effect_eanble = 2130837947;
        public static final int upgrade_effect_uneanble = 2130837948;
        public static final int upgrade_indicator_selected = 2130837949;
        public static final int upgrade_indicator_unselected = 2130837950;
        /**
         * upgrade_preview0 to upgrade_preview4 are entries 447 to 451. A zero-based index i from 0 to
         * 4 therefore maps to 0x7F0201BF plus i.
         */
        public static final int upgrade_preview0 = 2130837951;
        public static final int upgrade_preview1 = 2130837952;
        public static final int upgrade_preview2 = 2130837953;
        public static final int upgrade_preview3 = 2130837954;
        public static final int upgrade_preview4 = 2130837955;
        public static final int upgrade_preview_container_bg = 2130837956;
        public static final int voicesearch = 2130837957;
        /**
         * weather_2 to weather_8 alternate with their _s partners over entries 454 to 467. weather_n
         * is 454 + 2(n - 2) and weather_n_s is one more; for n = 8 that gives 466 and 467. There is no
         * weather_1 drawable, although R$string has weather_1 to weather_8.
         */
        public static final int weather_2 = 2130837958;
        public static final int weather_2_s = 2130837959;
        public static final int weather_3 = 2130837960;
        public static final int weather_3_s = 2130837961;
        public static final int weather_4 = 2130837962;
        public static final int weather_4_s = 2130837963;
        public static final int weather_5 = 2130837964;
        public static final int weather_5_s = 2130837965;
        public static final int weather_6 = 2130837966;
        public static final int weather_6_s = 2130837967;
        public static final int weather_7 = 2130837968;
        public static final int weather_7_s = 2130837969;
        public static final int weather_8 = 2130837970;
        public static final int weather_8_s = 2130837971;
        /**
         * Many weather_ names in this block repeat earlier names without the prefix, such as
         * weather_btn_search (475) beside btn_search (99). Each is its own entry, so replacing one
         * image leaves its namesake unchanged.
         */
        public static final int weather_add_china_city_search_btn = 2130837972;
        public static final int weather_add_city_line = 2130837973;
        public static final int weather_add_ctiy_label = 2130837974;
        public static final int weather_addcity_list_item_more = 2130837975;
        public static final int weather_addcity_search_input_bg = 2130837976;
        public static final int weather_back = 2130837977;
        public static final int weather_bg_white = 2130837978;
        public static final int weather_btn_search = 2130837979;
        public static final int weather_btn_search_click = 2130837980;
        public static final int weather_btn_search_normal = 2130837981;
        public static final int weather_btn_white = 2130837982;
        public static final int weather_btn_white_click = 2130837983;
        public static final int weather_btn_white_normal = 2130837984;
        public static final int weather_delete = 2130837985;
        public static final int weather_dialog_bg = 2130837986;
        public static final int weather_dialog_checkbox = 2130837987;
        public static final int weather_dialog_checkbox_selected = 2130837988;
        public static final int weather_dialog_checkbox_selector = 2130837989;
        public static final int weather_dotted_line = 2130837990;
        public static final int weather_feedback_button2 = 2130837991;
        public static final int weather_feedback_button2_click = 2130837992;
        public static final int weather_feedback_button2_unusable = 2130837993;
        public static final int weather_forecast_article_drag_vertical = 2130837994;
        public static final int weather_gps_btn = 2130837995;
        public static final int weather_gps_btn_click = 2130837996;
        public static final int weather_gps_btn_normal = 2130837997;
        /**
         * weather_guanggao is 0x7F0201EE here. The same name is also the view ID 0x7F0B0014 and the
         * string 0x7F060108, and the three values are not interchangeable.
         */
        public static final int weather_guanggao = 2130837998;
        public static final int weather_gw_weather_feedback_button2_bg = 2130837999;
        public static final int weather_setting_item_light = 2130838000;
        public static final int weather_setting_light = 2130838001;
        public static final int weather_setting_line = 2130838002;
        public static final int weather_setting_radio_button = 2130838003;
        public static final int weather_setting_radio_button_select = 2130838004;
        public static final int weather_setting_radio_button_unselect = 2130838005;
        public static final int weather_setting_selector = 2130838006;
        public static final int weather_share_weather_top_bar_bg = 2130838007;
        public static final int weather_transparent_background = 2130838008;
        /**
         * wp_message_bg is entry 505, 0x7F0201F9. R$raw.wp_message_bg is a different resource,
         * 0x7F05006D.
         */
        public static final int wp_message_bg = 2130838009;
        /**
         * translucent_background sits after wp_message_bg, out of the alphabetical order of the rest,
         * and takes entry 506 (0x7F0201FA). The IDs still rise by one, so no other value moves.
         */
        public static final int translucent_background = 2130838010;
        /**
         * This is the last drawable entry, 507 (0x7F0201FB).
         */
        public static final int translucent_background_conver = 2130838011;
        public static final int appwidget_item_select = 2130838012;
        public static final int brightness_left = 2130838013;
        public static final int brightness_right = 2130838014;
        public static final int button_background = 2130838015;
        public static final int download_btn = 2130838016;
        public static final int gallery_selector_bg = 2130838017;
        public static final int item_bg = 2130838018;
        public static final int lock_switch_blue_tooth = 2130838019;
        public static final int lock_switch_gprs = 2130838020;
        public static final int lock_switch_lamp_off = 2130838021;
        public static final int lock_switch_lamp_on = 2130838022;
        public static final int lock_switch_sound = 2130838023;
        public static final int lock_switch_sound_silent = 2130838024;
        public static final int lock_switch_wifi = 2130838025;
        public static final int mainapp_box = 2130838026;
        public static final int mainapp_gui = 2130838027;
        public static final int mainapp_gui_click = 2130838028;
        public static final int mainapp_pagenavigation_off = 2130838029;
        public static final int mainapp_pagenavigation_on = 2130838030;
        public static final int unlock_btncircle_scale = 2130838031;
        public static final int unlockbtn_light = 2130838032;
    }

    /**
     * View IDs use type byte 0x0b. They run from weather_guanggao_china, 2131427328 (0x7F0B0000, entry
     * 0), to rightLayout, 2131427509 (0x7F0B00B5, entry 181). The fields are listed by name, but the
     * numbers follow another order, so a neighbouring line says nothing about a neighbouring ID.
     */
    public static final class id {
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
        public static final int setting_background_img = 2131427510;
        public static final int setting_radio_fifth_option = 2131427511;
        public static final int setting_radio_first_option = 2131427512;
        public static final int setting_radio_four_option = 2131427513;
        public static final int setting_radio_group1 = 2131427514;
        public static final int setting_radio_group2 = 2131427515;
        public static final int setting_radio_second_option = 2131427516;
        public static final int setting_radio_sixth_option = 2131427517;
        public static final int setting_radio_third_option = 2131427518;
    }

    /**
     * Layout IDs use type byte 0x03, entries 0 to 54. act_add_china_city_layout is 2130903040,
     * 0x7F030000, and weather_popular_city_layout is 2130903094, 0x7F030036.
     */
    public static final class layout {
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
        public static final int background_setting = 2130903095;
        public static final int custom_seekbar = 2130903096;
    }

    /**
     * Raw IDs use type byte 0x05, entries 0 to 116, from background (2131034112, 0x7F050000) to
     * wp_weather_bg (2131034228, 0x7F050074). Resources.openRawResource opens a raw ID as a byte
     * stream of the file as packaged.
     */
    public static final class raw {
        /**
         * background is entry 0, but background_h is 9, after background1 to background4_h at 1 to 8.
         * Only the numbered pairs sit one apart.
         */
        public static final int background = 2131034112;
        public static final int background1 = 2131034113;
        public static final int background1_h = 2131034114;
        public static final int background2 = 2131034115;
        public static final int background2_h = 2131034116;
        public static final int background3 = 2131034117;
        public static final int background3_h = 2131034118;
        public static final int background4 = 2131034119;
        public static final int background4_h = 2131034120;
        public static final int background_h = 2131034121;
        /**
         * background_small_1 to background_small_4 are entries 10 to 13.
         */
        public static final int background_small_1 = 2131034122;
        public static final int background_small_2 = 2131034123;
        public static final int background_small_3 = 2131034124;
        public static final int background_small_4 = 2131034125;
        public static final int camera = 2131034126;
        public static final int cancel_light = 2131034127;
        public static final int cancel_normal = 2131034128;
        public static final int contact = 2131034129;
        /**
         * controller_move1 to 8, controller_side_left1 to 8 and controller_side_right1 to 8 are three
         * runs of eight starting at 18, 26 and 34. Item n of a run is its first ID plus n minus 1; for
         * example, controller_side_left5 is 26 + 4 = 30.
         */
        public static final int controller_move1 = 2131034130;
        public static final int controller_move2 = 2131034131;
        public static final int controller_move3 = 2131034132;
        public static final int controller_move4 = 2131034133;
        public static final int controller_move5 = 2131034134;
        public static final int controller_move6 = 2131034135;
        public static final int controller_move7 = 2131034136;
        public static final int controller_move8 = 2131034137;
        public static final int controller_side_left1 = 2131034138;
        public static final int controller_side_left2 = 2131034139;
        public static final int controller_side_left3 = 2131034140;
        public static final int controller_side_left4 = 2131034141;
        public static final int controller_side_left5 = 2131034142;
        public static final int controller_side_left6 = 2131034143;
        public static final int controller_side_left7 = 2131034144;
        public static final int controller_side_left8 = 2131034145;
        public static final int controller_side_right1 = 2131034146;
        public static final int controller_side_right2 = 2131034147;
        public static final int controller_side_right3 = 2131034148;
        public static final int controller_side_right4 = 2131034149;
        public static final int controller_side_right5 = 2131034150;
        public static final int controller_side_right6 = 2131034151;
        public static final int controller_side_right7 = 2131034152;
        public static final int controller_side_right8 = 2131034153;
        /**
         * R$raw.default_wallpaper is 0x7F05002A and R$drawable.default_wallpaper is 0x7F02008C. The
         * raw one is read as bytes, the drawable one through getDrawable.
         */
        public static final int default_wallpaper = 2131034154;
        public static final int desk = 2131034155;
        public static final int dialog_bg = 2131034156;
        public static final int download_light = 2131034157;
        public static final int download_normal = 2131034158;
        public static final int facebook = 2131034159;
        public static final int gesture = 2131034160;
        public static final int go_city = 2131034161;
        public static final int home = 2131034162;
        public static final int kuai_bg = 2131034163;
        public static final int kuai_bg_t = 2131034164;
        public static final int messege = 2131034165;
        public static final int move_5 = 2131034166;
        /**
         * music_bar is entry 55, and music_bar0 to music_bar6 follow at 56 to 62. Because music_bar0
         * is not music_bar, a zero-based index must count from music_bar0.
         */
        public static final int music_bar = 2131034167;
        public static final int music_bar0 = 2131034168;
        public static final int music_bar1 = 2131034169;
        public static final int music_bar2 = 2131034170;
        public static final int music_bar3 = 2131034171;
        public static final int music_bar4 = 2131034172;
        public static final int music_bar5 = 2131034173;
        public static final int music_bar6 = 2131034174;
        public static final int music_bar_bg = 2131034175;
        public static final int music_bg = 2131034176;
        public static final int music_bg_h = 2131034177;
        /**
         * Each music_ control sits one below its _click partner: music_last is 66 and music_last_click
         * 67, up to music_stop at 72 and music_stop_click at 73.
         */
        public static final int music_last = 2131034178;
        public static final int music_last_click = 2131034179;
        public static final int music_next = 2131034180;
        public static final int music_next_click = 2131034181;
        public static final int music_play = 2131034182;
        public static final int music_play_click = 2131034183;
        public static final int music_stop = 2131034184;
        public static final int music_stop_click = 2131034185;
        public static final int new_app = 2131034186;
        public static final int phone = 2131034187;
        public static final int setting = 2131034188;
        /**
         * temp_c and temp_f are entries 77 and 78.
         */
        public static final int temp_c = 2131034189;
        public static final int temp_f = 2131034190;
        public static final int twitter = 2131034191;
        public static final int uid = 2131034192;
        /**
         * The weather_ raw entries run 81 to 89. Their names differ from the R$string weather words,
         * such as weather_rain here against weather_rainy there, so matching names across the two
         * classes by spelling fails.
         */
        public static final int weather_bg = 2131034193;
        public static final int weather_clound = 2131034194;
        public static final int weather_default = 2131034195;
        public static final int weather_fog = 2131034196;
        public static final int weather_overcast = 2131034197;
        public static final int weather_rain = 2131034198;
        public static final int weather_snow = 2131034199;
        public static final int weather_sunny = 2131034200;
        public static final int weather_thunder = 2131034201;
        public static final int wp_calendar_bg = 2131034202;
        public static final int wp_camera = 2131034203;
        public static final int wp_camera_bg = 2131034204;
        public static final int wp_contact_bg = 2131034205;
        public static final int wp_contacts = 2131034206;
        public static final int wp_controller = 2131034207;
        public static final int wp_controoler_bg = 2131034208;
        public static final int wp_facebook = 2131034209;
        public static final int wp_facebook_bg = 2131034210;
        public static final int wp_gallery = 2131034211;
        public static final int wp_gallery_bg = 2131034212;
        public static final int wp_home = 2131034213;
        public static final int wp_home_bg = 2131034214;
        public static final int wp_mail = 2131034215;
        public static final int wp_mail_bg = 2131034216;
        public static final int wp_map_bg = 2131034217;
        public static final int wp_maps = 2131034218;
        public static final int wp_market = 2131034219;
        public static final int wp_market_bg = 2131034220;
        public static final int wp_message_bg = 2131034221;
        public static final int wp_messaging = 2131034222;
        public static final int wp_music = 2131034223;
        public static final int wp_music_bg = 2131034224;
        public static final int wp_phone = 2131034225;
        public static final int wp_phone_bg = 2131034226;
        public static final int wp_time_bg = 2131034227;
        public static final int wp_weather_bg = 2131034228;
    }

    /**
     * String IDs use type byte 0x06, entries 0 to 267. addcity_title_label is 2131099648 (0x7F060000),
     * and locate_timeout, the last, is 2131099915 (0x7F06010B). getString with an ID outside this
     * table throws Resources.NotFoundException.
     */
    public static final class string {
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
        public static final int btn_ok = 2131099916;
        public static final int download_app = 2131099917;
        public static final int goscreenlock_switcher_bluetooth_fail = 2131099918;
        public static final int goscreenlock_switcher_cannot_open_bluetooth = 2131099919;
        public static final int goscreenlock_switchview_bluth_open_failed = 2131099920;
        public static final int msg_invert_theme_not_install = 2131099921;
        public static final int package_name = 2131099922;
        public static final int title_invert_theme_dlg = 2131099923;
    }

    /**
     * Style IDs use type byte 0x0a, entries 0 to 7; MyDialog is 0x7F0A0000.
     */
    public static final class style {
        public static final int AppTheme = 2131361793;
        public static final int HelperTheme = 2131361794;
        public static final int MyDialog = 2131361792;
        /**
         * A Java field cannot hold a dot, so a dotted style name appears here with underscores.
         */
        public static final int Theme_ScreenSaver = 2131361795;
        public static final int Theme_Translucent = 2131361796;
        public static final int Theme_Translucent_fingerconver = 2131361797;
        public static final int dialog = 2131361799;
        public static final int shareDialog = 2131361798;
    }

    /**
     * XML IDs use type byte 0x04, entries 0 to 4. Resources.getXml returns a parser for each one.
     */
    public static final class xml {
        public static final int config = 2130968576;
        public static final int countries = 2130968577;
        public static final int countries_deadprice = 2130968578;
        public static final int discount_countries = 2130968579;
        public static final int discount_countries_deadprice = 2130968580;
    }
}
