/*
 * Holds one weather record and, for the top-level record, a list of per-day records with today
 * first. The list is turned into a compact binary form so that DataBaseHandler can store it as a
 * BLOB and WeatherService can put it in a broadcast extra. getWeatherPreByteArray and
 * setWeatherPreByByteArray must stay in step field by field, and both use writeString/readString
 * for nullable text.
 */
package com.evrotia.goscreenlock.bigtheme.venus.weather.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * 缓存的天气数据(温度为华氏度)
 * 天气预览列表:第一项为今天，其后为接下来的几天；以字节数组存入数据库并随广播发送
 */
public class WeatherDataBean {
	private String mCityId = null;
	private String mCityName = null;
	private int mWeatherType = 0;
	private float mWeatherCurrT = 0;
	private float mWeatherHighT = 0;
	private float mWeatherLowT = 0;
	private String mWeekDate = null;
	/**
	 * Null means no forecast; the byte form keeps this apart from an empty list, which serializes
	 * to a count of 0.
	 */
	private ArrayList<WeatherDataBean> mWeaterThemePreList = null;

	public String getmCityId() {
		return mCityId;
	}

	public void setmCityId(String cityId) {
		mCityId = cityId;
	}

	public String getmCityName() {
		return mCityName;
	}

	public void setmCityName(String cityName) {
		mCityName = cityName;
	}

	public int getmWeatherType() {
		return mWeatherType;
	}

	public void setmWeatherType(int weatherType) {
		mWeatherType = weatherType;
	}

	public float getmWeatherCurrT() {
		return mWeatherCurrT;
	}

	public void setmWeatherCurrT(float currT) {
		mWeatherCurrT = currT;
	}

	public float getmWeatherHighT() {
		return mWeatherHighT;
	}

	public void setmWeatherHighT(float highT) {
		mWeatherHighT = highT;
	}

	public float getmWeatherLowT() {
		return mWeatherLowT;
	}

	public void setmWeatherLowT(float lowT) {
		mWeatherLowT = lowT;
	}

	public String getWeekDate() {
		return mWeekDate;
	}

	public void setWeekDate(String weekDate) {
		mWeekDate = weekDate;
	}

	public ArrayList<WeatherDataBean> getWeaterThemePreList() {
		return mWeaterThemePreList;
	}

	public void setWeaterThemePreList(ArrayList<WeatherDataBean> list) {
		mWeaterThemePreList = list;
	}

	/**
	 * <br>功能简述:天气预览列表转为字节数组
	 * <br>注意:列表为null时返回null
	 */
	public byte[] getWeatherPreByteArray() {
		if (mWeaterThemePreList == null) {
			return null;
		}
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bos);
		try {
			// Layout: an int count, then per day the city id, city name, int type,
			// current/high/low floats and week date; a day's own nested list is not written.
			// Example: one day with id "a", a null name and week "Mon" takes 4 + 4 + 1 + 4 + 12 +
			// 6 = 31 bytes.
			out.writeInt(mWeaterThemePreList.size());
			for (WeatherDataBean bean : mWeaterThemePreList) {
				writeString(out, bean.mCityId);
				writeString(out, bean.mCityName);
				out.writeInt(bean.mWeatherType);
				out.writeFloat(bean.mWeatherCurrT);
				out.writeFloat(bean.mWeatherHighT);
				out.writeFloat(bean.mWeatherLowT);
				writeString(out, bean.mWeekDate);
			}
			out.flush();
		} catch (IOException e) {
			// 写入内存流不会失败
			e.printStackTrace();
			// Reached when writeUTF rejects a string whose encoded form exceeds 65535 bytes, so
			// one oversized field drops the whole preview.
			return null;
		}
		return bos.toByteArray();
	}

	/**
	 * <br>功能简述:从字节数组读出天气预览列表
	 * <br>注意:null或无法读出的数据得到null列表
	 */
	public void setWeatherPreByByteArray(byte[] data) {
		// Cleared first so that null input or a read failure leaves no stale list behind.
		mWeaterThemePreList = null;
		if (data == null) {
			return;
		}
		DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
		try {
			int size = in.readInt();
			ArrayList<WeatherDataBean> list = new ArrayList<WeatherDataBean>();
			for (int i = 0; i < size; i++) {
				WeatherDataBean bean = new WeatherDataBean();
				bean.mCityId = readString(in);
				bean.mCityName = readString(in);
				bean.mWeatherType = in.readInt();
				bean.mWeatherCurrT = in.readFloat();
				bean.mWeatherHighT = in.readFloat();
				bean.mWeatherLowT = in.readFloat();
				bean.mWeekDate = readString(in);
				list.add(bean);
			}
			// Assigned only after every entry is read, so truncated data, which throws
			// EOFException part way, leaves the list null instead of partial.
			mWeaterThemePreList = list;
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private static void writeString(DataOutputStream out, String s) throws IOException {
		// A presence flag lets null survive the round trip, since writeUTF cannot write null.
		out.writeBoolean(s != null);
		if (s != null) {
			out.writeUTF(s);
		}
	}

	private static String readString(DataInputStream in) throws IOException {
		return in.readBoolean() ? in.readUTF() : null;
	}
}
