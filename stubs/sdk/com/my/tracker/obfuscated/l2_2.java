// Stand-in for the myTracker analytics SDK, an internal class under a minified name: com.my.tracker.obfuscated.l2_2.
// myTracker is not served here; the stand-in keeps what it is handed and sends nothing.
package com.my.tracker.obfuscated;

/** Records a view event: the view, whether it was a click, and its content. */
public class l2_2 {
    private final java.util.ArrayList<Object[]> events = new java.util.ArrayList<>();

    public void b(q2_2 view, Boolean isClick, b3_2 content) {
        events.add(new Object[]{view, isClick, content});
    }
}
