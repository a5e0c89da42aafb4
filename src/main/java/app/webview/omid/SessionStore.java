package app.webview.omid;

import java.util.ArrayList;

/**
 * The open measurement sessions: every registered one (allSessions) and those started and not yet
 * finished (activeSessions), read by the app state and lock trackers.
 */
public final class SessionStore {
    public static final SessionStore INSTANCE = new SessionStore();

    public final ArrayList allSessions = new ArrayList();

    public final ArrayList activeSessions = new ArrayList();
}
