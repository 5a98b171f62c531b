/*
 * Fetches weather over HTTP, caches it and announces it. Each start command and each refresh
 * broadcast calls reflush(), which builds the request from saved settings on the main thread. It
 * then hands the download and JSON parse to a single worker thread and posts the outcome back to
 * the main thread. There, onWeatherFetched saves the record and sends a lock-screen and a cover
 * broadcast, or sendFailure sends both with a failure flag. Because the executor has one thread,
 * overlapping refreshes run one after another in arrival order.
 */
package com.evrotia.goscreenlock.bigtheme.venus.weather.util;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.evrotia.goscreenlock.bigtheme.venus.R;
import com.evrotia.goscreenlock.bigtheme.venus.view.RootView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 天气服务:启动时和收到weatherreflush广播时，从天气服务器取选定城市(定位时为最近一次定位所在城市)的天气，
 * 存入DataBaseHandler，并发出锁屏和封面两个天气广播(温度为华氏度)。
 * 取天气失败时广播失败，缓存不变。网络请求在后台线程进行。
 */
public class WeatherService extends Service {
	private static final String ACTION_REFLUSH = "com.evrotia.goscreenlock.bigtheme.venus.weatherreflush";
	private static final String ACTION_LOCK_WEATHER = "com.evrotia.goscreenlock.bigtheme.venus.weatherdfilter";
	private static final String ACTION_COVER_WEATHER = "com.sytadex.go.launcherex.theme.cover.weatherdfilter";
	/** 只有本包(签名权限)持有:锁屏和封面的天气接收器只收持有它的发送者的天气广播 */
	public static final String PERMISSION_WEATHER = "com.evrotia.goscreenlock.bigtheme.venus.permission.WEATHER";
	/** 封面五天预报的天数 */
	private static final int FORECAST_DAYS = 5;

	private ExecutorService mExecutor = null;
	/**
	 * A main-thread handler that receives worker results; its pending posts are dropped in
	 * onDestroy.
	 */
	private Handler mHandler = null;
	private BroadcastReceiver mReflushReceiver = null;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		mExecutor = Executors.newSingleThreadExecutor();
		mHandler = new Handler(Looper.getMainLooper());
		mReflushReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				reflush();
			}
		};
		// Registered here and unregistered in onDestroy; each matching broadcast starts a new
		// fetch.
		registerReceiver(mReflushReceiver, new IntentFilter(ACTION_REFLUSH));
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		reflush();
		// Sticky: if the process is killed, the system may recreate the service with a null
		// intent, which reflush ignores, so a fetch runs again.
		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		unregisterReceiver(mReflushReceiver);
		mHandler.removeCallbacksAndMessages(null);
		mExecutor.shutdownNow();
		super.onDestroy();
	}

	/**
	 * <br>功能简述:取天气
	 * <br>注意:设置和位置在主线程读取，网络请求在后台线程，结果回到主线程保存并广播
	 */
	private void reflush() {
		// Only way 1 counts as locating; any other stored value falls through to the city request.
		final boolean locating = WeatherSettingUtil.getLocationWay(this) == 1;
		String url = WeatherSettingUtil.getServerUrl(this) + "/weather?";
		if (locating) {
			Location location = getLastLocation();
			// With no usable location from any enabled provider, the refresh ends at once with a
			// failure and no request is made.
			if (location == null) {
				sendFailure(getString(R.string.locate_timeout));
				return;
			}
			url += "lat=" + location.getLatitude() + "&lon=" + location.getLongitude();
		} else {
			try {
				// The id is URL-encoded because it is stored exactly as given to setCity and may
				// hold characters that are not allowed in a query.
				url += "id=" + URLEncoder.encode(WeatherSettingUtil.getCity(this).getCityId(), "UTF-8");
			} catch (IOException e) {
				// UTF-8 总是支持的
				throw new IllegalStateException(e);
			}
		}
		final String requestUrl = url;
		mExecutor.execute(new Runnable() {
			@Override
			public void run() {
				WeatherDataBean bean = null;
				String msg = null;
				try {
					// A null body means a non-200 reply and is reported as a server error, the
					// same as malformed JSON; only connection and read failures give the network
					// message.
					String json = download(requestUrl);
					if (json != null) {
						bean = parse(json);
					} else {
						msg = getString(R.string.server_error_result);
					}
				} catch (JSONException e) {
					msg = getString(R.string.server_error_result);
				} catch (IOException e) {
					msg = getString(R.string.network_excepiton);
				}
				final WeatherDataBean result = bean;
				final String failure = msg;
				// Results go back to the main thread, so saving, the settings write and the
				// broadcasts all happen on the thread where reflush reads the settings.
				mHandler.post(new Runnable() {
					@Override
					public void run() {
						if (result != null) {
							onWeatherFetched(result, locating);
						} else {
							sendFailure(failure);
						}
					}
				});
			}
		});
	}

	/**
	 * 最近一次定位的位置(各个打开的定位方式中最新的一个)，没有时为null
	 */
	private Location getLastLocation() {
		LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		Location last = null;
		try {
			for (String provider : lm.getProviders(true)) {
				Location location = lm.getLastKnownLocation(provider);
				// Keeps the location with the largest timestamp, so an older GPS reading loses to
				// a newer network one.
				if (location != null && (last == null || location.getTime() > last.getTime())) {
					last = location;
				}
			}
		} catch (SecurityException e) {
			// 没有定位权限
			e.printStackTrace();
		}
		return last;
	}

	/**
	 * 天气服务器的回应(天气服务和添加城市界面共用)
	 * @return 服务器的回应，回应不是200(如服务器不知道的城市)时为null
	 * @throws IOException 连不上服务器
	 */
	public static String download(String url) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		try {
			// The timeouts bound the worker thread: 5 s to connect and 10 s waiting for data,
			// after which an IOException reaches the caller.
			conn.setConnectTimeout(5000);
			conn.setReadTimeout(10000);
			// getResponseCode performs the request; any code other than 200 returns null before
			// the body is read.
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return null;
			}
			InputStream is = conn.getInputStream();
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int n;
			while ((n = is.read(buffer)) != -1) {
				bos.write(buffer, 0, n);
			}
			is.close();
			// The whole body is buffered and decoded as UTF-8 in one step, so multibyte characters
			// split across 4096-byte reads stay intact.
			return new String(bos.toByteArray(), "UTF-8");
		} finally {
			conn.disconnect();
		}
	}

	/**
	 * 服务器的天气(JSON)转为WeatherDataBean，预览列表第一项为今天
	 */
	private static WeatherDataBean parse(String json) throws JSONException {
		JSONObject obj = new JSONObject(json);
		WeatherDataBean bean = new WeatherDataBean();
		bean.setmCityId(obj.getString("id"));
		bean.setmCityName(obj.getString("name"));
		bean.setmWeatherType(obj.getInt("type"));
		bean.setmWeatherCurrT((float) obj.getDouble("current"));
		bean.setmWeatherHighT((float) obj.getDouble("high"));
		bean.setmWeatherLowT((float) obj.getDouble("low"));
		JSONArray days = obj.getJSONArray("days");
		ArrayList<WeatherDataBean> list = new ArrayList<WeatherDataBean>();
		for (int i = 0; i < days.length(); i++) {
			JSONObject day = days.getJSONObject(i);
			WeatherDataBean dayBean = new WeatherDataBean();
			dayBean.setmCityId(bean.getmCityId());
			dayBean.setmCityName(bean.getmCityName());
			dayBean.setmWeatherType(day.getInt("type"));
			// 只有今天有当前温度
			dayBean.setmWeatherCurrT(i == 0 ? bean.getmWeatherCurrT() : RootView.S_MAX_TEMPERTURE);
			dayBean.setmWeatherHighT((float) day.getDouble("high"));
			dayBean.setmWeatherLowT((float) day.getDouble("low"));
			dayBean.setWeekDate(day.getString("week"));
			list.add(dayBean);
		}
		if (list.size() > 0) {
			// The top-level record takes today's week label from the first day; with an empty days
			// array it stays null and the list is empty.
			bean.setWeekDate(list.get(0).getWeekDate());
		}
		bean.setWeaterThemePreList(list);
		return bean;
	}

	private void onWeatherFetched(WeatherDataBean bean, boolean locating) {
		// Saved before broadcasting, so a receiver that reads the cache on receipt sees the new
		// record.
		new DataBaseHandler(this).save(bean);
		if (locating) {
			// 定位取到了天气，缓存又可以在定位时使用
			WeatherSettingUtil.setIsManToAuto(this, 0);
		}
		byte[] preview = bean.getWeatherPreByteArray();

		Intent lock = new Intent(ACTION_LOCK_WEATHER);
		lock.putExtra("issucced", true);
		lock.putExtra("msg", "");
		lock.putExtra("cityname", bean.getmCityName());
		lock.putExtra("type", bean.getmWeatherType());
		lock.putExtra("curr", bean.getmWeatherCurrT());
		lock.putExtra("high", bean.getmWeatherHighT());
		lock.putExtra("low", bean.getmWeatherLowT());
		lock.putExtra("preivew", preview);
		sendBroadcast(lock);

		// 封面:接下来五天，每天 星期=类型=最低=最高，以#分隔
		StringBuilder list = new StringBuilder();
		ArrayList<WeatherDataBean> days = bean.getWeaterThemePreList();
		// Skips index 0 (today) and takes at most FORECAST_DAYS entries: with 7 days, indices 1 to
		// 5 are sent; with 3 days, only 1 and 2; with 1 day, the string is empty.
		for (int i = 1; i < days.size() && i <= FORECAST_DAYS; i++) {
			WeatherDataBean day = days.get(i);
			if (list.length() > 0) {
				list.append('#');
			}
			// Floats are appended with a decimal point, so a day reads like Tue=3=50.0=68.0.
			list.append(day.getWeekDate()).append('=').append(day.getmWeatherType()).append('=')
					.append(day.getmWeatherLowT()).append('=').append(day.getmWeatherHighT());
		}
		Intent cover = new Intent(ACTION_COVER_WEATHER);
		cover.putExtra("requst_result", true);
		cover.putExtra("weather_city_name", bean.getmCityName());
		cover.putExtra("weather_type", bean.getmWeatherType());
		cover.putExtra("weather_cur_temp", bean.getmWeatherCurrT());
		cover.putExtra("weather_list", list.toString());
		sendBroadcast(cover);
	}

	private void sendFailure(String msg) {
		Intent lock = new Intent(ACTION_LOCK_WEATHER);
		lock.putExtra("issucced", false);
		lock.putExtra("msg", msg);
		sendBroadcast(lock);

		Intent cover = new Intent(ACTION_COVER_WEATHER);
		cover.putExtra("requst_result", false);
		sendBroadcast(cover);
	}
}
