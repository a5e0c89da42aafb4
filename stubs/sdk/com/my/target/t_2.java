// Stand-in for the myTarget ad SDK, an internal class under a minified name: com.my.target.t_2.
package com.my.target;

/** The parameters and result of one ad request. */
public class t_2 {
}
