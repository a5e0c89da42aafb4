// Stand-in for the myTarget ad SDK, an internal class under a minified name: com.my.target.h0_2.
package com.my.target;

/** A tracked click of an ad. */
public class h0_2 {
}
