/*
 * Builds a lock-screen panel with five toggles (Wi-Fi, Data, Ring, Lamp, Bluetooth) and a
 * brightness slider. Each tap sends a broadcast carrying a numeric switch code and redraws the
 * tapped toggle at once. A registered receiver listens for status broadcasts and sets both the
 * icons and the on/off flags that the next tap reads. The slider changes the host activity's
 * window brightness as it moves and writes the system brightness setting when the drag ends.
 * onDestroy must be the last call, since it unregisters the receiver and drops every drawable and
 * view reference.
 */
package com.evrotia.goscreenlock.bigtheme.venus.view;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.evrotia.goscreenlock.bigtheme.venus.R;
import com.evrotia.goscreenlock.bigtheme.venus.switcher.BroadcastBean;
import com.evrotia.goscreenlock.bigtheme.venus.util.CustomTypefaceTextView;
import com.evrotia.goscreenlock.bigtheme.venus.util.Util;
import com.evrotia.goscreenlock.bigtheme.venus.util.Values;
import com.evrotia.goscreenlock.bigtheme.venus.view.impl.IUpdateable;

public class SwitcherLayout extends RelativeLayout implements View.OnClickListener, IUpdateable {
	private CustomTypefaceTextView mBlueToothTv = null;
	private ImageView mBrightLowIv;
	private ImageView mBrightHighIv = null;
	private BroadcastReceiver mStateChangeReceiver = null;
	private SeekBar mSeekBar = null;

	/**
	 * The text views hold these same drawable objects, so changing an icon's alpha in place
	 * changes what its toggle shows without another setCompoundDrawables call.
	 */
	BitmapDrawable mWifi, mGPRS, mSilent, mSound, mLightOn, mLightOff, mBlueTooth;
	/**
	 * 保存上次touch事件时seekbar上的progress
	 */
	int mProgress = 0;

	/**
	 * Last states reported by the receiver; onClick reads them to pick the icon to show but never
	 * writes them, so they change only when a status broadcast arrives.
	 */
	boolean mIsWifiOn, mIsGPRSOn, mIsSoundOn, mIsLightOn, mIsBluetoothOn;

	private CustomTypefaceTextView mWifiTv;
	private CustomTypefaceTextView mGPRSTv;
	Activity mActivity = null;
	CustomTypefaceTextView mSoundTv;
	CustomTypefaceTextView mLampTv;

	public SwitcherLayout(Context context, Activity activity) {
		super(context);
		// Registered before the views below exist; onReceive runs on the main thread, so it cannot
		// run until this constructor has returned and the text views are set.
		initBrocasts(getContext());
		mActivity = activity;
		mWifi = new BitmapDrawable(getResources(),
				Util.decodeStream(context, R.drawable.lock_switch_wifi, null));
		mGPRS = new BitmapDrawable(getResources(),
				Util.decodeStream(context, R.drawable.lock_switch_gprs, null));
		mSilent = new BitmapDrawable(getResources(),
				Util.decodeStream(context, R.drawable.lock_switch_sound_silent, null));
		mSound = new BitmapDrawable(getResources(),
				Util.decodeStream(context, R.drawable.lock_switch_sound, null));
		mLightOn = new BitmapDrawable(getResources(),
				Util.decodeStream(context, R.drawable.lock_switch_lamp_on, null));
		mLightOff = new BitmapDrawable(getResources(),
				Util.decodeStream(context, R.drawable.lock_switch_lamp_off, null));
		mBlueTooth = new BitmapDrawable(getResources(),
				Util.decodeStream(context, R.drawable.lock_switch_blue_tooth, null));
		// setCompoundDrawables draws each icon with the bounds it already has, so these square
		// bounds must be set before the icons are attached below.
		mWifi.setBounds(0, 0, Values.getWidth(40), Values.getWidth(40));
		mGPRS.setBounds(0, 0, Values.getWidth(40), Values.getWidth(40));
		mSilent.setBounds(0, 0, Values.getWidth(40), Values.getWidth(40));
		mSound.setBounds(0, 0, Values.getWidth(40), Values.getWidth(40));
		mLightOn.setBounds(0, 0, Values.getWidth(40), Values.getWidth(40));
		mLightOff.setBounds(0, 0, Values.getWidth(40), Values.getWidth(40));
		mBlueTooth.setBounds(0, 0, Values.getWidth(40), Values.getWidth(40));

		mWifiTv = new CustomTypefaceTextView(context);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		mWifiTv.setLayoutParams(lp);
		mWifiTv.setText("Wi-Fi");
		mWifiTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9);
		mWifiTv.setCompoundDrawables(null, mWifi, null, null);
		mWifiTv.setOnClickListener(this);
		// The ids 201 to 205 chain the toggles left to right through RIGHT_OF rules, so each id
		// must stay unique and match the rule of the next toggle.
		mWifiTv.setId(201);

		addView(mWifiTv);

		mGPRSTv = new CustomTypefaceTextView(context);
		lp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		lp.addRule(RelativeLayout.RIGHT_OF, 201);
		lp.leftMargin = Values.getWidth(80);
		mGPRSTv.setLayoutParams(lp);
		mGPRSTv.setText("Data");
		mGPRSTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9);
		mGPRSTv.setCompoundDrawables(null, mGPRS, null, null);
		mGPRSTv.setOnClickListener(this);
		mGPRSTv.setId(202);

		addView(mGPRSTv);

		mSoundTv = new CustomTypefaceTextView(context);
		lp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		lp.addRule(RelativeLayout.RIGHT_OF, 202);
		lp.leftMargin = Values.getWidth(80);

		mSoundTv.setLayoutParams(lp);
		mSoundTv.setText("Ring");
		mSoundTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9);
		mSoundTv.setCompoundDrawables(null, mSound, null, null);
		mSoundTv.setOnClickListener(this);
		mSoundTv.setId(203);

		addView(mSoundTv);

		mLampTv = new CustomTypefaceTextView(context);
		lp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		lp.addRule(RelativeLayout.RIGHT_OF, 203);
		lp.leftMargin = Values.getWidth(80);
		mLampTv.setLayoutParams(lp);
		mLampTv.setText("Lamp");
		mLampTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9);
		mLampTv.setCompoundDrawables(null, mLightOff, null, null);
		mLampTv.setOnClickListener(this);
		mLampTv.setId(204);

		addView(mLampTv);

		mBlueToothTv = new CustomTypefaceTextView(context);
		lp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		lp.addRule(RelativeLayout.RIGHT_OF, 204);
		lp.leftMargin = Values.getWidth(60);
		mBlueToothTv.setLayoutParams(lp);
		mBlueToothTv.setText("Bluetooth");
		mBlueToothTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9);
		mBlueToothTv.setCompoundDrawables(null, mBlueTooth, null, null);
		mBlueToothTv.setOnClickListener(this);
		mBlueToothTv.setId(205);

		addView(mBlueToothTv);

		// Stays 0 when there is no activity or the setting cannot be read, so the slider then
		// starts at its left end.
		int brightness = 0;
		if (mActivity != null) {
			ContentResolver contentResolver = mActivity.getContentResolver();
			try {
				brightness = Settings.System.getInt(contentResolver,
						Settings.System.SCREEN_BRIGHTNESS);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		mSeekBar = (SeekBar) LayoutInflater.from(context).inflate(R.layout.custom_seekbar, null);
		lp = new RelativeLayout.LayoutParams(Values.getWidth(540), Values.getHeight(22));
		lp.topMargin = Values.getHeight(205);
		mSeekBar.setLayoutParams(lp);
		mSeekBar.setThumb(getResources().getDrawable(R.drawable.thumb));
		// Max 255 matches the 0 to 255 range of the system brightness setting, so progress is read
		// from and written to it without scaling.
		mSeekBar.setMax(255);
		mSeekBar.setProgress(brightness);
		mSeekBar.setId(1301);
		mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				// Writes the last positive value kept by onProgressChanged, not the slider's
				// current progress, so a drag that ends at 0 stores the value seen before it.
				if (mActivity != null) {
					Settings.System.putInt(mActivity.getContentResolver(),
							Settings.System.SCREEN_BRIGHTNESS, mProgress);
				}
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				// Progress 0 is skipped, so the window is never set to zero brightness; for
				// example progress 128 gives 128 / 255.0, about 0.50, as the window brightness.
				if (mActivity != null && progress > 0) {
					mProgress = progress;
					Window window = mActivity.getWindow();
					WindowManager.LayoutParams lp = window.getAttributes();
					lp.screenBrightness = progress / 255.0f;
					mActivity.getWindow().setAttributes(lp);
				}
			}
		});

		mBrightLowIv = new ImageView(context);
		lp = new RelativeLayout.LayoutParams(Values.getWidth(50), Values.getWidth(50));
		lp.topMargin = Values.getHeight(140);
		// Both end icons are placed by the slider's id 1301, and the high icon also follows the
		// low icon's id 302, so changing either id moves them.
		lp.addRule(RelativeLayout.ALIGN_LEFT, 1301);
		mBrightLowIv.setLayoutParams(lp);
		mBrightLowIv.setBackgroundResource(R.drawable.brightness_left);
		mBrightLowIv.setId(302);

		mBrightHighIv = new ImageView(context);
		lp = new RelativeLayout.LayoutParams(Values.getWidth(50), Values.getWidth(50));
		lp.addRule(RelativeLayout.ALIGN_TOP, 302);
		lp.addRule(RelativeLayout.ALIGN_RIGHT, 1301);
		mBrightHighIv.setLayoutParams(lp);
		mBrightHighIv.setBackgroundResource(R.drawable.brightness_right);
		addView(mSeekBar);
		addView(mBrightLowIv);
		addView(mBrightHighIv);

	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Touches below this height go straight to the slider, so a drag anywhere in that band
		// moves it; touches above return false and are not consumed by this layout.
		if (event.getY() > Values.getHeight(120)) {
			return mSeekBar.onTouchEvent(event);
		} else {
			return false;
		}
	}

	private void initBrocasts(Context context) {
		IntentFilter filter = new IntentFilter();
		// The filter takes every action in BroadcastBean.BROADCASTS, but onReceive reacts only to
		// the five status actions it compares below.
		int len = BroadcastBean.BROADCASTS.length;
		for (int i = 0; i < len; i++) {
			filter.addAction(BroadcastBean.BROADCASTS[i]);
		}

		mStateChangeReceiver = new BroadcastReceiver() {

			@Override
			public void onReceive(Context context, Intent intent) {
				Bundle b = intent.getExtras();
				try {
					if (b != null) {
						// A missing STATUS extra reads as 0, which counts as off for every switch
						// except the ringer, where 0 means Ring.
						int state = b.getInt("STATUS");
						if (intent.getAction().equals("venus_switch_wifi_change")) {
							if (1 == state) {
								mWifi.setAlpha(255);
								mIsWifiOn = true;
							} else {
								// Alpha 76 of 255 draws the icon at about 30 percent opacity to
								// mark the switch as off.
								mWifi.setAlpha(76);
								mIsWifiOn = false;
							}
						} else if (intent.getAction().equals("venus_switch_gprs_change")) {
							if (1 == state) {
								mGPRS.setAlpha(255);
								mIsGPRSOn = true;
							} else {
								mGPRS.setAlpha(76);
								mIsGPRSOn = false;
							}
						} else if (intent.getAction().equals("venus_switch_ringer_change")) {
							// The ringer is the reverse of the others: 0 means sound on and any
							// other value means silent.
							if (0 == state) {
								mSoundTv.setCompoundDrawables(null, mSound, null, null);
								mSoundTv.setText("Ring");
								mIsSoundOn = true;
							} else {
								mSoundTv.setCompoundDrawables(null, mSilent, null, null);
								mSoundTv.setText("Silent");
								mIsSoundOn = false;
							}
						} else if (intent.getAction().equals("venus_flash_light_change")) {
							if (1 == state) {
								mLampTv.setCompoundDrawables(null, mLightOn, null, null);
								mIsLightOn = true;
							} else {
								mLampTv.setCompoundDrawables(null, mLightOff, null, null);
								mIsLightOn = false;
							}
						} else if (intent.getAction().equals(
								"venus_switch_blue_tooth_change")) {
							if (1 == state) {
								mBlueTooth.setAlpha(255);
								mIsBluetoothOn = true;
							} else {
								mBlueTooth.setAlpha(76);
								mIsBluetoothOn = false;
							}
						}
					}
				} catch (Exception e) {

				}
			}
		};

		context.registerReceiver(mStateChangeReceiver, filter);

		// Ask for the current state of all switches shortly after setup
		postDelayed(new Runnable() {

			@Override
			public void run() {
				try {
					// Code 0 is the only request sent without a tap; exceptions from the send are
					// dropped.
					requestSwitch(0);
				} catch (Exception e) {
				}
			}
		}, 500);
	}

	/**
	 * Every request goes out as the same broadcast action with the code in switch_state: 0 from
	 * the delayed call in setup, and 1 Wi-Fi, 2 Data, 3 Ring, 4 Lamp, 5 Bluetooth from onClick.
	 */
	final void requestSwitch(int code) {
		Intent i = new Intent("com.evrotia.goscreenlock.bigtheme.venus.switch");
		Bundle b = new Bundle();
		b.putInt("switch_state", code);
		i.putExtras(b);
		getContext().sendBroadcast(i);
	}

	@Override
	public void onClick(View v) {
		// Each branch sends its code and draws the opposite of the current flag; the flag is left
		// alone, so two quick taps before a status reply both draw the same opposite state.
		if (v == mWifiTv) {
			requestSwitch(1);
			if (mIsWifiOn) {
				mWifi.setAlpha(76);
			} else {
				mWifi.setAlpha(255);
			}
		} else if (v == mGPRSTv) {
			requestSwitch(2);
			if (mIsGPRSOn) {
				mGPRS.setAlpha(76);
			} else {
				mGPRS.setAlpha(255);
			}
		} else if (v == mSoundTv) {
			requestSwitch(3);
			if (mIsSoundOn) {
				mSoundTv.setCompoundDrawables(null, mSilent, null, null);
				mSoundTv.setText("Silent");
			} else {
				mSoundTv.setCompoundDrawables(null, mSound, null, null);
				mSoundTv.setText("Ring");
			}
		} else if (v == mLampTv) {
			requestSwitch(4);
			if (mIsLightOn) {
				mLampTv.setCompoundDrawables(null, mLightOff, null, null);
			} else {
				mLampTv.setCompoundDrawables(null, mLightOn, null, null);
			}
		} else if (v == mBlueToothTv) {
			requestSwitch(5);
			if (mIsBluetoothOn) {
				mBlueTooth.setAlpha(76);
			} else {
				mBlueTooth.setAlpha(255);
			}
		}
	}

	/**
	 * Left empty, so calls through IUpdateable change nothing in this panel.
	 */
	@Override
	public void updateTogether(int value) {
	}

	@Override
	public void onDestroy() {
		// Unregistering comes first so no status broadcast reaches the receiver after the fields
		// below are nulled; this method must run only once.
		getContext().unregisterReceiver(mStateChangeReceiver);
		// The icons are detached from the text views before Util.destroyDrawable runs on them.
		mWifiTv.setCompoundDrawables(null, null, null, null);
		mGPRSTv.setCompoundDrawables(null, null, null, null);
		mSoundTv.setCompoundDrawables(null, null, null, null);
		mLampTv.setCompoundDrawables(null, null, null, null);
		mBlueToothTv.setCompoundDrawables(null, null, null, null);
		Util.destroyDrawable(mWifi);
		Util.destroyDrawable(mGPRS);
		Util.destroyDrawable(mSilent);
		Util.destroyDrawable(mSound);
		Util.destroyDrawable(mLightOn);
		Util.destroyDrawable(mLightOff);
		Util.destroyDrawable(mBlueTooth);

		// After these assignments the fields used by the click, touch and slider handlers are
		// null, so the view must not receive further events.
		mStateChangeReceiver = null;
		mSeekBar = null;
		mActivity = null;

		mBlueToothTv = null;
		mLampTv = null;
		mSoundTv = null;
		mGPRSTv = null;
		mWifiTv = null;
		mBlueTooth = null;
		mLightOn = null;
		mLightOff = null;
		mSound = null;
		mSilent = null;
		mGPRS = null;
		mWifi = null;
	}
}
