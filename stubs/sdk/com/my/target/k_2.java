// Stand-in for the myTarget ad SDK, an internal class under a minified name: com.my.target.k_2.
package com.my.target;

/** A progress update of a shown ad. */
public class k_2 {
}
