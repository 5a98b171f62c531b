package com.evrotia.goscreenlock.bigtheme.venus;

/**
 * Raw IDs use type byte 0x05, entries 0 to 116, from background (2131034112, 0x7F050000) to
 * wp_weather_bg (2131034228, 0x7F050074). Resources.openRawResource opens a raw ID as a byte
 * stream of the file as packaged.
 */
public final class R$raw {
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
