package app.tracking2;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * A named background thread that runs posted tasks one at a time.
 */
public final class TaskQueue extends HandlerThread {
    private Handler handler;

    public TaskQueue(String name) {
        super("singular_" + name);
    }

    /** The handler of this thread; valid once the thread is started. */
    public synchronized Handler getHandler() {
        if (handler == null) {
            handler = new Handler(getLooper());
        }
        return handler;
    }
}
