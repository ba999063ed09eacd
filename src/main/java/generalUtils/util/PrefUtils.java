/*
 * Typed get and put helpers over the application's default SharedPreferences. Each put opens a new
 * editor for one key. It writes asynchronously with apply when DeviceUtils says apply is
 * supported, and otherwise blocks on commit. putStringCommit always commits, so the value is on
 * disk when it returns.
 */
package generalUtils.util;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import generalUtils.device.DeviceUtils;
import generalUtils.ui.MyApplication;

public class PrefUtils {
	
	/**
	 * The lint warning is suppressed because the newer apply call is guarded by the runtime check
	 * below.
	 */
	@SuppressLint("NewApi")
	public static void putBoolean(String name, boolean value)
	{
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(MyApplication.getInstance()).edit();
		editor.putBoolean(name, value);
		
		if (DeviceUtils.isApplySupported())
			editor.apply();
		else
			editor.commit();
	}
	
	/**
	 * As with SharedPreferences in general, reading a key stored under a different type throws
	 * ClassCastException instead of returning the default.
	 */
	public static boolean getBoolean(String name, boolean defValue)
	{
		return PreferenceManager.getDefaultSharedPreferences(MyApplication.getInstance()).getBoolean(name, defValue);
	}
	
	@SuppressLint("NewApi")
	public static void putString(String name, String value)
	{
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(MyApplication.getInstance()).edit();
		editor.putString(name, value);
		
		if (DeviceUtils.isApplySupported())
			editor.apply();
		else
			editor.commit();
	}
	
	/**
	 * Commits synchronously whatever the API level, for values that must be stored before the
	 * caller goes on.
	 */
	public static void putStringCommit(String name, String value)
	{
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(MyApplication.getInstance()).edit();
		editor.putString(name, value);
		editor.commit();
	}
	
	public static String getStringWithDefault(String name, String defValue)
	{
		return PreferenceManager.getDefaultSharedPreferences(MyApplication.getInstance()).getString(name, defValue);
	}
	
	/**
	 * Returns null when the key is absent.
	 */
	public static String getString(String name)
	{
		return PreferenceManager.getDefaultSharedPreferences(MyApplication.getInstance()).getString(name, null);
	}
	
	@SuppressLint("NewApi")
	public static void putLong(String name, long value)
	{
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(MyApplication.getInstance()).edit();
		editor.putLong(name, value);
		
		if (DeviceUtils.isApplySupported())
			editor.apply();
		else
			editor.commit();
	}
	
	/**
	 * The result is boxed into a Long, but it is never null, because a default is always supplied.
	 */
	public static Long getLong(String name, long defValue)
	{
		return PreferenceManager.getDefaultSharedPreferences(MyApplication.getInstance()).getLong(name, defValue);
	}
	
	@SuppressLint("NewApi")
	public static void putInt(String name, int value)
	{
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(MyApplication.getInstance()).edit();
		editor.putInt(name, value);
		
		if (DeviceUtils.isApplySupported())
			editor.apply();
		else
			editor.commit();
	}
	
	public static int getInt(String name, int defValue)
	{
		return PreferenceManager.getDefaultSharedPreferences(MyApplication.getInstance()).getInt(name, defValue);
	}
}
