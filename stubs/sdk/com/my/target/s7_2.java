// Stand-in for the myTarget ad SDK, an internal class under a minified name: com.my.target.s7_2.
package com.my.target;

/** A stat event of an ad. */
public class s7_2 {
}
