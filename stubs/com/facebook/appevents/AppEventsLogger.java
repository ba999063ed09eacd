/* Stand-in for the Facebook SDK's AppEventsLogger: app events go nowhere. */
package com.facebook.appevents;

import android.app.Activity;

public class AppEventsLogger {
    public static void activateApp(Activity activity) {
    }

    public static void deactivateApp(Activity activity) {
    }
}
