package app.tracking2;

import android.content.Context;

import androidx.lifecycle.g0_2;

/**
 * Stores each request and sends the stored ones in order on its own thread.
 */
public final class Dispatcher {
    public static int logLevel = Utils.logLevel;

    public final TaskQueue queue;
    public final Context context;
    public final Storage storage;

    public Dispatcher(TaskQueue queue, Context context, Storage storage) {
        this.queue = queue;
        this.context = context;
        this.storage = storage;
        queue.start();
    }

    /** Stores the request, then tries to send what is stored. */
    public final void enqueue(Request request) {
        queue.getHandler().post(() -> {
            try {
                storage.add(request.toJson());
            } catch (Throwable error) {
                Utils.reportError(error);
                return;
            }
            drainQueue();
        });
    }

    /** Sends the oldest stored request; each success drains the next. */
    public final void drainQueue() {
        queue.getHandler().post(new g0_2(this, 9));
    }
}
