/*
 * Holds the string actions used for broadcast Intents when a switch's state changes, plus the
 * extra keys those broadcasts carry. Handlers in this package build an Intent from one of these
 * actions, put an int under STATUS and send it. The auto-rotate handler sends 1 for on and 0 for
 * off. The Bluetooth handler also sends 2 when the adapter is missing or airplane mode blocks it.
 * The FAILED_ and CLICKABLE_ actions carry no status: the Bluetooth handler sends CLICKABLE_BLUTH
 * before every toggle attempt and FAILED_BLUTH when the toggle is refused.
 */
package com.evrotia.goscreenlock.bigtheme.venus.switcher;

/**
 * BROADCASTS lists eighteen change actions, each string equal to one of the single-action
 * constants below. REBOOT, MOBILE_NET_4G and the FAILED_ and CLICKABLE_ actions are not in it, so
 * code that iterates the array, for example to build an IntentFilter, will not see those. The
 * array repeats the literal strings instead of referencing the constants, so a new change action
 * and its entry here must be kept in step by hand.
 */
public class BroadcastBean {
	
	// 所有的广播事件
	public static final String[] BROADCASTS = { 
		
		"venus_switch_wifi_change", 
		"venus_switch_gprs_change",
		"venus_switch_gps_change", 
		"venus_switch_blue_tooth_change", 
		"venus_switch_airplane_change",
		"venus_switch_auto_rotate_change",
		"venus_switch_auto_sync_change", 
		"venus_switch_brightness_change", 
		"venus_switch_ringer_change",
		"venus_switch_vibrate_change",
		"venus_switch_timeout_change",
		"venus_switch_lock_screen_change",
		"venus_switch_battery_change",
		"venus_switch_sd_mount_change",
		"venus_switch_sd_volume_mount_change",
		"venus_switch_wifi_ap_change",
		"venus_haptic_feedback_change",
		"venus_flash_light_change",
	};
	
	/**
	 * 开关状态
	 */
	public static final String STATUS = "STATUS";
	/**
	 * WIFI状态改变
	 */
	public static final String WIFI_CHANGE = "venus_switch_wifi_change";
	
	/**
	 * 定位状态改变
	 */
	public static final String GPS_CHANGE = "venus_switch_gps_change";
	
	/**
	 * 蓝牙状态改变
	 */
	public static final String BLUE_TOOTH_CHANGE = "venus_switch_blue_tooth_change";
	
	/**
	 * 自动旋转状态改变
	 */
	public static final String AUTO_ROTATE_CHANGE = "venus_switch_auto_rotate_change";
	
	/**
	 * 同步设置改变
	 */
	public static final String AUTO_SYNC_CHANGE = "venus_switch_auto_sync_change";
	
	/**
	 * 亮度设置改变
	 */
	public static final String BRIGHTNESS_CHANGE = "venus_switch_brightness_change";
	
	/**
	 * 超时设置改变
	 */
	public static final String TIMEOUT_CHANGE = "venus_switch_timeout_change";
	
	/**
	 * 铃声改变
	 */
	public static final String RINGER_CHANGE = "venus_switch_ringer_change";
	
	/**
	 * 震动改变
	 */
	public static final String VIBRATE_CHANGE = "venus_switch_vibrate_change";
	
	/**
	 * 飞行模式改变
	 */
	public static final String AIRPLANE_CHANGE = "venus_switch_airplane_change";
	
	/**
	 * 重启设置改变
	 */
	public static final String REBOOT = "venus_switch_reboot_change";
	
	/**
	 * 锁屏改变
	 */
	public static final String LOCK_SCREEN_CHANGE = "venus_switch_lock_screen_change";
	
	/**
	 * 电池提示改变
	 */
	public static final String BATTERY_CHANGE = "venus_switch_battery_change";
	
	/**
	 * SD卡挂载状态改变
	 */
	public static final String SD_MOUNT_CHANGE = "venus_switch_sd_mount_change";
	
	
	/**
	 * SD卡挂载盘符状态改变
	 */
	public static final String SD_VOLUME_MOUNT_CHANGE = "venus_switch_sd_volume_mount_change";
	
	/**
	 * GPRS数据改变
	 */
	public static final String GPRS_CHANGE = "venus_switch_gprs_change";
	
	/**
	 * 热点设置
	 */
	public static final String WIFI_AP_CHANGE = "venus_switch_wifi_ap_change";
	
	/**
	 * 触感反馈
	 */
	public static final String HAPTIC_FEEDBACK_CHANGE = "venus_haptic_feedback_change";
	
	/**
	 * 扩展字段,是否触感反馈
	 */
	public static final String EXTRA_HAPTICFEEDBACK_STATE = "EXTRA_HAPTICFEEDBACK_STATE";
	
	/**
	 * 手电筒
	 */
	public static final String FLASH_LIGHT = "venus_flash_light_change";
	
	/**
	 * 4G
	 */
	public static final String MOBILE_NET_4G = "venus_mobile_net_4g_change";
	
	/**
	 * 网络开关负反馈，蓝牙
	 */
	public static final String FAILED_BLUTH = "venus_failed_bluth_change";
	/**
	 * 网络开关负反馈，WIFI
	 */
	public static final String FAILED_WIFI = "venus_failed_wifi_change";
	/**
	 * 网络开关负反馈，接入点
	 */
	public static final String FAILED_APN = "venus_failed_apn_change";
	/**
	 * 网络开关负反馈，铃声
	 */
	public static final String FAILED_RING = "venus_failed_ring_change";
	/**
	 * 网络开关负反馈，蓝牙可操作
	 */
	public static final String CLICKABLE_BLUTH = "venus_failed_bluth_clickable";
	/**
	 * 网络开关负反馈，WIFI可操作
	 */
	public static final String CLICKABLE_WIFI = "venus_failed_wifi_clickable";
	/**
	 * 网络开关负反馈，接入点可操作
	 */
	public static final String CLICKABLE_APN = "venus_failed_apn_clickable";
	/**
	 * 网络开关负反馈，铃声可操作
	 */
	public static final String CLICKABLE_RING = "venus_failed_ring_clickable";
}
