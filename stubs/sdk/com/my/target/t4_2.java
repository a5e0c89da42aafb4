// Stand-in for the myTarget ad SDK, an internal class under a minified name: com.my.target.t4_2.
package com.my.target;

/** The parameters and result of one interstitial ad request. */
public class t4_2 extends t_2 {
}
