package app.tracking2;

import android.content.SharedPreferences;

/**
 * The current session: its start time and event sequence, kept in the tracker's preferences. A
 * session older than SESSION_TIMEOUT_MS since its last activity is replaced by a new one.
 */
public final class SessionTask {
    public static final long SESSION_TIMEOUT_MS = 60_000L;

    public final Singular singular;
    public long startTime;
    public long sequence;
    public long lastActivity;
    public boolean ready = false;

    public SessionTask(Singular singular) {
        this.singular = singular;
        SharedPreferences prefs = singular.getPrefs();
        this.startTime = prefs.getLong("id", -1L);
        this.sequence = prefs.getLong("seq", 0L);
        this.lastActivity = prefs.getLong("lastEventTime", -1L);
        long now = Utils.clock.now();
        boolean startNew = startTime < 0 || lastActivity < 0 || now - lastActivity > SESSION_TIMEOUT_MS;
        singular.postToWorker(new SessionStartTask(this, startNew, now));
    }

    public final void startNewSession(long timeMillis) {
        startTime = timeMillis;
        sequence = 0L;
        lastActivity = timeMillis;
        save();
        Singular.sendSessionEvent(timeMillis);
    }

    /** Marks activity in a ready session and saves its state. */
    public final void process() {
        if (!ready) {
            return;
        }
        lastActivity = Utils.clock.now();
        save();
    }

    private void save() {
        singular.getPrefs().edit()
            .putLong("id", startTime)
            .putLong("seq", sequence)
            .putLong("lastEventTime", lastActivity)
            .commit();
    }
}
