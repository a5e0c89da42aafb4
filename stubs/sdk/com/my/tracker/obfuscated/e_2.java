// Stand-in for the myTracker analytics SDK, an internal class under a minified name: com.my.tracker.obfuscated.e_2.
// myTracker is not served here; the stand-in keeps what it is handed and sends nothing.
package com.my.tracker.obfuscated;

/** A queued tracking task; running it marks it done. */
public class e_2 {
    private boolean done;

    public static void a(e_2 task) {
        task.done = true;
    }
}
