// Stand-in for the myTracker analytics SDK, an internal class under a minified name: com.my.tracker.obfuscated.e0_2.
package com.my.tracker.obfuscated;

import java.util.List;

public final class e0_2 {
    private e0_2() {
    }

    public interface c_2 {
        void a(List<?> items);
    }
}
