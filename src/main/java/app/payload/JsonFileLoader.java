package app.payload;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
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
            return new JsonFileLoader(file, (byte) 0);
        }
    }

    private JsonFileLoader(File file) {
        this.file = file;
    }

    JsonFileLoader(File file, byte b) {
        this(file);
    }

    @Override
    public final Object getValue() {
        Object obj = null;
        StringBuilder stringBuilder = new StringBuilder();
        try {
            InputStream fileInputStream = new FileInputStream(this.file);
            InputStreamReader inputStreamReader = new InputStreamReader(fileInputStream);
            while (true) {
                int read = inputStreamReader.read();
                if (read == -1) {
                    break;
                }
                stringBuilder.append((char) read);
            }
            fileInputStream.close();
        } catch (FileNotFoundException e) {
            new StringBuilder("FileNotFoundException in getData(): ").append(e.getMessage());
        } catch (IOException e2) {
            new StringBuilder("IOException in getData(): ").append(e2.getMessage());
        }
        try {
            obj = new JSONObject(stringBuilder.toString());
            return obj;
        } catch (JSONException e3) {
            new StringBuilder("JSONException in getData(): ").append(e3.getMessage());
            return obj;
        }
    }
}
