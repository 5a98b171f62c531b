package com.evrotia.goscreenlock.bigtheme.venus.weather.util;

/**
 * 温度单位转换
 */
public class UnitTransformUtil {

	/**
	 * <br>功能简述:华氏度转摄氏度
	 * @param fahrenheit 华氏温度
	 * @param scale 保留的小数位数(四舍五入)
	 * @return 摄氏温度
	 */
	public static float getTempValueInCelsius(float fahrenheit, int scale) {
		double celsius = (fahrenheit - 32) * 5 / 9.0;
		double factor = Math.pow(10, scale);
		return (float) (Math.round(celsius * factor) / factor);
	}
}
