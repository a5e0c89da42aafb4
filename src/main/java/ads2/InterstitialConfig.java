/*
 * Holds interstitial-ad load settings: an enabled flag, a load timeout, an attempt count and a
 * retry delay, with both durations kept as raw Kotlin Duration longs. It has the same shape as the
 * other ad configs plus the timeout, which equals, hashCode and toString all include. The mask
 * constructor fills defaults from bits 1, 2 and 4 and always sets the retry delay to one second.
 * Unlike the banner, native and rewarded configs, it has no no-argument constructor.
 */
package ads2;

import timing.Constants;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;
import hashes.HashUtils;
import hashing.HashCombiner;

public final class InterstitialConfig {
    public final boolean enabled;
    public final long timeout;
    public final int loadAttempts;
    public final long retryDelay;

    /**
     * Stores the four values unchecked, in a parameter order that differs from field order.
     */
    public InterstitialConfig(long timeout, int loadAttempts, long retryDelay, boolean enabled) {
        this.enabled = enabled;
        this.timeout = timeout;
        this.loadAttempts = loadAttempts;
        this.retryDelay = retryDelay;
    }

    @Override
    public boolean equals(Object other) {
        // Identity short-circuits to true; otherwise enabled, timeout, attempts and delay are
        // checked in that order, and both durations go through Constants.isSameValue.
        if (this != other) {
            if (!(other instanceof InterstitialConfig)) {
                return false;
            }
            InterstitialConfig other2 = (InterstitialConfig) other;
            if (this.enabled != other2.enabled) {
                return false;
            }
            if (!Constants.isSameValue(this.timeout, other2.timeout)) {
                return false;
            }
            if (this.loadAttempts != other2.loadAttempts) {
                return false;
            }
            if (!Constants.isSameValue(this.retryDelay, other2.retryDelay)) {
                return false;
            }

            return true;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Hash order: enabled times 31, then the timeout via HashUtils.combineLong, then
        // loadAttempts via HashCombiner.combine, with the delay's Long.hashCode added last.
        int result = Boolean.hashCode(this.enabled) * 31;
        int i = Constants.SEED;
        result = HashUtils.combineLong(result, 31, this.timeout);

        return Long.hashCode(this.retryDelay) + HashCombiner.combine(this.loadAttempts, result, 31);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("InterstitialConfig(isEnabled=");
        stringBuilder.append(this.enabled);
        stringBuilder.append(", timeout=");
        stringBuilder.append(Constants.durationToString(this.timeout));
        stringBuilder.append(", loadAttempts=");
        stringBuilder.append(this.loadAttempts);
        stringBuilder.append(", retryDelay=");
        stringBuilder.append(Constants.durationToString(this.retryDelay));
        stringBuilder.append(')');

        return stringBuilder.toString();
    }

    // Mask bit 1 defaults enabled to true, bit 2 the timeout to 30 seconds, bit 4 loadAttempts to 1
    public InterstitialConfig(int loadAttempts, int defaultsMask, long timeout, boolean enabled) {
        // Example: mask 7 gives enabled true, a 30-second timeout and one attempt whatever was
        // passed, while mask 0 keeps the arguments. A call with an int, an int, a long and a
        // boolean resolves to this constructor rather than the primary one, so argument order
        // decides which is used.
        this((defaultsMask & 2) != 0 ? DurationKt.toDuration(30, DurationUnit.SECONDS) : timeout,
                (defaultsMask & 4) != 0 ? 1 : loadAttempts, DurationKt.toDuration(1, DurationUnit.SECONDS),
                (defaultsMask & 1) != 0 ? true : enabled);
    }
}
