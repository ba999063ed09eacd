/*
 * Static helpers for long toasts, dp-to-pixel conversion, package checks, opening store pages and
 * switching the app locale. Most of them reach the app through MyApplication, so that instance
 * must exist before they are called.
 */
package generalUtils.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.widget.Toast;

import english.funny.game.listen.R;

import generalUtils.ui.MyApplication;

import java.util.Locale;

public class AppUtils
{
	public static void showToast(String content) {
		Toast.makeText(MyApplication.getInstance(), content, Toast.LENGTH_LONG).show();
	}

	public static void showToast(int idString){
		Toast.makeText(MyApplication.getInstance(), MyApplication.getInstance().getString(idString), Toast.LENGTH_LONG).show();
	}

	public static int dpToPx(float dp){
	    Resources r =  MyApplication.getInstance().getResources();
	    // Scales by densityDpi/160, and the cast truncates: at 480 dpi 10dp gives 30 px, and at
	    // 240 dpi 3dp gives 4.5, returned as 4.
	    int px = (int) (r.getDisplayMetrics().densityDpi / 160F * dp);
	    return px;
	}

	public static boolean isPackageInstalled(String packagename) {
        PackageManager pm = MyApplication.getInstance().getPackageManager();
        // A package counts as installed only if it has a launchable activity, so an installed
        // package with no launcher entry returns false.
        Intent intent = pm.getLaunchIntentForPackage(packagename);
        return intent != null;
    }

	public static void openAppStore(Activity activity, String appPackageName) {
		try {
		    // Tries the store app's market scheme first. The web URL is the fallback when no
		    // activity handles it, and any other failure is shown as a toast with the exception
		    // message.
		    try {
				activity.startActivity(new Intent(Intent.ACTION_VIEW,
					    Uri.parse("market://details?id=" + appPackageName)));
		    } catch (ActivityNotFoundException anfe) {
				activity.startActivity(new Intent(Intent.ACTION_VIEW,
					    Uri.parse("http://play.google.com/store/apps/details?id="
					            + appPackageName)));		      
		    }
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG).show();
		}
	}

	public static void openPublisherPage(Activity activity) {
		try {
			// The publisher search term comes from a string resource, so changing it needs no code
			// change.
			String pubParam = MyApplication.getResString(R.string.pub);
		    try {
				activity.startActivity(new Intent(Intent.ACTION_VIEW,
					    Uri.parse("market://search?q=pub:" + pubParam)));
		    } catch (ActivityNotFoundException anfe) {
				activity.startActivity(new Intent(Intent.ACTION_VIEW,
					    Uri.parse("http://play.google.com/store/search?q=pub:"
					            + pubParam)));		      
		    }
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG).show();
		}
	}
	
	public static void setAppLocale(String localeCode) {
		// The locale is built from the language code alone, for example "vi" with no country. It
		// is set both as the JVM default and in the resources configuration, so formatting and
		// resource lookup switch together.
		Locale locale = new Locale(localeCode);
        Locale.setDefault(locale);
        Configuration config = MyApplication.getInstance().getResources().getConfiguration();
        if (config == null) {
            config = new Configuration();
        }
        config.locale = locale;
        MyApplication.getInstance().getResources().updateConfiguration(config,
        		MyApplication.getInstance().getResources().getDisplayMetrics());
	}
	
	
	
}
