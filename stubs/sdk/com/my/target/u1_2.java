// Stand-in for the myTarget ad SDK, an internal class under a minified name: com.my.target.u1_2.
// No ad is ever loaded by the stand-in SDK, so none of this runs with a real ad.
package com.my.target;

import java.util.HashMap;

/** Adds custom parameters to an ad request. */
public class u1_2 {
    private final HashMap<Object, Object> params = new HashMap<>();

    public void a(HashMap<?, ?> values) {
        if (values != null) {
            params.putAll(values);
        }
    }
}
