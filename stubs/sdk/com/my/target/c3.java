// Stand-in for the myTarget ad SDK, an internal class under a minified name: com.my.target.c3.
// No ad is ever loaded by the stand-in SDK, so none of this runs with a real ad.
package com.my.target;

/** Loads in-stream ad sections; it keeps the outcome of the last one. */
public class c3 {
    private w3_2 section;
    private h3_2 result;
    private m reason;

    public void b(w3_2 section, h3_2 result, m reason) {
        this.section = section;
        this.result = result;
        this.reason = reason;
    }
}
