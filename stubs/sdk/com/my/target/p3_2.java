// Stand-in for the myTarget ad SDK, an internal class under a minified name: com.my.target.p3_2.
package com.my.target;

/** The parameters and result of one in-stream audio ad request. */
public class p3_2 extends t_2 {
}
