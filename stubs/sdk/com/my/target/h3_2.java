// Stand-in for the myTarget ad SDK, an internal class under a minified name: com.my.target.h3_2.
package com.my.target;

/** The parameters and result of one in-stream video ad request. */
public class h3_2 extends t_2 {
}
