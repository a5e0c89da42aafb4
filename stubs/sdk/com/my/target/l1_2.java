// Stand-in for the myTarget ad SDK, an internal class under a minified name: com.my.target.l1_2.
package com.my.target;

public interface l1_2 {
    void a();
}
