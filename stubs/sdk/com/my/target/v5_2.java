// Stand-in for the myTarget ad SDK, an internal class under a minified name: com.my.target.v5_2.
package com.my.target;

/** An in-stream audio ad section. */
public class v5_2 {
}
