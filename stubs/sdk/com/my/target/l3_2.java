// Stand-in for the myTarget ad SDK, an internal class under a minified name: com.my.target.l3_2.
// No ad is ever loaded by the stand-in SDK, so none of this runs with a real ad.
package com.my.target;

/** Loads in-stream ad sections; it keeps the outcome of the last one. */
public class l3_2 {
    private v5_2 section;
    private p3_2 result;
    private m reason;

    public void b(v5_2 section, p3_2 result, m reason) {
        this.section = section;
        this.result = result;
        this.reason = reason;
    }
}
