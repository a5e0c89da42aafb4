// Stand-in for the myTarget ad SDK, an internal class under a minified name: com.my.target.b_2.
package com.my.target;

/** A loaded media item of an ad. */
public class b_2 {
}
