/*
 * Singleton StateListener that remembers the last boolean state. On a change from false to true it
 * records the current time as lastUpdate. When active is true, it then gives each active session's
 * AdSession its own copy of that date.
 */
package app.webview.omid;

import adsession.AdSession;
import registry.SessionEntry;
import timing.Scheduler;
import tracking.StateObserver;

import java.util.Collections;
import java.util.Date;

/**
 * Records when the app becomes active and passes that date on to the active sessions.
 */
public final class AppStateMonitor implements StateListener {
    public static final AppStateMonitor INSTANCE;

    public Scheduler onStateChanged;
    public boolean active;
    public Date lastUpdate;
    public boolean lastState;
    public StateObserver observer;

    static {
        StateObserver stateObserver = new StateObserver(1);
        AppStateMonitor monitor = new AppStateMonitor();
        monitor.onStateChanged = new Scheduler(8);
        monitor.observer = stateObserver;
        INSTANCE = monitor;
    }

    @Override
    public void onStateChanged(boolean state) {
        // Only a rising edge counts. A true after true, or any false, just updates lastState at
        // the end.
        if (!lastState && state) {
            Date nowDate = new Date();
            Date lastDate = this.lastUpdate;

            // The stored time only moves forward. A current time that is not after lastUpdate
            // leaves it and the sessions unchanged.
            if (lastDate == null || nowDate.after(lastDate)) {
                this.lastUpdate = nowDate;

                if (active) {
                    for (Object item : Collections.unmodifiableCollection(SessionStore.INSTANCE.activeSessions)) {
                        SessionEntry session = (SessionEntry) item;
                        AdSession adSession = session.adSession;
                        Date dateUpdate = this.lastUpdate;
                        // Each session gets a clone, so none shares the monitor's mutable Date.
                        adSession.setLastActiveDate(dateUpdate != null ? (Date) dateUpdate.clone() : null);
                    }
                }
            }
        }

        lastState = state;
    }
}
