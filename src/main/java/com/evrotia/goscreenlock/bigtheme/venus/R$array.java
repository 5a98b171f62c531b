package com.evrotia.goscreenlock.bigtheme.venus;

/**
 * Array IDs use type byte 0x07. wallpaperlist is 2131165184, 0x7F070000, entry 0, and the ten
 * entries fill 0 to 9.
 */
public final class R$array {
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
