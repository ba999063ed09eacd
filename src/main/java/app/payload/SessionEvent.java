/*
 * Event carrying a name and a timestamp taken at construction, written as a two-element JSON array
 * of name then timestamp.
 */
package app.payload;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;

import org.json.JSONArray;

public final class SessionEvent extends BaseWriter {
    /**
     * Built once at class initialization, so its timestamp is fixed at that moment.
     */
    public static final SessionEvent SESSION_START = new SessionEvent("session_start");
    private String name;
    private String timestamp;

    public SessionEvent(String name) {
        this(name, TimestampProvider.instance.current());
    }

    private SessionEvent(String name, String timestamp) {
        // names are limited to 140 characters
        if (name.length() > 140) {
            // For example, a 200-character name keeps characters 0 through 139.
            this.name = name.substring(0, 140);
        } else {
            this.name = name;
        }
        this.timestamp = timestamp;
    }

    @Override
    public final void writeTo(OutputStream outputStream) throws IOException {
        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(outputStream);
        outputStreamWriter.write(new JSONArray().put(this.name).put(this.timestamp).toString());
        // Closing the writer flushes its buffered text and also closes the caller's stream.
        outputStreamWriter.close();
    }
}
