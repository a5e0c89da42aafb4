// Stand-in for the myTracker analytics SDK, an internal class under a minified name: com.my.tracker.obfuscated.b3_2.
package com.my.tracker.obfuscated;

/** The content of a tracked event. */
public class b3_2 {
}
