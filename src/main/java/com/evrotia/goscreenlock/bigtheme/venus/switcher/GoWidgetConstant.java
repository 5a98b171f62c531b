package com.evrotia.goscreenlock.bigtheme.venus.switcher;

/**
 * 桌面插件和go widget交互及go widget相关信息
 */
public class GoWidgetConstant {

	/**
	 * 包名
	 */
	public static final String GOWIDGET = "com.sytadex.gowidget";
	
	/**
	 * 参数:主题id
	 */
	public static final String GOWIDGET_THEMEID = "gowidget_themeid";
	
	/**
	 * 参数:主题
	 */
	public static final String GOWIDGET_THEME = "gowidget_theme";
	
	/**
	 * 添加插件广播
	 */
    public static final String ACTION_ADD = "com.sytadex.gowidget_action_add";

    /**
     * 开始执行插件广播,onstart
     */
    public static final String ACTION_START = "com.sytadex.gowidget_action_start";
    
    /**
     * 停止插件广播，onstop
     */
    public static final String ACTION_STOP = "com.sytadex.gowidget_action_stop";
    
    /**
     * 删除插件广播，ondelete
     */
    public static final String ACTION_DELETE = "com.sytadex.gowidget_action_delete";

    /**
     * 更新插件广播
     */
    public static final String ACTION_UPDATE = "com.sytadex.gowidget_action_update";

    /**
     * 单个插件中界面的item点击广播
     */
    public static final String ACTION_ITEM_CLICK = "com.sytadex.gowidget_action_item_click";

    /**
     * 单个插件中的不同界面中的view点击广播
     */
    public static final String ACTION_VIEW_CLICK = "com.sytadex.gowidget_action_view_click";
    
    /**
     * 桌面插件通知GoWidget配置完成
     */
    public static final String ACTION_CONFIG_FINISH = "com.sytadex.gowidget_action_config_finish";

    /**
     * 参数:gowidget的id
     */
    public static final String GOWIDGET_ID = "gowidget_Id";
    
    /**
     * 参数:gowidget，类型type
     */
    public static final String GOWIDGET_TYPE = "gowidget_type";
    
    /**
     * 参数:gowidget的布局
     */
    public static final String GOWIDGET_LAYOUT = "gowidget_layout";
    
    /**
     * 参数:gowidget的provider
     */
    public static final String GOWIDGET_PROVIDER = "gowidget_provider";

    /**
     * 方法:gowidget添加项目onStart回调
     */
    public static final String METHOD_ON_START = "onStart";

    /**
     * 方法:gowidget删除项目onStop回调
     */
    public static final String METHOD_ON_STOP = "onStop";

    /**
     * 方法:gowidget项目移动到桌面删除回调
     */
    public static final String METHOD_ON_REMOVE = "onRemove";
    
    /**
     * 方法:gowidget项目完全删除回调
     */
    public static final String METHOD_ON_DELETE = "onDelete";
    
    /**
     * 方法:gowidget中的item点击回调
     */
    public static final String METHOD_ON_ITEM_CLICK = "onItemClick";

    /**
     * 方法:gowidget中的view点击回调
     */
    public static final String METHOD_ON_VIEW_CLICK = "onViewClick";
    
    /**
     * toast显示
     */
    public static final String ACTION_GO_WIDGET_TOAST = 
    		"com.sytadex.go.launcherex.gowidget.framework.ACTION_GO_WIDGET_TOAST_SWITCH";
    
	/**
	 * 参数；toast显示内容
	 */
	public static final String EXTRA_TOAST_STRING = "extra_toast_string";
	
	/**
	 * 参数：toast显示时间
	 */
	public static final String EXTRA_TOAST_DURATION = "extra_toast_duration";
}
