/*
 * Reversibly encodes stored text with a repeating-key XOR. encrypt applies the XOR and then
 * Base64, and decrypt undoes the Base64 and then applies the same XOR, so the same key restores
 * the text.
 */
package com.sytadex.go.launcherex.theme.supervenus;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

/**
 * 存储数据的编码：内容与密钥逐字节异或后转为 Base64，decrypt 用同一密钥还原
 */
public class CryptoUtil {

	public static String encrypt(String content, String key) throws UnsupportedEncodingException {
		byte[] data = xor(content.getBytes("UTF-8"), key.getBytes("UTF-8"));
		// NO_WRAP keeps the output on one line, and decrypt decodes with the same flag.
		return Base64.encodeToString(data, Base64.NO_WRAP);
	}

	public static String decrypt(String content, String key) throws UnsupportedEncodingException {
		byte[] data = xor(Base64.decode(content, Base64.NO_WRAP), key.getBytes("UTF-8"));
		return new String(data, "UTF-8");
	}

	private static byte[] xor(byte[] data, byte[] key) {
		byte[] result = new byte[data.length];
		for (int i = 0; i < data.length; i++) {
			// The key repeats over the data: with a 3-byte key, the fourth data byte (index 3)
			// uses key byte 0, since 3 % 3 = 0.
			result[i] = (byte) (data[i] ^ key[i % key.length]);
		}
		return result;
	}
}
