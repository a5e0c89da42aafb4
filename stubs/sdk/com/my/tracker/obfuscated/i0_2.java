// Stand-in for the myTracker analytics SDK, an internal class under a minified name: com.my.tracker.obfuscated.i0_2.
// myTracker is not served here; the stand-in keeps what it is handed and sends nothing.
package com.my.tracker.obfuscated;

import com.google.android.gms.tasks.Task;

/** Reads the advertising id through a task. */
public final class i0_2 {
    private i0_2() {
    }

    /** Waits for the id. */
    public static class c_2 {
        private Object result;
        private Exception error;
    }

    public static final class b_2 {
        private b_2() {
        }

        public static void b(c_2 waiter, Task<?> task) {
            if (task.isSuccessful()) {
                waiter.result = task.getResult();
            } else {
                waiter.error = task.getException();
            }
        }
    }
}
