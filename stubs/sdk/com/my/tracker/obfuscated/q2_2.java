// Stand-in for the myTracker analytics SDK, an internal class under a minified name: com.my.tracker.obfuscated.q2_2.
package com.my.tracker.obfuscated;

/** A tracked view. */
public class q2_2 {
}
