// Stand-in for the myTarget ad SDK, an internal class under a minified name: com.my.target.m.
package com.my.target;

/** Why an ad request ended (there is never an ad here). */
public class m {
}
