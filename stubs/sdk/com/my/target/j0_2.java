// Stand-in for the myTarget ad SDK, an internal class under a minified name: com.my.target.j0_2.
package com.my.target;

public final class j0_2 {
    private j0_2() {
    }

    public interface d_2 {
        void b();
    }
}
