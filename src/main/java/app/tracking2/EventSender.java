package app.tracking2;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.g0_2;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Semaphore;

import tracking.Cache;

/**
 * Sends events at once where that is allowed, and flushes the requests left pending.
 */
public final class EventSender {
    public static EventSender instance;

    public Context context;
    public final HashMap<String, Request> pending = new HashMap<>();
    public final Semaphore flushLock = new Semaphore(1);
    public final Semaphore sendLock = new Semaphore(1);
    public long lastSendId;
    public final Cache cache = new Cache();
    /** The tracker this sender works for; set by attach. */
    public Singular owner;

    public static synchronized EventSender getInstance() {
        if (instance == null) {
            instance = new EventSender();
        }
        return instance;
    }

    public void attach(Application app) {
        this.context = app;
        this.owner = Singular.instance;
    }

    /** Flushes the pending requests on a background thread. */
    public void start() {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new g0_2(this, 11));
        executor.shutdown();
    }

    /** Sends the event now; a refused or failed send throws, so the caller can queue it. */
    public static void sendNow(EventSender owner, EventRequest event) throws IOException {
        if (!event.send(Singular.instance)) {
            throw new IOException("Event " + event.getId() + " was not accepted");
        }
    }
}
