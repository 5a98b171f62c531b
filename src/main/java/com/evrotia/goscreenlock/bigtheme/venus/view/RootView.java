/*
 * Hosts the lock screen's main view. On construction it copies the display size into Global,
 * registers the weather receiver and loads the shared font. The activity passed to onActivity is
 * what onStart hands to the BottomDragLayout it creates, so that call must come first. onStart
 * applies a host bundle of settings, counters and weather, falling back to a cached database
 * record when the host's weather service flag is off. onMonitor then pushes single updates keyed
 * by "type". onResume starts a thread that ticks every listed IUpdateable about every 30 ms,
 * onPause stops it, and onDestroy stops services, unregisters the receiver and drops the child.
 */
package com.evrotia.goscreenlock.bigtheme.venus.view;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.evrotia.goscreenlock.bigtheme.venus.Global;
import com.evrotia.goscreenlock.bigtheme.venus.switcher.handler.FlashlightOpenService;
import com.evrotia.goscreenlock.bigtheme.venus.util.Values;
import com.evrotia.goscreenlock.bigtheme.venus.view.impl.IUpdateable;
import com.evrotia.goscreenlock.bigtheme.venus.weather.bean.WeatherInfo;
import com.evrotia.goscreenlock.bigtheme.venus.weather.util.DataBaseHandler;
import com.evrotia.goscreenlock.bigtheme.venus.weather.util.WeatherDataBean;
import com.evrotia.goscreenlock.bigtheme.venus.weather.util.WeatherService;
import com.evrotia.goscreenlock.bigtheme.venus.weather.util.WeatherSettingUtil;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * Venus实现主界面
 * 
 *
 */
public class RootView extends FrameLayout  {
	/**
	 * Action that registerReceiver adds to the receiver's second registration.
	 */
	public static final String WEATHER_BROADCAST_FILTER = "WEATHER_BROADCAST_FILTER";

	public final static String WEATHER_REFRESH_BROADCAST_FILTER = "WEATHER_REFRESH_BROADCAST_FILTER";
	
	
	  /**
	   * Static settings written by onStart from the bundle and shared by every RootView instance;
	   * when this is false, onStart subtracts the status bar height from Global.sScreenHeight.
	   */
	  public static boolean sIsfullscreen = false; //是否全屏
	  
	  public static boolean sIsDisplayDate = true;	 //是否显示日期
	
	  public static boolean sIsquake= true;	//震动
	  
	  public static String sDateFormat = "default";	//时间格式
	  
	  public static int sIsTime24 = 0;	//24小时模式
    // ////////////////////////////////////////////////////UI Data
	private DisplayMetrics mDm = null;
	private Context mContext = null;
	private int mWidth = 480;
	private int mHeight = 800;	
	/**
	 * Last values received from onStart or onMonitor, kept so onStart can replay them to the child
	 * through the update methods.
	 */
	private int mCall = 0;
	private int mSMS = 0;
	private int mBatteryState = 0;
	private int mBatteryLevel = 0;
	private int mLockBG = 0;
	/**
	 * Milliseconds slept after each update pass, so roughly 33 passes a second plus the time each
	 * pass takes.
	 */
	public static final int UPDATE_SEPERATE = 30;
	/**
	 * Default used for any temperature absent from a bundle.
	 */
	public static final int S_MAX_TEMPERTURE = 10000;
	/**
	 * Loaded from the asset on the first init in the process; later instances reuse it.
	 */
	public static Typeface sTypeface = null;
	private boolean mIsBigScreen = false;	
	private boolean mIsSmallScreen = false;
	private BottomDragLayout mBottomDragLayout = null;
	/**
	 * Raw list of children ticked by the update thread; each element is cast to IUpdateable, so
	 * only such views may be added.
	 */
	LinkedList mUpdateList = null;
	/**
	 * One WeatherInfo is mutated in place by onStart, onMonitor and the receiver, then passed by
	 * reference to the child.
	 */
	WeatherInfo mWeatherInfo = null;
	
	private Activity mActivity = null;	
    // ////////////////////////////////////////////////////UI Data

    // ////////////////////////////////////////////////////Constructor
	public RootView(Context context) 
	{
		super(context);
		init(context);
	}
	
	public RootView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init(context);
	}
	
	private void init(Context context)
	{
		mContext = context;			
			mDm = new DisplayMetrics();
		    
		    // Replaces the freshly built object with the resources' metrics, which hold the real
		    // pixel size.
		    mDm = context.getResources().getDisplayMetrics();
			mWidth = mDm.widthPixels;
			mHeight = mDm.heightPixels;	
			// Global must hold the size before setScale runs.
			Global.sScreenWidth = mWidth;
			Global.sScreenHeight = mHeight;
			Global.setScale(context);

			// Example: width 720 sets the big flag, 320 sets the small flag, and 480 sets neither.
			if(mWidth > 700)
			{
				mIsBigScreen = true;
			}else if(mWidth < 400)
			{
				mIsSmallScreen = true;
			}
			mUpdateList = new LinkedList();
			// Registration happens in the constructor, so cleanWeather in onDestroy is what undoes
			// it.
			registerReceiver();
			mWeatherInfo = new WeatherInfo();
			if(sTypeface == null)
			{
				sTypeface = Typeface.createFromAsset(getContext().getAssets(), "font/venus.ttf");
			}
	}

	 /**
	  * The child spans the screen width at full height and is listed for the update thread. Until
	  * this runs, every update method here finds mBottomDragLayout null and does nothing.
	  */
	 private void addBottomDragLayout()
	 {
		 mBottomDragLayout = new BottomDragLayout(mContext, mActivity);
		 LayoutParams lp = new LayoutParams(Global.sScreenWidth, LayoutParams.MATCH_PARENT, Gravity.LEFT);
		 mBottomDragLayout.setLayoutParams(lp);
		 addView(mBottomDragLayout);
		 mUpdateList.add(mBottomDragLayout);

	 }
	//-----------------------------------------------------------//
    // //////////////////////////////////////////////////Life cycle 
	public void onActivity(Activity activity)
	{
		this.mActivity = activity;
	}

	/**
	 * A null bundle leaves the view without a child.
	 */
	public void onStart(Bundle bundle)
	{
		Log.i("TEST", "onStart");
		if(bundle != null)
		{
			// Keys missing from the bundle read as false, null or 0 by Bundle defaults.
			this.sIsDisplayDate = bundle.getBoolean("isdisplaydate");
			this.sDateFormat = bundle.getString("dateformat");
			this.sIsquake = bundle.getBoolean("isquake");
			this.sIsTime24 = bundle.getInt("istime24");
			
			mCall = bundle.getInt("call");
			mSMS = bundle.getInt("sms");
			mBatteryState = bundle.getInt("batterystate");
			mBatteryLevel = bundle.getInt("batterylevel");
			mLockBG = bundle.getInt("lockbg");
			sIsfullscreen = bundle.getBoolean("isfullscreen");
			if(!sIsfullscreen)
			{
				// Views sized later from Global then see only the height below the status bar.
				Global.sScreenHeight -= Global.getStatusBarHeight(mContext);
			}
			
			Values value = new Values();
			value.initValues(mWidth);
			
			
			mWeatherInfo.setIsWeatherServiceOpened(bundle.getBoolean("isweatherserviceopened", false));
			mWeatherInfo.setCityName(bundle.getString("cityname"));
			mWeatherInfo.setWeatherType(bundle.getInt("weathertype", 1));
			// Absent temperatures fall back to 10000 here, unlike in onMonitor.
			mWeatherInfo.setWeatherCurrTemperature(bundle.getFloat("currtemperature", S_MAX_TEMPERTURE));
			mWeatherInfo.setWeatherHighTemperature(bundle.getFloat("hightemperature", S_MAX_TEMPERTURE));
			mWeatherInfo.setWeatherLowTemperature(bundle.getFloat("lowtemperature", S_MAX_TEMPERTURE));
			
			// When the host says its weather service is off, this view uses the cached record and
			// starts its own flashlight and weather services, which onDestroy stops.
			if(!mWeatherInfo.getIsWeatherServiceOpened())
			{
				DataBaseHandler dbHandler = new DataBaseHandler(getContext());
				WeatherDataBean dataBean = dbHandler.query();
				if (dataBean != null) {
					// A location way of 1 means location-based; otherwise the cache is used only
					// if its city id matches the chosen city, ignoring case.
					boolean locationWay = WeatherSettingUtil.getLocationWay(getContext()) == 1 ? true : false;
					boolean managerToAuto = WeatherSettingUtil.getIsManToAuto(getContext()) > 0 ? true : false;
					if (locationWay) // 代表定位
					{
						// With the manual-to-auto flag set, the cached record is skipped.
						if(managerToAuto)
						{
							
						}else
						{
						    mWeatherInfo.setCityName(dataBean.getmCityName());
							mWeatherInfo.setWeatherType(dataBean.getmWeatherType());
							mWeatherInfo.setWeatherCurrTemperature(dataBean.getmWeatherCurrT());
							mWeatherInfo.setWeatherHighTemperature(dataBean.getmWeatherHighT());
							mWeatherInfo.setWeatherLowTemperature(dataBean.getmWeatherLowT());
							mWeatherInfo.setPreviewData(dataBean.getWeatherPreByteArray());
							sendWeatherInfo(true, mWeatherInfo);
						}

					} else {
						if (WeatherSettingUtil.getCity(getContext()).getCityId()
										.equalsIgnoreCase(dataBean.getmCityId())) {
							mWeatherInfo.setCityName(dataBean.getmCityName());
							mWeatherInfo.setWeatherType(dataBean.getmWeatherType());
							mWeatherInfo.setWeatherCurrTemperature(dataBean.getmWeatherCurrT());
							mWeatherInfo.setWeatherHighTemperature(dataBean.getmWeatherHighT());
							mWeatherInfo.setWeatherLowTemperature(dataBean.getmWeatherLowT());
							mWeatherInfo.setPreviewData(dataBean.getWeatherPreByteArray());
							sendWeatherInfo(true, mWeatherInfo);
						}
					}
				}
				Intent intent = new Intent();
				intent.setClass(getContext(), FlashlightOpenService.class);
				getContext().startService(intent);
				
				Intent serviceViewItent = new Intent();
				serviceViewItent.setClass(getContext(), WeatherService.class);
				getContext().startService(serviceViewItent);	
			}
			
			
			// The child is created only after the weather data is settled, so the sendWeatherInfo
			// just below is the one that reaches it, with fromDB true.
			addBottomDragLayout();
			sendWeatherInfo(true, mWeatherInfo);
			if(mBottomDragLayout != null)
			{
				mBottomDragLayout.setDisplayDate(sIsDisplayDate);
			}
			
			// Replays the stored state into the new child; updateBatteryState has no body.
			updateBatteryState(mBatteryState);
			updateBatteryLevel(mBatteryLevel);
			updateCall(mCall);
			updateSMS(mSMS);
			updateBG(mLockBG);
		}
	}
	
	/**
	 * Dispatches on the "type" string, which must be present because equals is called on it;
	 * unknown types are ignored.
	 */
	public void onMonitor(Bundle bundle)
	{
		if (bundle != null) 
		{
			String type = bundle.getString("type");
			int param = bundle.getInt("param");
			if(type.equals("call"))
			{
				mCall = param; 
				updateCall(mCall);
			}else if(type.equals("sms"))
			{
				mSMS = param; 
				updateSMS(mSMS);
			}else if(type.equals("batterystate"))
			{
				mBatteryState = param; 
				updateBatteryState(mBatteryState);
			}else if(type.equals("batterylevel"))
			{
				mBatteryLevel = param; 
				updateBatteryLevel(mBatteryLevel);
			}else if(type.equals("weather"))
			{
				// Missing keys read as null or 0 here, not 10000, and the update is sent with
				// fromDB false.
				String cityName = bundle.getString("cityname");
				mWeatherInfo.setCityName(cityName);
				int type_ = bundle.getInt("weathertype");
				mWeatherInfo.setWeatherType(type_);
				float tempNow = bundle.getFloat("currtemperature");
				mWeatherInfo.setWeatherCurrTemperature(tempNow);
				float high = bundle.getFloat("hightemperature");
				mWeatherInfo.setWeatherHighTemperature(high);
				float low = bundle.getFloat("lowtemperature");
				mWeatherInfo.setWeatherLowTemperature(low);
				sendWeatherInfo(false, mWeatherInfo);
			}else if(type.equals("themepreview"))
			{
				// A nonzero param writes a flag to the theme content provider and shows the guide
				// view, but only once the child exists.
				if(bundle.getInt("param") != 0)
				{
					if(mBottomDragLayout != null)
					{
						ContentValues values = new ContentValues();
						values.put("theme_shared_key", 1);
						getContext().getContentResolver().insert(
								Uri.parse("content://com.evrotia.goscreenlock.bigtheme.venus.ThemeProvider"),
								values);
						mBottomDragLayout.showGuiView(true);
					}
				}
			}

		}
		
	}
	public void updateSMS(int isSMS)
	{
		if(mBottomDragLayout != null)
		{
			mBottomDragLayout.updateSMS(isSMS);
		}
	}
	
	public void updateCall(int isCall)
	{
		if(mBottomDragLayout != null)
		{
			mBottomDragLayout.updatePhone(isCall);
		}
	}
	
	private void  updateBatteryState(int state)
	{
		
	}
	
	private void updateBatteryLevel(int level)
	{
		if(mBottomDragLayout != null)
		{
			mBottomDragLayout.updateBatteryLevel(level);
		}
	}
	
	 /**
	  * Runs on every resume so the child's alarm info is current.
	  */
	 private void onUpdateAlarm() {
			if (mBottomDragLayout != null) {
				mBottomDragLayout.updateAlarmInfo();
			}
	 }
	 
	public void onPause()
	{
		Log.i("TEST", "onPause");
		// Stopping first means no tick reaches the child while it pauses, since the stop waits for
		// the thread to end.
		stopUpdateThread();
		if(mBottomDragLayout != null)
		{
			mBottomDragLayout.onPause();
		}
	}
	
	public void onResume()
	{

		// Cleared before the child resumes.
		Global.sIsBufferExist = false;
		if(mBottomDragLayout != null)
		{
			mBottomDragLayout.onResume();
		}
		Log.i("TEST", "onresume");
		startUpdateThread();
		invalidate();
		onUpdateAlarm();
	}
	
	/**
	 * 0 removes the background; any other id only asks the child to apply its custom background,
	 * and the id itself is not passed on.
	 */
	public void updateBG(int gbID)
	{
		if(gbID == 0)
		{
			setBackgroundDrawable(null);
		}else
		{
			if(mBottomDragLayout != null)
			{
				mBottomDragLayout.setCustomBg();
			}
		}
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent ev) 
	{
		

	    // Returning false leaves touches unconsumed by this view.
	    return false;
	}

	/**
	 * Stops the flashlight service, unregisters the receiver and stops the weather service, then
	 * releases the child, empties the update list and removes all views.
	 */
	public void onDestroy() 
	{
		Intent intent = new Intent();
		intent.setClass(getContext(), FlashlightOpenService.class);
		getContext().stopService(intent);
		cleanWeather();		
		this.setBackgroundDrawable(null);
		if(mBottomDragLayout != null)
		{
			mBottomDragLayout.onDestroy();
			mBottomDragLayout = null;
		}
		mUpdateList.clear();
		mUpdateList = null;
		this.removeAllViews();
		mDm = null;
		mContext = null;	
		
	}

    // //////////////////////////////////////////////////Life cycle 
	//-----------------------------------------------------------

    // //////////////////////////////////////////////////////
    // Logic Methods
	public void startUpdateThread()
	{		
		// Keeps at most one live thread; calling again while it runs does nothing.
		if(mUpdateThread== null || !mUpdateThread.isAlive())
		{
			mUpdateThread = new Thread(new Runnable()
			{   
				
				public void run()
				{   
					// The catch re-sets the interrupt flag, so an interrupt during sleep also ends
					// this loop.
					while(!Thread.currentThread().isInterrupted())
					{		
						{
							try {					
								// mCount runs 1, 2 … 10, then 0, so the children see eleven values
								// per cycle, about 330 ms at 30 ms per pass.
								mCount++;
								if(mCount > 10)
								{
									mCount = 0;
								}
								// Guards against onDestroy having set the list to null.
								if(mUpdateList != null)
								{
									Iterator it = mUpdateList.iterator();
									while(it.hasNext())
									{
										IUpdateable glViews = (IUpdateable)it.next();
										if(glViews != null)
										{										
											glViews.updateTogether(mCount);
										}

									}
								}
								// postInvalidate is used because this runs off the UI thread.
								postInvalidate();
								Thread.sleep(UPDATE_SEPERATE);
							} catch (InterruptedException e) {
								Thread.currentThread().interrupt();
								e.printStackTrace();
							}					
						}
					}
				}
			});		
			mUpdateThread.start();
		}
	}
	
	/**
	 * Interrupts the loop, then blocks the caller until the thread exits; if the caller is
	 * interrupted while waiting, its flag is restored.
	 */
	public void stopUpdateThread()
	{
		
		if(mUpdateThread != null && mUpdateThread.isAlive())
		{
			mUpdateThread.interrupt();
			try {
				// Waits out the pass in progress, so onDestroy never tears down what it updates.
				mUpdateThread.join();
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
			mUpdateThread  = null;
		}		
	}
	private Thread mUpdateThread = null;
	int mTempCount = 1;
	int mCount = 0;

	/**
	 * Broadcasts a refresh request carrying the force flag; nothing here waits for the reply.
	 */
	public void reflushWeatherInfo(boolean isForceReflush) {
		Intent intent = new Intent("com.evrotia.goscreenlock.bigtheme.venus.weatherreflush");
		Bundle bundle = new Bundle();
		bundle.putBoolean("weather_isforce_reflush", isForceReflush);
		intent.putExtras(bundle);
		getContext().sendBroadcast(intent);
	}

	/**
	 * Acts only on the weatherdfilter action. Because of the permission, it receives only
	 * broadcasts from senders holding WeatherService.PERMISSION_WEATHER. Failed results are
	 * dropped, and the old preview image is kept when none is sent.
	 */
	private void initReceiver() {
		mReceiver = new BroadcastReceiver() {
			public void onReceive(Context context, Intent intent) {
				String action = intent.getAction();
				if ("com.evrotia.goscreenlock.bigtheme.venus.weatherdfilter".equals(action)) {
					boolean issucced = intent.getExtras().getBoolean("issucced");
					String msg = intent.getExtras().getString("msg"); // 成功或者失败的内容

					String cityname = intent.getExtras().getString("cityname");
					int type = intent.getExtras().getInt("type");
					float curr = intent.getExtras().getFloat("curr", S_MAX_TEMPERTURE);
					float high = intent.getExtras().getFloat("high", S_MAX_TEMPERTURE);
					float low = intent.getExtras().getFloat("low", S_MAX_TEMPERTURE);
					byte[] imgB = intent.getExtras().getByteArray("preivew");
					if (issucced) {
						mWeatherInfo.setCityName(cityname);
						mWeatherInfo.setWeatherType(type);
						mWeatherInfo.setWeatherCurrTemperature(curr);
						mWeatherInfo.setWeatherHighTemperature(high);
						mWeatherInfo.setWeatherLowTemperature(low);
						if(imgB != null)
						{
							mWeatherInfo.setPreviewData(imgB);						
						}
						sendWeatherInfo(false, mWeatherInfo);
					}
				}
			}
		};
		IntentFilter intentfilter = new IntentFilter();
		intentfilter.addAction("com.evrotia.goscreenlock.bigtheme.venus.weatherdfilter");
		getContext().registerReceiver(mReceiver, intentfilter, WeatherService.PERMISSION_WEATHER, null);
	}

	private BroadcastReceiver mReceiver;

	/**
	 * The same receiver object is registered a second time, without a permission, for
	 * WEATHER_BROADCAST_FILTER; onReceive still handles only the weatherdfilter action.
	 */
	private void registerReceiver() {
		initReceiver();
		IntentFilter filter = new IntentFilter();
		filter.addAction(WEATHER_BROADCAST_FILTER);
		mContext.registerReceiver(mReceiver, filter);
	}
	
	/**
	 * Does nothing until onStart has created the child.
	 */
	final void sendWeatherInfo(boolean fromDB, WeatherInfo weatherInfo) {
		if(mBottomDragLayout != null)
		{
			mBottomDragLayout.updateWeatherInfo(fromDB, weatherInfo);
		}
		
	}

	private void cleanWeather() {
		// One unregister call removes both registrations of mReceiver.
		getContext().unregisterReceiver(mReceiver);
		Intent intent = new Intent();
		intent.setClass(getContext(), WeatherService.class);
		getContext().stopService(intent);
	}
}
