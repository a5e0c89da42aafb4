// Stand-in for the myTracker analytics SDK, an internal class under a minified name: com.my.tracker.obfuscated.z2_2.
package com.my.tracker.obfuscated;

public interface z2_2 {
    void a(Object view, Object isClick, Object content);
}
