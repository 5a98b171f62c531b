/*
 * Drives MusicService only through broadcasts and reads its state back through the IMusicService
 * binder interface. Each action carries the song as an extra named after the action itself, given
 * either as a media store id (Long) or as a file path (String). TestMediaStore supplies the songs
 * and tells Robolectric's MediaPlayer how long each one plays. Every player that gets created is
 * recorded in mPlayers, so a test can check its data source. The play state the service announces
 * is read from the last recorded "update_now_is_playing_flag" broadcast.
 */
package com.sytadex.go.launcherex.theme.musicplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import testsupport.Intents;

@RunWith(RobolectricTestRunner.class)
public class MusicServiceTest {
	private final Application mApp = RuntimeEnvironment.getApplication();
	private final List<ShadowMediaPlayer> mPlayers = new ArrayList<ShadowMediaPlayer>();
	private IMusicService mService;

	@Before
	public void setUp() {
		TestMediaStore.install();
		// The listener is set before the service is created, so every player it creates is
		// recorded, in order of creation.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> mPlayers.add(shadow));
		// Passing the binder from onBind to asInterface in the same process gives back the local
		// object, so these calls skip parceling.
		mService = IMusicService.Stub.asInterface(
				Robolectric.buildService(MusicService.class).create().get().onBind(null));
	}

	private void send(String action, Object song) {
		Intent intent = new Intent(action);
		// A Long goes as a long extra and a String as a string extra; a null song, as for pause,
		// adds no extra.
		if (song instanceof Long) {
			intent.putExtra(action, (Long) song);
		} else if (song != null) {
			intent.putExtra(action, (String) song);
		}
		mApp.sendBroadcast(intent);
		// Receivers run on the main looper, so idling it makes the service act on the broadcast
		// before the caller asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private boolean lastPlayingFlag() {
		Intent last = Intents.lastBroadcast("update_now_is_playing_flag");
		if (last == null) {
			throw new AssertionError("no playing flag sent");
		}
		return last.getBooleanExtra("update_now_is_playing_flag", false);
	}

	@Test
	public void pauseResumesTheSameSongAndNextKeepsThePlayState() throws RemoteException {
		long a = TestMediaStore.addSong(mApp, "/sdcard/Music/a.mp3", "A", "X", 100000);
		long b = TestMediaStore.addSong(mApp, "/sdcard/Music/b.mp3", "B", "Y", 90000);

		send("status_play", a);
		// Moves the simulated clock 10 s; the player's position follows it, so pausing now gives
		// about 10000 ms, within 100.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
		assertTrue(mService.isPlaying());
		assertTrue(lastPlayingFlag());
		send("status_pause", null);
		assertFalse(mService.isPlaying());
		assertFalse(lastPlayingFlag());
		int paused = mService.getPosition();
		assertEquals(10000, paused, 100);

		// Playing the paused song again resumes at the paused position instead of starting over.
		send("status_play", a);
		assertTrue(mService.isPlaying());
		assertEquals(paused, mService.getPosition(), 100);

		// Next while playing starts b from 0 and keeps playing; the first player created now has
		// b's path as its data source.
		send("status_next", b);
		assertTrue(mService.isPlaying());
		assertEquals(0, mService.getPosition(), 100);
		assertEquals(DataSource.toDataSource("/sdcard/Music/b.mp3"), mPlayers.get(0).getDataSource());

		send("status_pause", null);
		// Next while paused loads a but stays paused at position 0, and the flag sent is still
		// false.
		send("status_next", a);
		assertFalse(mService.isPlaying());
		assertEquals(0, mService.getPosition());
		assertFalse(lastPlayingFlag());
	}

	@Test
	public void anUnreadableFilePlaysNothing() throws RemoteException {
		// The path is not in TestMediaStore, and preparing it throws IOException, so the service
		// ends up not playing, at 0, and announces false.
		ShadowMediaPlayer.addException(DataSource.toDataSource("/sdcard/Music/bad.mp3"), new IOException("unreadable"));
		send("status_play", "/sdcard/Music/bad.mp3");
		assertFalse(mService.isPlaying());
		assertEquals(0, mService.getPosition());
		assertFalse(lastPlayingFlag());
	}

	@Test
	public void anotherProcessReachesTheServiceThroughItsBinder() throws RemoteException {
		TestMediaStore.addSong(mApp, "/sdcard/Music/a.mp3", "A", "X", 100000);
		final IBinder local = mService.asBinder();
		// a binder that only forwards transactions, as the binder of another process does
		IMusicService remote = IMusicService.Stub.asInterface(new Binder() {
			@Override
			protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
				return local.transact(code, data, reply, flags);
			}
		});
		// Confirms remote is a proxy and not the service object.
		assertNotSame(mService, remote);
		assertFalse(remote.isPlaying());

		send("status_play", "/sdcard/Music/a.mp3");
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertTrue(remote.isPlaying());
		assertEquals(3000, remote.getPosition(), 100);
	}

	@Test
	public void timeIsMinutesAndSecondsOrHoursMinutesAndSeconds() {
		// formatTime takes seconds: 125 gives 2:05, 9 gives 0:09 with the seconds padded, and 3725
		// (1 h, 2 min, 5 s) gives 1:02:05 with the minutes padded once hours show.
		assertEquals("2:05", MusicPlayUtils.formatTime(mApp, 125));
		assertEquals("0:09", MusicPlayUtils.formatTime(mApp, 9));
		assertEquals("1:02:05", MusicPlayUtils.formatTime(mApp, 3725));
	}
}
