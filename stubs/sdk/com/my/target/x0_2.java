// Stand-in for the myTarget ad SDK, an internal class under a minified name: com.my.target.x0_2.
package com.my.target;

public final class x0_2 {
    private x0_2() {
    }

    public interface a_2 {
        void a();
    }
}
