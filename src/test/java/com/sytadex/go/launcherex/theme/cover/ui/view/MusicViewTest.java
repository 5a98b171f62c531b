/*
 * Runs the music tile, item 5 of the cover, against a MusicService built by Robolectric, with
 * songs added to a test media store. setUp installs the store, records each ShadowMediaPlayer
 * created, and registers the service's binder for bindService, so the tile and the test reach the
 * same service through IMusicService. Frame is a Canvas that keeps what the tile draws inside its
 * rectangle, which lets a test find the buttons, the progress knob and the shown song. Taps go to
 * the cover rather than the tile, so they also pass through the cover's routing of touches to
 * tiles.
 */
package com.sytadex.go.launcherex.theme.cover.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;

import com.sytadex.go.launcherex.theme.cover.CoverView;
import com.sytadex.go.launcherex.theme.cover.ThemeBitmapManager;
import com.sytadex.go.launcherex.theme.musicplay.IMusicService;
import com.sytadex.go.launcherex.theme.musicplay.MusicService;
import com.sytadex.go.launcherex.theme.musicplay.TestMediaStore;

import launcherhost.LauncherHostActivity;
import testsupport.TestViews;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The music tile as the launcher stand-in runs it, with the music service bound to it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-port-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MusicViewTest {
	/**
	 * Indices into Frame.spots, in the order the tile draws its buttons.
	 */
	private static final int LAST = 0, PLAY = 1, NEXT = 2;

	private final Application mApp = RuntimeEnvironment.getApplication();
	/**
	 * Filled by the create listener; playing() reads index 0, so each test expects playback to go
	 * through the first player created.
	 */
	private final List<ShadowMediaPlayer> mPlayers = new ArrayList<ShadowMediaPlayer>();
	private IMusicService mService;
	private ActivityController<LauncherHostActivity> mHost;
	private CoverView mCover;

	/** One drawing of the cover, keeping what the music tile drew. */
	private class Frame extends Canvas {
		final Bitmap shot;
		final List<String> texts = new ArrayList<String>();
		final List<float[]> spots = new ArrayList<float[]>();
		final List<Bitmap> bitmaps = new ArrayList<Bitmap>();

		Frame(Bitmap shot) {
			super(shot);
			this.shot = shot;
		}

		@Override
		public void drawText(String text, float x, float y, Paint paint) {
			// Only draws whose anchor point lies inside the music tile's mRect are kept, so other
			// tiles' drawing is ignored.
			if (tile().mRect.contains((int) x, (int) y)) {
				texts.add(text);
			}
			super.drawText(text, x, y, paint);
		}

		@Override
		public void drawBitmap(Bitmap bitmap, float x, float y, Paint paint) {
			if (tile().mRect.contains((int) x, (int) y)) {
				// Keeps the bitmap's centre for tapping and its left edge for knobX; the integer
				// division rounds half the size down.
				spots.add(new float[] { x + bitmap.getWidth() / 2, y + bitmap.getHeight() / 2, x });
				bitmaps.add(bitmap);
			}
			super.drawBitmap(bitmap, x, y, paint);
		}

		/** The tile draws its three buttons first: previous, play (or stop), next. */
		float[] button(int which) {
			return spots.get(which);
		}

		/** The progress knob is the last bitmap the tile draws; its left edge follows the progress. */
		float knobX() {
			return spots.get(spots.size() - 1)[2];
		}

		/** Whether the given art shows in the play button's place, above the word at its middle. */
		boolean shows(String art) {
			Bitmap b = ThemeBitmapManager.getInstance(mApp).getBitmap(art);
			float[] at = button(PLAY);
			// Compares one pixel of the art, at its horizontal centre and a fifth of its height,
			// with the same spot in the frame: the button centre minus half the art's height is
			// the art's top, plus a fifth.
			return b.getPixel(b.getWidth() / 2, b.getHeight() / 5)
					== shot.getPixel((int) at[0], (int) at[1] - b.getHeight() / 2 + b.getHeight() / 5);
		}
	}

	@Before
	public void setUp() {
		TestMediaStore.install();
		// The listener fires for each MediaPlayer created after this point, including those the
		// service creates.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> mPlayers.add(shadow));
		// the system binds the tile to the running music service
		MusicService service = Robolectric.buildService(MusicService.class).create().get();
		// The service's binder is wrapped once, and the same binder is handed to the tile when it
		// binds, so both see one service.
		mService = IMusicService.Stub.asInterface(service.onBind(null));
		shadowOf(mApp).setComponentNameAndServiceForBindService(new ComponentName(mApp, MusicService.class),
				mService.asBinder());
	}

	private long song(String title, String artist, int duration) {
		// Returns the new row's id, which delete uses later.
		return TestMediaStore.addSong(mApp, "/sdcard/Music/" + title + ".mp3", title, artist, duration);
	}

	private MusicView startTile() {
		mHost = Robolectric.buildActivity(LauncherHostActivity.class).setup();
		mCover = mHost.get().getCover();
		// Runs what setup left queued on the main looper before the tile is read.
		idle(0);
		return tile();
	}

	private MusicView tile() {
		return (MusicView) mCover.getItems().get(5);
	}

	private Frame draw() {
		Frame frame = new Frame(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
		mCover.draw(frame);
		return frame;
	}

	private void tap(float[] at) {
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP }) {
			TestViews.touch(mCover, action, at[0], at[1]);
		}
		idle(0);
	}

	private static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	private String playing() {
		// The data source of the first player, compared as a string with the expected file.
		return mPlayers.get(0).getDataSource().toString();
	}

	@Test
	public void showsTheSongAndPlayStartsAndPausesIt() throws Exception {
		song("Alpha", "Ann", 125000);
		song("Bravo", "Bob", 90000);
		// not music: a notification sound sorted before the songs stays out of the list
		TestMediaStore.addRow(mApp, "/sdcard/Notifications/ding.ogg", "Aaa ding", "", 1000, 0);
		startTile();
		Frame frame = draw();
		// Texts come as title, artist and duration, with 125000 ms shown as 2:05; the ding row
		// sorts first by title but is not in the list.
		assertEquals("[Alpha, Ann, 2:05]", frame.texts.toString());
		assertTrue(frame.shows("music_play"));

		// Button positions are read from the drawing, so taps follow the layout.
		tap(frame.button(PLAY));
		assertTrue(mService.isPlaying());
		assertEquals(DataSource.toDataSource("/sdcard/Music/Alpha.mp3").toString(), playing());
		Frame started = draw();
		assertTrue(started.shows("music_stop"));
		idle(10000);
		Frame later = draw();
		// 10 s of a 125 s song should move the knob 10/125 of 404 px, 32.32 px, within 1.5 px.
		assertEquals(404 * 10 / 125f, later.knobX() - started.knobX(), 1.5f);

		tap(later.button(PLAY));
		assertFalse(mService.isPlaying());
		assertTrue(draw().shows("music_play"));

		// Taking the host down must unbind the tile from the service.
		mHost.pause().stop().destroy();
		assertEquals(0, shadowOf(mApp).getBoundServiceConnections().size());
	}

	@Test
	public void nextAndPreviousWrapAndAnEndedSongMovesOn() throws Exception {
		song("Alpha", "Ann", 125000);
		song("Bravo", "Bob", 90000);
		song("Charlie", "Cy", 60000);
		startTile();
		Frame frame = draw();
		// From the first song, previous wraps to the last, Charlie, and next from Charlie wraps to
		// Alpha; frame is reused because the buttons stay in place.
		tap(frame.button(LAST));
		assertEquals("Charlie", draw().texts.get(0));
		tap(frame.button(NEXT));
		assertEquals("Alpha", draw().texts.get(0));
		tap(frame.button(NEXT));
		assertEquals("Bravo", draw().texts.get(0));

		tap(frame.button(PLAY));
		assertTrue(mService.isPlaying());
		// Bravo lasts 90 s; after 91 s it has ended and the service has moved on to Charlie and is
		// still playing.
		idle(91000);
		assertTrue(mService.isPlaying());
		// Charlie plays on the same first player, so the service reuses one player between songs.
		assertEquals(DataSource.toDataSource("/sdcard/Music/Charlie.mp3").toString(), playing());
		assertEquals("Charlie", draw().texts.get(0));
	}

	@Test
	public void deletedSongsShortenTheListAndItStartsAgainAtItsFirstSong() throws Exception {
		song("Alpha", "Ann", 125000);
		long bravo = song("Bravo", "Bob", 90000);
		long charlie = song("Charlie", "Cy", 60000);
		startTile();
		Frame frame = draw();
		tap(frame.button(NEXT));
		tap(frame.button(NEXT));
		assertEquals("Charlie", draw().texts.get(0));

		// the music service tells the tile that the media store changed
		delete(charlie);
		// Charlie was the current song; once it is deleted and the refresh arrives, the tile shows
		// the first song, Alpha.
		mApp.sendBroadcast(new Intent("notify_refresh_playlist"));
		idle(0);
		assertEquals("Alpha", draw().texts.get(0));

		// deleted while the launcher was away: the tile scans again when it resumes
		tap(frame.button(NEXT));
		mHost.pause();
		delete(bravo);
		mHost.resume();
		assertEquals("Alpha", draw().texts.get(0));
		tap(frame.button(PLAY));
		// Playing Alpha shows that the service's list also lost the deleted songs.
		assertEquals(DataSource.toDataSource("/sdcard/Music/Alpha.mp3").toString(), playing());
	}

	private void delete(long song) {
		mApp.getContentResolver().delete(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "_id=?",
				new String[] { String.valueOf(song) });
	}

	@Test
	public void withNoSongsPlayAsksForAScanAndASongTheScanAddsShowsAndPlays() throws Exception {
		startTile();
		tap(draw().button(PLAY));
		// The last broadcast sent must be a media-scan request for the root of external storage.
		Intent scan = shadowOf(mApp).getBroadcastIntents().get(shadowOf(mApp).getBroadcastIntents().size() - 1);
		assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
		assertEquals(Uri.parse("file://" + Environment.getExternalStorageDirectory().getAbsolutePath()), scan.getData());
		assertFalse(mService.isPlaying());

		// the scan adds a song to the media store; the tile shows it without a pause or resume
		song("Delta", "Dee", 3725000);
		idle(0);
		Frame frame = draw();
		assertEquals("[Delta, Dee, 1:02:05]", frame.texts.toString());
		tap(frame.button(PLAY));
		assertTrue(mService.isPlaying());
		assertEquals(DataSource.toDataSource("/sdcard/Music/Delta.mp3").toString(), playing());
	}
}
