package app.tracking2;

import java.io.IOException;

import app.analytics.CallbackDispatcher;

/**
 * The persistent queue of requests, kept as JSON rows by its database dispatcher.
 */
public final class Storage {
    public CallbackDispatcher dispatcher;

    public synchronized void add(String json) throws IOException {
        dispatcher.insertEvent(json);
    }

    /** The oldest stored request, left in place; null when none is stored. */
    public synchronized String peek() throws IOException {
        return dispatcher.readLastValue();
    }
}
