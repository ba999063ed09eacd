/*
 * Sends debug messages to the Android log under one fixed tag.
 */
package generalUtils.util;

import android.util.Log;

public class Logger
{
	private static String TAG = "aa";
	
	public static void log(String message)
	{
		Log.d(TAG, message);
	}
}
