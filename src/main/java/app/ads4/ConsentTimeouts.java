/*
 * Static timing values that are volatile and shared across threads. The retry delay starts from 30
 * in the seconds unit.
 */
package app.ads4;

import rp.DurationKt;

import rp.DurationUnit;

public abstract class ConsentTimeouts {
    public static volatile Long cachedTimeout;
    public static volatile long retryDelayMillis;

    static {
        int i = rp.b_2.e;
        retryDelayMillis = DurationKt.r(30, DurationUnit.SECONDS);
    }
}
