package app.payload;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;

import org.json.JSONArray;

public final class SessionEvent extends BaseWriter {
    public static final SessionEvent SESSION_START = new SessionEvent("session_start");
    private String name;
    private String timestamp;

    public SessionEvent(String str) {
        this(str, TimestampProvider.instance.current());
    }

    private SessionEvent(String str, String str2) {
        // names are limited to 140 characters
        if (str.length() > 140) {
            this.name = str.substring(0, 140);
        } else {
            this.name = str;
        }
        this.timestamp = str2;
    }

    @Override
    public final void writeTo(OutputStream outputStream) throws IOException {
        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(outputStream);
        outputStreamWriter.write(new JSONArray().put(this.name).put(this.timestamp).toString());
        outputStreamWriter.close();
    }
}
