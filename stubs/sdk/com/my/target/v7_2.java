// Stand-in for the myTarget ad SDK, an internal class under a minified name: com.my.target.v7_2.
package com.my.target;

public final class v7_2 {
    private v7_2() {
    }

    public interface b_2 {
        void a();
    }
}
