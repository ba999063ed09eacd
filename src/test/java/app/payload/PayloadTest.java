package app.payload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PayloadTest {

    @Test
    public void apmPayloadHoldsDeviceSessionAndItems() throws Exception {
        DeviceInfo device = new DeviceInfo(RuntimeEnvironment.getApplication());
        ReportItem item = new ParamsBuilder().addParam(new AppState.Locale());
        JSONArray d = ApmPayload.create(device, Collections.singletonList(item)).json.getJSONArray("d");

        assertEquals(new JSONArray(Arrays.asList("english.funny.game.listen", device.getDeviceId(), "1.0", "4.3.0",
                device.getCarrier())).toString(), d.getJSONArray(0).toString());
        assertEquals(new JSONArray(Arrays.asList(SessionState.instance.getSessionId(), Build.MODEL, "android",
                Build.VERSION.RELEASE, Locale.getDefault().toString())).toString(), d.getJSONArray(1).toString());
        assertEquals(Locale.getDefault().toString(), d.getJSONArray(2).getJSONObject(0).getString("locale"));
    }

    @Test
    public void appStateWriterWritesTheKnownValuesOnly() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new AppStateWriter().writeTo(out);
        JSONObject state = new JSONObject(out.toString("UTF-8")).getJSONObject("app_state");

        assertEquals(Locale.getDefault().toString(), state.getString("locale"));
        assertTrue(state.getLong("memory_usage") > 0);
        assertTrue(state.has("orientation") && state.has("disk_space_free"));
        assertFalse(state.has("battery_level"));
        assertFalse(state.has("activity"));
    }

    private static File write(File folder, String name, String text) throws Exception {
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes("UTF-8"));
        }
        return file;
    }

    @Test
    public void sessionEventIsReadBackAsABreadcrumb() throws Exception {
        File folder = Files.createTempDirectory("bcs").toFile();
        char[] longName = new char[150];
        Arrays.fill(longName, 'x');
        try (FileOutputStream out = new FileOutputStream(new File(folder, "1"))) {
            new SessionEvent(new String(longName)).writeTo(out);
        }

        JSONArray breadcrumb = (JSONArray) new DataArray(new ReportSource(folder, ReportType.CURR_BCS)).items.get(0);
        assertEquals(new String(longName, 0, 140), breadcrumb.getString(0));
        assertTrue(breadcrumb.getString(1).matches("\\d{4}-\\d\\d-\\d\\dT\\d\\d:\\d\\d:\\d\\d\\.\\d{3}Z"));
    }

    @Test
    public void reportSourceFeedsDataArrayAndFileProviders() throws Exception {
        File folder = Files.createTempDirectory("loads").toFile();
        File first = write(folder, "a", "{\"n\":1}");
        File second = write(folder, "b", "not json");
        write(folder, "c", "{\"n\":3}");
        ReportSource source = new ReportSource(folder, ReportType.APP_LOADS);

        JSONArray items = new DataArray(source).items;
        assertEquals(2, items.length());
        assertEquals(3, items.getJSONObject(1).getInt("n"));
        assertNull(ReportType.APP_LOADS.getLoaderFactory().create(second).getValue());
        assertEquals(first, new FileSelector(false).resolve(source));
        assertEquals(second, new FileSelector(true).resolve(source));
        assertNull(new FileSelector(true).resolve(new ReportSource(new File(folder, "none"), ReportType.NW_BCS)));
        assertNull(ReportType.HAND_EXCS.getFilter().resolve(source));
    }

    @Test
    public void serverConfigListsItsApmUrlAndComparesByUrls() {
        ServerConfig config = new ServerConfig();
        assertTrue(config.a().contains("https://apm.crittercism.com"));
        assertEquals(config, new ServerConfig(config));
        assertEquals(config.hashCode(), new ServerConfig().hashCode());
        assertNotEquals(config, new Object());
    }
}
