package app.payload;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;

import org.json.JSONArray;
import org.json.JSONException;

/** Reads back a breadcrumb file, the JSON array that SessionEvent writes. */
public final class BreadcrumbFileLoader extends ValueSource {
    private File file;

    public static final class Factory extends ValueSourceFactory {
        @Override
        public final ValueSource create(File file) {
            return new BreadcrumbFileLoader(file);
        }
    }

    private BreadcrumbFileLoader(File file) {
        this.file = file;
    }

    @Override
    public final Object getValue() {
        StringBuilder text = new StringBuilder();
        Reader reader = null;
        try {
            reader = new InputStreamReader(new FileInputStream(file), "UTF-8");
            int read;
            while ((read = reader.read()) != -1) {
                text.append((char) read);
            }
            reader.close();
            return new JSONArray(text.toString());
        } catch (IOException e) {
            return null;
        } catch (JSONException e) {
            return null;
        } finally {
            try {
                if (reader != null) reader.close();
            } catch (IOException ignored) {
            }
        }
    }
}
