/*
 * Reads a whole file as text and parses it into a JSONObject, exposed as a ValueSource. The
 * constructor is private, so instances come from the nested Factory.
 */
package app.payload;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonFileLoader extends ValueSource {
    private File file;

    public static final class Factory extends ValueSourceFactory {
        @Override
        public final ValueSource create(File file) {
            return new JsonFileLoader(file);
        }
    }

    private JsonFileLoader(File file) {
        this.file = file;
    }

    @Override
    public final Object getValue() {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            InputStream fileInputStream = new FileInputStream(this.file);
            InputStreamReader inputStreamReader = new InputStreamReader(fileInputStream);
            // Reads one char at a time until read returns -1 at end of stream.
            while (true) {
                int read = inputStreamReader.read();
                if (read == -1) {
                    break;
                }
                stringBuilder.append((char) read);
            }
            fileInputStream.close();
        } catch (IOException e) {
        }
        try {
            // Empty or malformed text throws JSONException and yields null, as does a top-level
            // array such as [1], since it is not an object.
            return new JSONObject(stringBuilder.toString());
        } catch (JSONException e) {
            return null;
        }
    }
}
