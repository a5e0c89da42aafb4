/*
 * Optionally starts a new session at the stored time, then marks the session task ready before
 * calling process, so processing always sees the ready flag set.
 */
package app.tracking2;

public final class SessionStartTask implements Runnable {
    public final SessionTask session;
    public final Boolean startSession;
    public final long timeMillis;

    public SessionStartTask(SessionTask start, Boolean s, long t) {
        this.session = start;
        this.startSession = s;
        this.timeMillis = t;
    }

    @Override
    public final void run() {
        SessionTask sessionTask = this.session;
        if (this.startSession) {
            sessionTask.startNewSession(this.timeMillis);
        }
        sessionTask.ready = true;
        sessionTask.process();
    }
}
