// Stand-in for the myTarget ad SDK, an internal class under a minified name: com.my.target.f1_2.
package com.my.target;

public final class f1_2 {
    private f1_2() {
    }

    public interface a_2 {
        Object a(Object view, Object insets);
    }
}
