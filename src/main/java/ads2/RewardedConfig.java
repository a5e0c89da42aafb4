/*
 * Holds rewarded-ad load settings: an enabled flag, a load-attempt count and a retry delay. Unlike
 * the sibling configs it has no constructor that accepts a delay, so every instance carries a
 * one-second retry delay and only enabled and loadAttempts vary. equals, hashCode and toString
 * cover all three fields, as in the other configs.
 */
package ads2;

import timing.Constants;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;
import hashing.HashCombiner;

public final class RewardedConfig {
    public final boolean enabled;
    public final int loadAttempts;
    public final long retryDelay;

    // Mask bit 1 defaults enabled to true, bit 2 defaults loadAttempts to 1; the retry delay is one second
    public RewardedConfig(boolean enabled, int loadAttempts, int defaultsMask) {
        // Example: RewardedConfig(false, 4, 0) gives enabled false and four attempts; mask 1 would
        // switch enabled on and mask 2 would force one attempt.
        long delay = DurationKt.toDuration(1, DurationUnit.SECONDS);
        boolean resolvedEnabled = (defaultsMask & 1) != 0 ? true : enabled;
        int resolvedAttempts = (defaultsMask & 2) != 0 ? 1 : loadAttempts;
        this.enabled = resolvedEnabled;
        this.loadAttempts = resolvedAttempts;
        this.retryDelay = delay;
    }

    @Override
    public boolean equals(Object other) {
        // Since the delay is one second for every instance, equality in practice turns on enabled
        // and loadAttempts alone.
        if (this != other) {
            if (!(other instanceof RewardedConfig)) {
                return false;
            }
            RewardedConfig other2 = (RewardedConfig) other;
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
        // Same formula as the banner config: enabled times 31, attempts folded in by
        // HashCombiner.combine, delay hash added.
        int result = Boolean.hashCode(this.enabled) * 31;
        int result2 = HashCombiner.combine(this.loadAttempts, result, 31);
        int i = Constants.SEED;

        return Long.hashCode(this.retryDelay) + result2;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("RewardedConfig(isEnabled=");
        stringBuilder.append(this.enabled);
        stringBuilder.append(", loadAttempts=");
        stringBuilder.append(this.loadAttempts);
        stringBuilder.append(", retryDelay=");
        stringBuilder.append(Constants.durationToString(this.retryDelay));
        stringBuilder.append(')');

        return stringBuilder.toString();
    }

    /** Kotlin's default constructor: every value at its default (mask 3). */
    public RewardedConfig() {
        this(false, 0, 3);
    }
}
