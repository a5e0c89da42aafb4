/*
 * Holds native-ad load settings: an enabled flag, an attempt count and a retry delay stored as a
 * raw Kotlin Duration long. Values arrive either unchanged through the primary constructor or
 * through the mask constructor, which fills defaults and fixes the delay at one second. equals and
 * hashCode use the same three fields, so equal configs produce equal hashes.
 */
package ads2;

import timing.Constants;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;
import hashing.HashCombiner;

public final class NativeConfig {
    public final boolean enabled;
    public final int loadAttempts;
    public final long retryDelay;

    /**
     * Takes loadAttempts first and enabled last, unlike field order; no value is validated.
     */
    public NativeConfig(int loadAttempts, long retryDelay, boolean enabled) {
        this.enabled = enabled;
        this.loadAttempts = loadAttempts;
        this.retryDelay = retryDelay;
    }

    @Override
    public boolean equals(Object other) {
        // Fields are compared in order enabled, loadAttempts, retryDelay, and the first difference
        // returns false; the delay uses Constants.isSameValue.
        if (this != other) {
            if (!(other instanceof NativeConfig)) {
                return false;
            }
            NativeConfig other2 = (NativeConfig) other;
            if (this.enabled != other2.enabled) {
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
        // enabled times 31, then loadAttempts merged by HashCombiner.combine, then the delay's
        // Long.hashCode added to the result.
        int result = Boolean.hashCode(this.enabled) * 31;
        int i = this.loadAttempts;
        result = HashCombiner.combine(i, result, 31);
        int i2 = Constants.SEED;
        long j = this.retryDelay;

        return Long.hashCode(j) + result;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("NativeConfig(isEnabled=");
        stringBuilder.append(this.enabled);
        stringBuilder.append(", loadAttempts=");
        stringBuilder.append(this.loadAttempts);
        stringBuilder.append(", retryDelay=");
        stringBuilder.append(Constants.durationToString(this.retryDelay));
        stringBuilder.append(')');

        return stringBuilder.toString();
    }

    // Mask bit 1 defaults enabled to true, bit 2 defaults loadAttempts to 1; the retry delay is one second
    public NativeConfig(boolean enabled, int loadAttempts, int defaultsMask) {
        // Example: NativeConfig(true, 3, 1) keeps 3 attempts and enabled true with a one-second
        // delay; mask 3, as the no-argument constructor passes, ignores both arguments.
        this((defaultsMask & 2) != 0 ? 1 : loadAttempts, DurationKt.toDuration(1, DurationUnit.SECONDS),
                (defaultsMask & 1) != 0 ? true : enabled);
    }

    /** Kotlin's default constructor: every value at its default (mask 3). */
    public NativeConfig() {
        this(false, 0, 3);
    }
}
