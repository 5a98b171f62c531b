package com.evrotia.goscreenlock.bigtheme.venus.switcher.handler;

/**
 * One quick switch of the lock screen. FlashlightOpenService holds one of each and calls them on
 * the switch requests SwitcherLayout sends.
 */
interface ISwitcherable {

	/**
	 * 切换开关状态
	 */
	public void switchState();

	/**
	 * 广播开关当前状态, with the switch's BroadcastBean action and the int extra STATUS
	 */
	public void broadCastState();

	/**
	 * @return 开关类型
	 */
	public int getSwitchType();

	/**
	 * Unregisters whatever the handler registered. A second call does nothing.
	 */
	public void cleanUp();
}
