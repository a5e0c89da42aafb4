// Stand-in for the myTarget ad SDK, an internal class under a minified name: com.my.target.w3_2.
package com.my.target;

/** An in-stream video ad section. */
public class w3_2 {
}
