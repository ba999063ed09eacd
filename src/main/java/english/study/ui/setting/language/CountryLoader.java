/*
 * Builds one shared list of countries from a JSON array stored as a raw resource. The private
 * constructor reads the whole resource as UTF-8 text and parses it. Each object's iso and tel
 * become a CountryInfo whose name is the country as rendered in the default locale. getInstance
 * keeps the first instance it creates, so the Context passed on later calls is ignored. A read or
 * parse failure is only printed, which leaves an empty or partial list rather than an exception.
 */
package english.study.ui.setting.language;

import android.content.Context;

import english.funny.game.listen.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CountryLoader {

    private static CountryLoader instance = null;
    private Context context = null;
    private ArrayList<CountryInfo> countries = new ArrayList<>();
    /**
     * Indexed by position in the JSON array, so it is sized to the whole array, and slots for
     * elements that are not objects stay null.
     */
    private String[] isoCodes;

    private CountryLoader(Context ctx) {
        context = ctx;
        InputStream is = context.getResources().openRawResource(R.raw.countries);
        Writer writer = new StringWriter();
        char[] buffer = new char[1024];
        try {
            Reader reader = new BufferedReader(
                    new InputStreamReader(is, "UTF-8"));
            int n;
            // Copies in 1024-char chunks until read returns -1, so resources of any length are
            // read whole.
            while ((n = reader.read(buffer)) != -1) {
                writer.write(buffer, 0, n);
            }
        }
        catch(UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        finally {
            try {
                is.close(); }
            catch (IOException e) {
                e.printStackTrace(); }
        }
        String jsonString = writer.toString();
        // Starts as an empty array, so a parse failure gives zero countries instead of a null
        // array.
        JSONArray array = new JSONArray();
        try {
            array = new JSONArray(jsonString);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        isoCodes = new String[array.length()];
        for (int i = 0; i < array.length(); i++) {
            JSONObject obj = array.optJSONObject(i);
            if (obj != null) {
                CountryInfo info = new CountryInfo();
                info.iso = obj.optString("iso");
                info.tel = obj.optString("tel");
                // Looks up the display name from the iso code, not from any name stored in the
                // resource.
                info.countryName = getDisplayCountry(obj.optString("iso"));
                countries.add(info);
                isoCodes[i] = info.iso;
            }
        }
    }

    public static CountryLoader getInstance(Context context) {
        if (instance == null) {
            instance = new CountryLoader(context);
        }
        return instance;
    }

    public ArrayList<CountryInfo> getCountries() {
        return countries;
    }

    private String getDisplayCountry(String iso) {
        // getDisplayCountry() renders the country in the default locale, so the name follows the
        // app's current language; for example iso "FR" gives "France" under an English default.
        Locale locale = new Locale(Locale.getDefault().getDisplayLanguage(),
                iso);
        return locale.getDisplayCountry().trim();
    }
}
