/*
 * Picks and creates the app's document folder, preferring external storage when DeviceUtils
 * reports it ready and otherwise using the app cache folder.
 */
package generalUtils;

import android.os.Environment;

import generalUtils.device.DeviceUtils;
import generalUtils.ui.MyApplication;

import java.io.File;

public class StorageUtils 
{
	public static void createDocDir()
	{
		File f = new File(getDocDirPath());
		if (!f.exists())
			f.mkdirs();
	}
	
	/**
	 * Both paths end with a slash, so callers can append a file name directly.
	 */
	public static String getDocDirPath()
	{
		if(DeviceUtils.isExternalStorageReady())
			return Environment.getExternalStorageDirectory() + "/tuvung/.doc/";
		else
			return MyApplication.getInstance().getCacheDir().getAbsolutePath() + "/tuvung/.doc/";
	}
}
