package app.payload;

import java.util.UUID;

public final class SessionState {
    public static final SessionState instance = new SessionState();

    private final String sessionId = UUID.randomUUID().toString();

    public String getSessionId() {
        return sessionId;
    }
}
