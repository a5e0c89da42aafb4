package tracking;

import java.util.HashMap;

import app.tracking2.Utils;

/**
 * The sender's copy of its pending requests by key; each key carries the send_id it was given.
 */
public final class Cache {
    public static int logLevel = Utils.logLevel;

    public final HashMap<String, String> store = new HashMap<>();
    private long nextId = 0L;

    /** The send_id the next request will get: every stored request has a smaller one. */
    public synchronized long nextSendId() {
        return nextId;
    }
}
