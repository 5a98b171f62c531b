package com.sytadex.go.launcherex.theme.weather;

/**
 * Converts the temperatures the weather service sends, which are in Fahrenheit.
 */
public class TemperatureConverter {
	/** Fahrenheit to Celsius. */
	public static final int FAHRENHEIT_TO_CELSIUS = 1;

	/**
	 * Type FAHRENHEIT_TO_CELSIUS gives the temperature in Celsius; any other type gives it back
	 * unchanged.
	 */
	public static float convert(float temperature, int type) {
		if (type == FAHRENHEIT_TO_CELSIUS) {
			return (temperature - 32) * 5 / 9;
		}
		return temperature;
	}
}
