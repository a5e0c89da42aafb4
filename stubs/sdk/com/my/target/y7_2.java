// Stand-in for the myTarget ad SDK, an internal class under a minified name: com.my.target.y7_2.
package com.my.target;

/** The parameters and result of one app wall ad request. */
public class y7_2 extends t_2 {
}
