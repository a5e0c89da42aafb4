// Stand-in for the myTracker analytics SDK, an internal class under a minified name: com.my.tracker.obfuscated.v0_2.
// myTracker is not served here; the stand-in keeps what it is handed and sends nothing.
package com.my.tracker.obfuscated;

/** A tracking step that counts how often it ran. */
public class v0_2 {
    private int runs;

    public void a() {
        runs++;
    }
}
