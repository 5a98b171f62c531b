package com.evrotia.goscreenlock.bigtheme.venus;

/**
 * Drawable IDs carry package byte 0x7F and type byte 0x02, and the low 16 bits are the entry
 * index. add_china_city_search_btn is 2130837504, 0x7F020000, entry 0. The last entry is 507, so
 * there are 508 drawables. javac inlines these static final ints into the classes that use them,
 * and those classes keep the old number until rebuilt. A value must match its entry in the
 * packaged resource table. Otherwise getDrawable throws Resources.NotFoundException or returns a
 * different image.
 */
public final class R$drawable {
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
}
