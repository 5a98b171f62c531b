/*
 * Keeps MusicView's service handle and connection flag in step with the binding: set on connect,
 * cleared on disconnect.
 */
package com.sytadex.go.launcherex.theme.cover.ui.view;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.sytadex.go.launcherex.theme.musicplay.IMusicService;

/**
 * 音乐服务的连接：把服务交给音乐组件
 */
class MusicServiceConnection implements ServiceConnection {
	final MusicView view;

	MusicServiceConnection(MusicView view) {
		this.view = view;
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder service) {
		view.mService = IMusicService.Stub.asInterface(service);
		// asInterface gives null for a null binder, so the flag is true only when a usable handle
		// was stored.
		view.mIsConnectMusicPlayerService = view.mService != null;
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
		view.mService = null;
		view.mIsConnectMusicPlayerService = false;
	}
}
