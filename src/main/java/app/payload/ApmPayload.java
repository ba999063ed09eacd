package app.payload;

import android.util.Log;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ApmPayload {
    JSONObject json;
    
    private ApmPayload(final DeviceInfo deviceInfo, final List list) throws JSONException {
        this.json = new JSONObject();
        final JSONArray jsonArray = new JSONArray();

        final JSONArray deviceArray = new JSONArray();

        deviceArray.put(deviceInfo.getAppId());
        deviceArray.put(deviceInfo.getDeviceId());
        deviceArray.put(deviceInfo.getAppVersion());
        deviceArray.put("4.3.0");
        deviceArray.put(deviceInfo.getCarrier());
        jsonArray.put(deviceArray);

        final JSONArray appArray = new JSONArray();
        appArray.put(SessionState.instance.getSessionId());
        appArray.put(deviceInfo.getDeviceModel());
        appArray.put(deviceInfo.getOsName());
        appArray.put(deviceInfo.getOsVersion());
        appArray.put(deviceInfo.getLocale());
        jsonArray.put(appArray);

        JSONArray itemArray = new JSONArray();
        for (final ReportItem item : (List<ReportItem>)list) {
            itemArray.put(item.toJson());
        }
        
        jsonArray.put(itemArray);
        json.put("d", jsonArray);
    }
    
    public static ApmPayload create(final DeviceInfo deviceInfo, final List list) {
        try {
            return new ApmPayload(deviceInfo, list);
        } catch (JSONException ex) {
            Log.e("Crittercism", "Unable to generate APM request's JSON: " + ex);
            return null;
        }
    }
}
