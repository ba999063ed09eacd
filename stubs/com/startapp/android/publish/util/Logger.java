/* Stand-in for StartApp's Logger: writes to the Android log at the given priority. */
package com.startapp.android.publish.util;

import android.util.Log;

public class Logger {
    public static void log(String tag, int level, String message) {
        Log.println(level, tag, message);
    }
}
