package generalUtils.device;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Environment;

public class DeviceUtils {
	public static boolean isJellyBeanOrLater() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
	}

	public static boolean isHoneycombOrHigher() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
	}

	/** SharedPreferences.Editor.apply() exists from Gingerbread on. */
	public static boolean isApplySupported() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD;
	}

	/** Property animation exists from Honeycomb on. */
	public static boolean isAnimationEnabled() {
		return isHoneycombOrHigher();
	}

	public static boolean isExternalStorageReady() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	/** 1 small, 2 normal, 3 large, 4 xlarge. */
	public static int getScreenClass(Context context) {
		return context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
	}
}
