// Stand-in for the myTracker analytics SDK, an internal class under a minified name: com.my.tracker.obfuscated.n0_2.
// myTracker is not served here; the stand-in keeps what it is handed and sends nothing.
package com.my.tracker.obfuscated;

import java.util.List;

/** Collects items handed to it in batches. */
public class n0_2 {
    private final java.util.ArrayList<Object> items = new java.util.ArrayList<>();

    public void b(List<?> batch) {
        items.addAll(batch);
    }
}
