// Stand-in for the myTarget ad SDK, an internal class under a minified name: com.my.target.o0_2.
package com.my.target;

public interface o0_2 {
    void a(Object value);
}
