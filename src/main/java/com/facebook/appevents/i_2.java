package com.facebook.appevents;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

/**
 * The queue of app events waiting to be sent: {@code a} the events by access token and
 * application id, {@code b} the thread that sends them, {@code c} the pending delayed send and
 * {@code d} that send. {@code d(reason)} sends now, through the SDK's own queue.
 */
public final class i_2 {
    public static volatile Object a = app.events.AppEventStores.newCollection();
    public static final ScheduledExecutorService b = Executors.newSingleThreadScheduledExecutor();
    public static volatile ScheduledFuture<?> c;
    public static final Runnable d = () -> {
        c = null;
        d(2);
    };

    private i_2() {
    }

    /** Sends the waiting events; {@code reason} counts the SDK's flush reasons from 1. */
    public static void d(int reason) {
        FlushReason[] reasons = FlushReason.values();
        AppEventQueue.flush(reasons[Math.max(0, Math.min(reasons.length - 1, reason - 1))]);
    }
}
