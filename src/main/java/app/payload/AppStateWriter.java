package app.payload;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class AppStateWriter implements PayloadWriter
{
    private JSONObject appState = new ParamsBuilder()
        .addParam(new AppState.ActivityName())
        .addParam(new AppState.BatteryLevel())
        .addParam(new AppState.Carrier())
        .addParam(new AppState.DiskSpace())
        .addParam(new AppState.Locale())
        .addParam(new AppState.MemoryUsage())
        .addParam(new AppState.Orientation())
        .addParam(new AppState.SdCardSpace())
        .toJson();
 
    @Override
    public final void writeTo(OutputStream outputStream)
      throws IOException
    {
        Map payload = new HashMap();
        payload.put("app_state", appState);
        
        OutputStreamWriter out = new OutputStreamWriter(outputStream);
        out.write(new JSONObject(payload).toString());
        out.close();
    }
}
