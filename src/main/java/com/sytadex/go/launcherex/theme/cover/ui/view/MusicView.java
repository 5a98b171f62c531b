/*
 * Draws a music-player card with previous, play/pause and next buttons, the current song's title,
 * artist and length, and a progress bar with an animated knob. The constructor binds to a music
 * service and registers a broadcast receiver, and onResume rescans the song list and reads the
 * real playing state from the service. Each doDraw call first runs doCountAction, which steps the
 * knob animation, polls the playback position and recomputes progress and centred text, then
 * paints. Touches only set pressed flags and send broadcasts naming a song id, while
 * mIsPlayingMusic, mService and the list index are shared by the touch, draw and lifecycle paths.
 * Layout uses portrait or landscape base values in design units scaled by DisplayUtils factors,
 * both at construction and on configuration change.
 */
package com.sytadex.go.launcherex.theme.cover.ui.view;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.RemoteException;
import android.view.MotionEvent;

import com.sytadex.go.launcherex.theme.cover.ThemeBitmapManager;
import com.sytadex.go.launcherex.theme.cover.DisplayUtils;
import com.sytadex.go.launcherex.theme.cover.ui.ILauncherCallback;
import com.sytadex.go.launcherex.theme.musicplay.IMusicService;
import com.sytadex.go.launcherex.theme.musicplay.MusicInfo;
import com.sytadex.go.launcherex.theme.musicplay.MusicPlayUtils;
import com.sytadex.go.launcherex.theme.musicplay.MusicScanner;

import java.util.ArrayList;

/**
 * 
 * Description：音乐组件
 * 
 */
public class MusicView extends ItemView implements ILauncherCallback, CoverStateListener {

	/**
	 * Portrait bounds of the card in unscaled design units, multiplied by DisplayUtils.sScaleX or
	 * sScaleY to get pixels.
	 */
	private static final float V_X = 12;
	private static final float V_Y = 363 ;
	private static final float V_WIDTH = 456;
	private static final float V_HEIGHT = 180 ;

	/**
	 * Landscape counterparts of the portrait bounds, scaled the same way.
	 */
	private static final float H_X = 11  ;
	private static final float H_Y = 251 ;
	private static final float H_WIDTH = 421 ;
	private static final float H_HEIGHT = 186 ;

	/**
	 * Left x of the title and artist text, recomputed by doCountAction on every draw so each line
	 * is centred within mWidth.
	 */
	private float mSongNameX;
	private float mSongArtistX;

	private Bitmap mMusicBg, mMusicBgH;// 横竖屏背景

	private Rect mSrcRect = new Rect();
	private Rect mDesRect = new Rect();

	/**
	 * Created with this view, registered in the constructor and unregistered in onDestroy.
	 */
	private MusicReceiver mReceiver;// 音乐广播

	/**
	 * Index into mProgressBars, kept within 0..6 by the clamps in doCountAction.
	 */
	private int mFrameIndex = 0;// 进度条渐变的图片index
	/**
	 * Counts draw calls while playing and is reset to 0 when it passes 3, which is when the knob
	 * frame advances.
	 */
	private int mCountNum = 0;// 动画播放帧数index
	/**
	 * Either +1 or -1; it flips sign at each end of the frame range so the animation bounces.
	 */
	private int mFrameDirection = 1;// 进度条渐变的方向性
	
	private String mSongName = "";// 歌曲名字
	private String mSongArtist = "";// 歌曲作者
	private String mSongTime = "";// 歌曲时间
	private Paint mTextPaint, mArtistPaint, mTimePaint;
	
	private Bitmap mMusicPlayBt, mMusicPlayBtClick, mMusicStopBt, mMusicStopBtClick, mMusicLastBt, mMusicLastBtClick,
			mMusicNextBt, mMusicNextBtClick;//播放按钮
	/**
	 * Pressed flags: a flag is set on ACTION_DOWN over its button and cleared on ACTION_UP,
	 * ACTION_CANCEL and onResume, and drawButton uses it to pick the *_click bitmap.
	 */
	private boolean mIsClickLast = false ;
	private boolean mIsClickPlay = false ;
	private boolean mIsClickStop = false ;
	private boolean mIsClickNext = false ;
	/**
	 * Package-private, so other classes in this package can update it; here it is refreshed from
	 * mService.isPlaying() in onResume and doCountAction and decides between play and pause, both
	 * for the broadcast and the bitmap.
	 */
	boolean mIsPlayingMusic = false;// 用来控制是否停止或开始播放
	/**
	 * Top-left corners of the three buttons in screen pixels; the hit test measures every button
	 * with the play bitmap's size.
	 */
	private PointF mLastPoint = new PointF();
	private PointF mPlayPoint = new PointF();
	private PointF mNextPoint = new PointF();
	// 播放列表
	ArrayList mAudioFiles = new ArrayList();
	// 当前正在播放的列表编号
	int mCurrentMusicNumber = 0;
	/**
	 * Must be created before bindMusicPlayService runs, and the same object is passed to
	 * unbindService in onDestroy.
	 */
	private ServiceConnection mOsc = null;
	// 音乐服务
	IMusicService mService = null;
	boolean mIsConnectMusicPlayerService = false;// 音乐服务是否绑定成功

	/**
	 * Last playback position read from the service; only its ratio to MusicInfo.duration is used,
	 * so both must share one unit.
	 */
	private float mPosition = 0;
	/**
	 * Despite the name, an absolute x pixel coordinate where the filled bar ends and the knob
	 * sits, not a fraction.
	 */
	private float mPercent = 0;
	
	/**
	 * The first drawable is the full track and the second the filled part, whose right edge is set
	 * to mPercent.
	 */
	private NinePatchDrawable mBarDrawable, mBarTouchDrawable;
	private int mModelBgNormalId, mModelBgTouchId;
	/**
	 * Seven knob frames, indexed by mFrameIndex.
	 */
	private Bitmap[] mProgressBars;//进度条图片集合数组

	public MusicView(Context context) {
		super(context);

		if (mOsc == null) {
			mOsc = new MusicServiceConnection(this);
		}
		// mOsc is assigned just above, so binding always gets a non-null connection.
		bindMusicPlayService();// 开始绑定服务

		if (DisplayUtils.isPortrait()) {
			mX = V_X * DisplayUtils.sScaleX ;
			mY = V_Y * DisplayUtils.sScaleY ;
			mWidth = V_WIDTH * DisplayUtils.sScaleX ;
			mHeight = V_HEIGHT * DisplayUtils.sScaleY ;
		} else {
			mX = H_X * DisplayUtils.sScaleX ;
			mY = H_Y * DisplayUtils.sScaleY ;
			mWidth = H_WIDTH * DisplayUtils.sScaleX ;
			mHeight = H_HEIGHT * DisplayUtils.sScaleY ;
		}
		// Truncates the float bounds to whole pixels; the same conversion is repeated in
		// onConfigurationChange.
		mRect.set((int) mX, (int) mY, (int) (mX + mWidth), (int) (mY + mHeight));

		mBackgroud = ThemeBitmapManager.getInstance(context).getBitmap("wp_music_bg");
		
		mModel = 6;
		Resources res = mContext.getResources();
		mModelBgNormalId = res.getIdentifier("music_bar_bg", "raw", "com.evrotia.goscreenlock.bigtheme.venus");
		mModelBgTouchId = res.getIdentifier("music_bar", "raw", "com.evrotia.goscreenlock.bigtheme.venus");

		mBarDrawable = (NinePatchDrawable) mContext.getResources().getDrawable(mModelBgNormalId);
		mBarTouchDrawable = (NinePatchDrawable) mContext.getResources().getDrawable(mModelBgTouchId);		

		// The array length 7 must match the clamp to 6 in doCountAction and the loop bound in
		// onResume.
		int count = 7 ;
		mProgressBars = new Bitmap[count];
		for (int i = 0; i < count; i++) {
			mProgressBars[i] = ThemeBitmapManager.getInstance(mContext).getBitmap("music_bar" + String.valueOf(i));
		}

		mMusicBgH = ThemeBitmapManager.getInstance(mContext).getBitmap("music_bg_h");
		mMusicBg = ThemeBitmapManager.getInstance(mContext).getBitmap("music_bg");

		mTextPaint = new Paint();
		mTextPaint.setTypeface(DisplayUtils.getTypeface(mContext));
		mTextPaint.setColor(Color.WHITE);
		mTextPaint.setAntiAlias(true);
		mTextPaint.setTextSize(18 * DisplayUtils.sDensity);

		mArtistPaint = new Paint();
		mArtistPaint.setTypeface(DisplayUtils.getTypeface(mContext));
		mArtistPaint.setColor(Color.WHITE);
		mArtistPaint.setAntiAlias(true);
		mArtistPaint.setTextSize(12 * DisplayUtils.sDensity);

		mTimePaint = new Paint();
		mTimePaint.setTypeface(DisplayUtils.getTypeface(mContext));
		mTimePaint.setColor(Color.WHITE);
		mTimePaint.setAntiAlias(true);
		mTimePaint.setTextSize(14 * DisplayUtils.sDensity);

		mMusicPlayBt = ThemeBitmapManager.getInstance(mContext).getBitmap("music_play");
		mMusicPlayBtClick = ThemeBitmapManager.getInstance(mContext).getBitmap("music_play_click");

		mMusicStopBt = ThemeBitmapManager.getInstance(mContext).getBitmap("music_stop");
		mMusicStopBtClick = ThemeBitmapManager.getInstance(mContext).getBitmap("music_stop_click");

		mMusicLastBt = ThemeBitmapManager.getInstance(mContext).getBitmap("music_last");
		mMusicLastBtClick = ThemeBitmapManager.getInstance(mContext).getBitmap("music_last_click");

		mMusicNextBt = ThemeBitmapManager.getInstance(mContext).getBitmap("music_next");
		mMusicNextBtClick = ThemeBitmapManager.getInstance(mContext).getBitmap("music_next_click");

		if (DisplayUtils.isPortrait()) {
			// Button corners are offsets from the card origin, 98 units apart. Portrait with scale
			// 1: mX 12 and mY 363 put the buttons at (117, 484), (215, 484) and (313, 484).
			mLastPoint.set(mX + 105 * DisplayUtils.sScaleX, mY + 121 * DisplayUtils.sScaleY);
			mPlayPoint.set(mX + 203 * DisplayUtils.sScaleX, mY + 121 * DisplayUtils.sScaleY);
			mNextPoint.set(mX + 301 * DisplayUtils.sScaleX, mY + 121 * DisplayUtils.sScaleY);
		} else {
			mLastPoint.set(mX + 95 * DisplayUtils.sScaleX, mY + 123 * DisplayUtils.sScaleY);
			mPlayPoint.set(mX + 193 * DisplayUtils.sScaleX, mY + 123 * DisplayUtils.sScaleY);
			mNextPoint.set(mX + 291 * DisplayUtils.sScaleX, mY + 123 * DisplayUtils.sScaleY);
		}		

		mReceiver = new MusicReceiver(this);
		// 注册广播接收器
		IntentFilter mFilter = new IntentFilter();
		mFilter.addAction("request_next_music");
		mFilter.addAction("update_now_is_playing_flag");
		mFilter.addAction("notify_refresh_playlist");
		// The receiver stays registered until onDestroy, so onDestroy must be called exactly once
		// per constructed view.
		mContext.registerReceiver(mReceiver, mFilter);
	}
	
	/**
	 * Called from the constructor, from a play press while not connected, and from every draw
	 * while mService is still null.
	 */
	private void bindMusicPlayService() {
		MusicPlayUtils.bindService(mContext, mOsc);
	}

	/**
	 * Copies only the first three entries, so the array must hold at least three values.
	 */
	public void setColor(int[] color) {
		mColor[0] = color[0];
		mColor[1] = color[1];
		mColor[2] = color[2];
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			checkIsClickButton(x, y);
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			mIsClickLast = false ;
			mIsClickNext = false ;
			mIsClickPlay = false ;
			mIsClickStop = false ;
			break;
		}
		return true ;
	}
	
	private void checkIsClickButton(float x, float y) {
		// Strict inequalities leave the edges outside, and the else-if chain means at most one
		// button reacts to a touch.
		if (x > mLastPoint.x && x < mLastPoint.x + mMusicPlayBt.getWidth() * DisplayUtils.sScaleX
				&& y > mLastPoint.y && y < mLastPoint.y + mMusicPlayBt.getHeight() * DisplayUtils.sScaleY) {
			mIsClickLast = true ;
			if (mAudioFiles != null && mAudioFiles.size() > 0) {
				// Wraps backwards: with 5 songs, index 0 becomes 4.
				mCurrentMusicNumber -= 1;
				if (mCurrentMusicNumber < 0) {
					mCurrentMusicNumber = mAudioFiles.size() - 1;
				}
				// The previous button sends the same "status_next" action as the next button,
				// carrying the id of the newly selected song.
				Intent status_last = new Intent("status_next");
				status_last.putExtra("status_next", ((MusicInfo) (mAudioFiles.get(mCurrentMusicNumber))).id);
				mContext.sendBroadcast(status_last);
			}
		} else if (x > mPlayPoint.x && x < mPlayPoint.x + mMusicPlayBt.getWidth() * DisplayUtils.sScaleX
				&& y > mPlayPoint.y && y < mPlayPoint.y + mMusicPlayBt.getHeight() * DisplayUtils.sScaleY) {
			// Rebinding does not wait for the connection; the broadcast below is still sent in the
			// same touch.
			if (!mIsConnectMusicPlayerService) {// 先判断音乐服务，没有绑定，重新绑定
				bindMusicPlayService();
			}
			mIsClickPlay = true ;
			if (!mIsPlayingMusic) {// 播放
				// With songs, the play request carries the current song's id; with an empty list,
				// a media scan of the external storage root is requested instead.
				if (mAudioFiles != null && mAudioFiles.size() > 0) {
					Intent status_play = new Intent("status_play");// 这里是开启播放音乐
					status_play.putExtra("status_play", ((MusicInfo) (mAudioFiles.get(mCurrentMusicNumber))).id);
					status_play.putExtra("flag_status_play", true);
					mContext.sendBroadcast(status_play);
				} else {
					mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
							.parse("file://"
									+ Environment.getExternalStorageDirectory().getAbsolutePath())));
				}
			} else {// 暂停
				// The pause request carries no song id.
				Intent status_pause = new Intent("status_pause");
				mContext.sendBroadcast(status_pause);
			}
		} else if (x > mNextPoint.x && x < mNextPoint.x + mMusicPlayBt.getWidth() * DisplayUtils.sScaleX
				&& y > mNextPoint.y && y < mNextPoint.y + mMusicPlayBt.getHeight() * DisplayUtils.sScaleY) {
			mIsClickNext = true ;
			if (mAudioFiles != null && mAudioFiles.size() > 0) {
				// Wraps forwards: with 5 songs, index 4 becomes 0.
				mCurrentMusicNumber += 1;
				if (mCurrentMusicNumber > mAudioFiles.size() - 1) {
					mCurrentMusicNumber = 0;
				}
				Intent status_next = new Intent("status_next");
				status_next.putExtra("status_next", ((MusicInfo) (mAudioFiles.get(mCurrentMusicNumber))).id);
				mContext.sendBroadcast(status_next);
			}
		}
	}

	public void onCreate() {

	}

	@Override
	public void onResume() {
		super.onResume();

		mBackgroud = ThemeBitmapManager.getInstance(mContext).getBitmap("wp_music_bg");
		
		mMusicBgH = ThemeBitmapManager.getInstance(mContext).getBitmap("music_bg_h");
		mMusicBg = ThemeBitmapManager.getInstance(mContext).getBitmap("music_bg");

		mMusicPlayBt = ThemeBitmapManager.getInstance(mContext).getBitmap("music_play");
		mMusicPlayBtClick = ThemeBitmapManager.getInstance(mContext).getBitmap("music_play_click");

		mMusicStopBt = ThemeBitmapManager.getInstance(mContext).getBitmap("music_stop");
		mMusicStopBtClick = ThemeBitmapManager.getInstance(mContext).getBitmap("music_stop_click");

		mMusicLastBt = ThemeBitmapManager.getInstance(mContext).getBitmap("music_last");
		mMusicLastBtClick = ThemeBitmapManager.getInstance(mContext).getBitmap("music_last_click");

		mMusicNextBt = ThemeBitmapManager.getInstance(mContext).getBitmap("music_next");
		mMusicNextBtClick = ThemeBitmapManager.getInstance(mContext).getBitmap("music_next_click");
		
		Resources res = mContext.getResources();
		mModelBgNormalId = res.getIdentifier("music_bar_bg", "raw", "com.evrotia.goscreenlock.bigtheme.venus");
		mModelBgTouchId = res.getIdentifier("music_bar", "raw", "com.evrotia.goscreenlock.bigtheme.venus");

		mBarDrawable = (NinePatchDrawable) mContext.getResources().getDrawable(mModelBgNormalId);
		mBarTouchDrawable = (NinePatchDrawable) mContext.getResources().getDrawable(mModelBgTouchId);		
		for (int i = 0; i < 7; i++) {
			mProgressBars[i] = ThemeBitmapManager.getInstance(mContext).getBitmap("music_bar" + String.valueOf(i));
		}
		
		mIsClickLast = false ;
		mIsClickNext = false ;
		mIsClickPlay = false ;
		mIsClickStop = false ;
		// 每次界面回来时 播放列表文件
		MusicScanner scanner = new MusicScanner(mContext);
		// The scan runs on the calling thread and replaces the whole list, so a changed library
		// shows on the next resume.
		mAudioFiles = scanner.scan();
		// A list made shorter by deleted songs starts again at its first song.
		if (mCurrentMusicNumber >= mAudioFiles.size()) {
			mCurrentMusicNumber = 0;
		}
		// 真正得到播放状态
		if (mService != null) {
			try {
				mIsPlayingMusic = mService.isPlaying();
			} catch (RemoteException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public void onPause() {
	}

	@Override
	public void onDestroy() {
		super.cleanUp();
		if (mReceiver != null) {
			mContext.unregisterReceiver(mReceiver);
		}
		mContext.unbindService(mOsc);
		if (mMusicBg != null) {
			mMusicBg.recycle();
			mMusicBg = null;
		}
		if (mMusicBgH != null) {
			mMusicBgH.recycle();
			mMusicBgH = null;
		}
		if (mMusicLastBt != null) {
			mMusicLastBt.recycle();
			mMusicLastBt = null;
		}
		if (mMusicLastBtClick != null) {
			mMusicLastBtClick.recycle();
			mMusicLastBtClick = null;
		}
		if (mMusicPlayBt != null) {
			mMusicPlayBt.recycle();
			mMusicPlayBt = null;
		}
		if (mMusicPlayBtClick != null) {
			mMusicPlayBtClick.recycle();
			mMusicPlayBtClick = null;
		}
		if (mMusicStopBt != null) {
			mMusicStopBt.recycle();
			mMusicStopBt = null;
		}
		if (mMusicStopBtClick != null) {
			mMusicStopBtClick.recycle();
			mMusicStopBtClick = null;
		}
		if (mMusicNextBt != null) {
			mMusicNextBt.recycle();
			mMusicNextBt = null;
		}
		if (mMusicNextBtClick != null) {
			mMusicNextBtClick.recycle();
			mMusicNextBtClick = null;
		}

		// Progress frames are recycled but stay in the array; the isRecycled check skips any frame
		// already recycled.
		if (mProgressBars != null && mProgressBars.length > 0) {
			Bitmap bmp = null;
			for (int i = 0, size = mProgressBars.length; i < size; i++) {
				bmp = mProgressBars[i];
				if (bmp != null && !bmp.isRecycled()) {
					bmp.recycle();
					bmp = null;
				}
			}
		}
	}

	public void onStop() {
	}

	public void onWakeUp(Object args) {
	}

	public void onStatusBarChange(int visibility) {
	}

	public void onReadVersion(String version) {
	}

	@Override
	public void onConfigurationChange(Configuration newConfig) {
		if (DisplayUtils.isPortrait()) {
			mX = V_X * DisplayUtils.sScaleX ;
			mY = V_Y * DisplayUtils.sScaleY ;
			mWidth = V_WIDTH * DisplayUtils.sScaleX ;
			mHeight = V_HEIGHT * DisplayUtils.sScaleY ;

			mLastPoint.set(mX + 105 * DisplayUtils.sScaleX, mY + 121 * DisplayUtils.sScaleY);
			mPlayPoint.set(mX + 203 * DisplayUtils.sScaleX, mY + 121 * DisplayUtils.sScaleY);
			mNextPoint.set(mX + 301 * DisplayUtils.sScaleX, mY + 121 * DisplayUtils.sScaleY);
		} else {
			mX = H_X * DisplayUtils.sScaleX ;
			mY = H_Y * DisplayUtils.sScaleY ;
			mWidth = H_WIDTH * DisplayUtils.sScaleX ;
			mHeight = H_HEIGHT * DisplayUtils.sScaleY ;

			mLastPoint.set(mX + 95 * DisplayUtils.sScaleX, mY + 123 * DisplayUtils.sScaleY);
			mPlayPoint.set(mX + 193 * DisplayUtils.sScaleX, mY + 123 * DisplayUtils.sScaleY);
			mNextPoint.set(mX + 291 * DisplayUtils.sScaleX, mY + 123 * DisplayUtils.sScaleY);
		}		
		mRect.set((int) mX, (int) mY, (int) (mX + mWidth), (int) (mY + mHeight));
	}

	public void doDraw(Canvas c) {

	}

	@Override
	public void doDraw(Canvas c, Paint p, int alpha, float scale) {
		doCountAction();
		drawButton(c, p);
		if (DisplayUtils.isPortrait()) {
			if (mMusicBg != null && !mMusicBg.isRecycled()) {// 画音乐背景
				c.drawBitmap(mMusicBg, mX + 22 * DisplayUtils.sScaleX, mY + 30 * DisplayUtils.sScaleY, p);
			}
			// The baseline is a fixed offset plus the height of "00" in that paint, so text rows
			// stay in place whatever characters are shown.
			c.drawText(mSongName, mSongNameX, mY + 13 * DisplayUtils.sScaleY + getTextHeight(mTextPaint),
					mTextPaint);
			c.drawText(mSongArtist, mSongArtistX, mY + 45 * DisplayUtils.sScaleY
					+ getTextHeight(mArtistPaint), mArtistPaint);
			c.drawText(mSongTime, mX + 386 * DisplayUtils.sScaleX, mY + 73 * DisplayUtils.sScaleY
					+ getTextHeight(mTimePaint), mTimePaint);

			if (mBarDrawable != null) {
				// Portrait track runs from 22 to 426 design units, a width of 404 that matches the
				// factor in the progress formula, and is 4 units tall.
				mBarDrawable.setBounds((int) (mX + 22 * DisplayUtils.sScaleX), (int) (mY + 99 * DisplayUtils.sScaleY),
						(int) (mX + 426 * DisplayUtils.sScaleX), (int) (mY + 103 * DisplayUtils.sScaleY));
				mBarDrawable.draw(c);
			}

			if (mBarTouchDrawable != null) {
				// Left edge matches the track and right edge is mPercent, so the filled part grows
				// with the playback position.
				mBarTouchDrawable.setBounds((int) (mX + 22 * DisplayUtils.sScaleX), (int) (mY + 99 * DisplayUtils.sScaleY),
						(int) mPercent, (int) (mY + 103 * DisplayUtils.sScaleY));

				mBarTouchDrawable.draw(c);
			}

			if (mProgressBars != null) {
				// The knob frame is drawn 11 units left of mPercent, centring it on the end of the
				// filled part.
				c.drawBitmap(mProgressBars[mFrameIndex], mPercent - 11  * DisplayUtils.sScaleX,
						mY + 90 * DisplayUtils.sScaleY, p);
			}
		} else {
			if (mMusicBgH != null && !mMusicBgH.isRecycled()) {// 画音乐背景
				// The landscape background is stretched horizontally to mWidth minus 26 units,
				// matching the 13-unit inset on each side, at its own height; save and restore
				// undo the translate.
				c.save();
				c.translate(mX + 13 * DisplayUtils.sScaleX, mY + 38 * DisplayUtils.sScaleY);
				mSrcRect.set(0, 0, mMusicBgH.getWidth(), mMusicBgH.getHeight());
				mDesRect.set(0, 0, (int) (mWidth - 26 * DisplayUtils.sScaleX), mMusicBgH.getHeight());
				c.drawBitmap(mMusicBgH, mSrcRect, mDesRect, p);
				c.restore();
			}
			c.drawText(mSongName, mSongNameX, mY + 13 * DisplayUtils.sScaleY + getTextHeight(mTextPaint),
					mTextPaint);
			c.drawText(mSongArtist, mSongArtistX, mY + 45 * DisplayUtils.sScaleY
					+ getTextHeight(mArtistPaint), mArtistPaint);
			c.drawText(mSongTime, mX + 355 * DisplayUtils.sScaleX, mY + 73 * DisplayUtils.sScaleY
					+ getTextHeight(mTimePaint), mTimePaint);

			if (mBarDrawable != null) {
				// Landscape track runs from 10 to 410 units, a width of 400 that matches the
				// landscape progress formula.
				mBarDrawable.setBounds((int) (mX + 10 * DisplayUtils.sScaleX), (int) (mY + 99 * DisplayUtils.sScaleY),
						(int) (mX + 410 * DisplayUtils.sScaleX), (int) (mY + 103 * DisplayUtils.sScaleY));
				mBarDrawable.draw(c);
			}

			if (mBarTouchDrawable != null) {
				mBarTouchDrawable.setBounds((int) (mX + 10 * DisplayUtils.sScaleX), (int) (mY + 99 * DisplayUtils.sScaleY),
						(int) mPercent, (int) (mY + 103 * DisplayUtils.sScaleY));

				mBarTouchDrawable.draw(c);
			}

			if (mProgressBars != null) {
				c.drawBitmap(mProgressBars[mFrameIndex], mPercent - 11 * DisplayUtils.sScaleX,
						mY + 90 * DisplayUtils.sScaleY, p);
			}
		}
	}

	private void drawButton(Canvas c, Paint p) {
		// 画按钮
		if (mMusicLastBt != null && !mMusicLastBt.isRecycled()) {
			if(mIsClickLast) {
				c.drawBitmap(mMusicLastBtClick, mLastPoint.x, mLastPoint.y, p);
			} else {
				c.drawBitmap(mMusicLastBt, mLastPoint.x, mLastPoint.y, p);
			}
		}
		if (mMusicPlayBt != null && !mMusicPlayBt.isRecycled()) {
			if (mIsPlayingMusic) {
				if(mIsClickPlay) {
					c.drawBitmap(mMusicStopBtClick, mPlayPoint.x, mPlayPoint.y, p);
				} else {
					c.drawBitmap(mMusicStopBt, mPlayPoint.x, mPlayPoint.y, p);
				}
			} else {
				if(mIsClickPlay) {
					c.drawBitmap(mMusicPlayBtClick, mPlayPoint.x, mPlayPoint.y, p);
				} else {
					c.drawBitmap(mMusicPlayBt, mPlayPoint.x, mPlayPoint.y, p);
				}
			}
		}
		if (mMusicNextBt != null && !mMusicNextBt.isRecycled()) {
			if(mIsClickNext) {
				c.drawBitmap(mMusicNextBtClick, mNextPoint.x, mNextPoint.y, p);
			} else {
				c.drawBitmap(mMusicNextBt, mNextPoint.x, mNextPoint.y, p);
			}
		}
	}

	private void doCountAction() {
		// 页面效果
		// 1.播放动画
		if (mIsPlayingMusic) {
			mCountNum += 1;
			// The knob frame changes only on every fourth draw call. mFrameIndex bounces between 0 and 6
			// (0,1,…,6,6,5,…,0,0), so each end frame shows for two steps.
			if (mCountNum > 3) {
				mCountNum = 0;
				mFrameIndex += mFrameDirection;
				// The playing state is polled only when the frame steps, that is on every fourth
				// draw while playing; once it turns false the animation and this polling stop
				// until onResume reads it again.
				try {
					if (mService != null) {
						mIsPlayingMusic = mService.isPlaying();
					}
				} catch (RemoteException e) {
					e.printStackTrace();
				}
				// These clamps keep mFrameIndex inside mProgressBars, which holds exactly 7 bitmaps.
				if (mFrameIndex > 6) {
					mFrameDirection = -mFrameDirection;
					mFrameIndex = 6;
				}
				if (mFrameIndex < 0) {
					mFrameDirection = -mFrameDirection;
					mFrameIndex = 0;
				}
			}
		}
		// 2.初始化 服务
		try {
			// The position is polled on every draw; while mService is null, a bind is attempted on
			// every draw.
			if (mService != null) {
				mPosition = mService.getPosition();
			} else {
				bindMusicPlayService();
			}
		} catch (RemoteException e1) {
			e1.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// 3.播放进度条
		if (mAudioFiles != null && mAudioFiles.size() > 0) {
			if (DisplayUtils.isPortrait()) {
				// Example, portrait at scale 1 with mX 12: position 30000 of duration 120000 gives
				// 30000*404/120000 = 101, plus 22 is 123, so mPercent is 135.
				mPercent = mX + (mPosition * 404 / (((MusicInfo) (mAudioFiles
						.get(mCurrentMusicNumber))).duration) + 22) * DisplayUtils.sScaleX;
			} else {
				mPercent = mX + (mPosition * 400 / (((MusicInfo) (mAudioFiles
						.get(mCurrentMusicNumber))).duration) + 10) * DisplayUtils.sScaleX;
			}
		} else {
			if (DisplayUtils.isPortrait()) {
				// With no songs the bar stays empty and the knob sits at the track's left end.
				mPercent = mX + 22 * DisplayUtils.sScaleX;
			} else {
				mPercent = mX + 10 * DisplayUtils.sScaleX;
			}

		}

		// 4.音乐名字，音乐作者，音乐时间 设置 和 居中
		if (mAudioFiles != null && mAudioFiles.size() > 0) {
			// Copied from the current song on every draw, so a changed index shows on the next
			// frame.
			mSongName = (((MusicInfo) (mAudioFiles.get(mCurrentMusicNumber))).title);
			mSongArtist = (((MusicInfo) (mAudioFiles.get(mCurrentMusicNumber))).artist);
			mSongTime = MusicPlayUtils.formatTime(mContext, (((MusicInfo) (mAudioFiles
					.get(mCurrentMusicNumber))).duration) / 1000);
			// 注意检查音乐名字字数和音乐作者字数多少
			if (getTextWidth(mTextPaint, mSongName) > mWidth) {
				// Each pass cuts the title to 90% of its length. A 40-character title becomes 36,
				// then 32, and so on; the ".." is appended after the loop, so the width check does
				// not include it.
				while (getTextWidth(mTextPaint, mSongName) > mWidth) {
					mSongName = mSongName.substring(0, mSongName.length() * 9 / 10);
				}
				mSongName = mSongName + "..";
			}
			// 让音乐名字，音乐作者 居中
			mSongNameX = mX + (mWidth - getTextWidth(mTextPaint, mSongName)) / 2;
			mSongArtistX = mX + (mWidth - getTextWidth(mArtistPaint, mSongArtist)) / 2;
		}
	}


	// 获取绘制中文字的高度,用做居中绘制
	private int getTextHeight(Paint textPaint) {// 获取Text的Bounds
		// Measures "00" rather than the real text, so the height is the same for every string; a
		// new Rect is made on each of the three calls per draw.
		Rect targetRect = new Rect();
		String testStr = "00";
		textPaint.getTextBounds(testStr, 0, testStr.length(), targetRect);
		return targetRect.height();
	}

	private int getTextWidth(Paint textPaint, String str) {
		// Returns the width of the glyph bounds, which can differ slightly from the advance width
		// that Paint.measureText gives.
		Rect targetRect = new Rect();
		textPaint.getTextBounds(str, 0, str.length(), targetRect);
		return targetRect.width();
	}

}
