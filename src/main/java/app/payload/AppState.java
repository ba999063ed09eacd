package app.payload;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Environment;
import android.os.StatFs;

import generalUtils.ui.MyApplication;

import java.util.List;

/** The state of the app and device now, each value null when unknown. */
public final class AppState {

    public static final class ActivityName implements Named {
        public String getName() {
            return "activity";
        }

        public Object getValue() {
            ActivityManager manager = (ActivityManager) MyApplication.getAppContext().getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.AppTask> tasks = manager.getAppTasks();
            if (tasks.isEmpty() || tasks.get(0).getTaskInfo().topActivity == null) {
                return null;
            }
            return tasks.get(0).getTaskInfo().topActivity.getClassName();
        }
    }

    public static final class BatteryLevel implements Named {
        public String getName() {
            return "battery_level";
        }

        public Object getValue() {
            Intent battery = MyApplication.getAppContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            if (battery == null) {
                return null;
            }
            int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
            return level < 0 || scale <= 0 ? null : Double.valueOf((double) level / scale);
        }
    }

    public static final class Carrier implements Named {
        public String getName() {
            return "carrier";
        }

        public Object getValue() {
            return new DeviceInfo(MyApplication.getAppContext()).getCarrier();
        }
    }

    public static final class DiskSpace implements Named {
        public String getName() {
            return "disk_space_free";
        }

        public Object getValue() {
            return new StatFs(Environment.getDataDirectory().getPath()).getAvailableBytes();
        }
    }

    public static final class Locale implements Named {
        public String getName() {
            return "locale";
        }

        public Object getValue() {
            return java.util.Locale.getDefault().toString();
        }
    }

    public static final class MemoryUsage implements Named {
        public String getName() {
            return "memory_usage";
        }

        public Object getValue() {
            Runtime runtime = Runtime.getRuntime();
            return runtime.totalMemory() - runtime.freeMemory();
        }
    }

    public static final class Orientation implements Named {
        public String getName() {
            return "orientation";
        }

        public Object getValue() {
            return MyApplication.getAppContext().getResources().getConfiguration().orientation;
        }
    }

    public static final class SdCardSpace implements Named {
        public String getName() {
            return "sd_space_free";
        }

        public Object getValue() {
            if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                return null;
            }
            return new StatFs(Environment.getExternalStorageDirectory().getPath()).getAvailableBytes();
        }
    }
}
