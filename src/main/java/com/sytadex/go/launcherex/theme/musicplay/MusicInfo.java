package com.sytadex.go.launcherex.theme.musicplay;

/**
 * 一首歌曲的信息（来自媒体库）
 */
public class MusicInfo {
	/** 媒体库中的 id */
	public long id;
	/** 文件路径 */
	public String path;
	public String title;
	public String artist;
	/** 时长，毫秒 */
	public long duration;
}
