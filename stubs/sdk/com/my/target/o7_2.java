// Stand-in for the myTarget ad SDK, an internal class under a minified name: com.my.target.o7_2.
package com.my.target;

/** The parameters and result of one native ad request. */
public class o7_2 extends t_2 {
}
