// Stand-in for the AppLovin MAX ad SDK, an internal class under a minified name: com.applovin.impl.v4_2.
// AppLovin is not served here and no ad is loaded, so none of this runs with a real ad.
package com.applovin.impl;

/** A timed-out step of the SDK: what timed out and after how long (ms). */
public final class v4_2 {
    private final String message;
    private final long timeoutMillis;

    private v4_2(String message, long timeoutMillis) {
        this.message = message;
        this.timeoutMillis = timeoutMillis;
    }

    public static v4_2 a(String message, long timeoutMillis) {
        return new v4_2(message, timeoutMillis);
    }

    @Override
    public String toString() {
        return message + " (timeout " + timeoutMillis + " ms)";
    }
}
