// Stand-in for the myTarget ad SDK, an internal class under a minified name: com.my.target.q6_2.
// No ad is ever loaded by the stand-in SDK, so none of this runs with a real ad.
package com.my.target;

/** Ad choices options of a native ad. */
public final class q6_2 {
    private q6_2() {
    }

    /** Opens an ad choices link; the last one is kept, as nothing is opened here. */
    public static class d_2 {
        private String lastUrl;

        public void a(String url) {
            lastUrl = url;
        }
    }
}
