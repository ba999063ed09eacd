/*
 * Reports whether the device has an active network that is connected or connecting, and returns
 * false when none is active.
 */
package generalUtils.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import generalUtils.ui.MyApplication;

public class NetworkUtils {
	public static boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) MyApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
	}
}
