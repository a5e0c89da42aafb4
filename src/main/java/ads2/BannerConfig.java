/*
 * Holds banner-ad load settings: an enabled flag, a number of load attempts and a retry delay kept
 * as a Kotlin Duration in its raw long form. The primary constructor stores values as given. The
 * mask constructor fills defaults and always sets the delay to one second. equals and hashCode
 * draw on the same three fields, and toString renders the delay through
 * Constants.durationToString.
 */
package ads2;

import timing.Constants;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;
import hashing.HashCombiner;

public final class BannerConfig {
    public final boolean enabled;
    public final int loadAttempts;
    /**
     * Raw Duration value, so it is compared through Constants.isSameValue rather than read as a
     * plain number of time units.
     */
    public final long retryDelay;

    /**
     * Parameter order (loadAttempts, retryDelay, enabled) differs from field order, and nothing is
     * range-checked, so zero or negative attempts are kept as given.
     */
    public BannerConfig(int loadAttempts, long retryDelay, boolean enabled) {
        this.enabled = enabled;
        this.loadAttempts = loadAttempts;
        this.retryDelay = retryDelay;
    }

    @Override
    public boolean equals(Object other) {
        // The same instance is equal at once; otherwise fields are checked enabled first, then
        // attempts, then delay, stopping at the first mismatch.
        if (this != other) {
            if (!(other instanceof BannerConfig)) {
                return false;
            }
            BannerConfig other2 = (BannerConfig) other;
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
        // Starts from the enabled flag times 31, folds loadAttempts in with HashCombiner.combine,
        // then adds the delay's Long.hashCode.
        int result = Boolean.hashCode(this.enabled) * 31;
        int i = this.loadAttempts;
        int result3 = HashCombiner.combine(i, result, 31);
        int i2 = Constants.SEED;
        long j = this.retryDelay;

        return Long.hashCode(j) + result3;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("BannerConfig(isEnabled=");
        stringBuilder.append(this.enabled);
        stringBuilder.append(", loadAttempts=");
        stringBuilder.append(this.loadAttempts);
        stringBuilder.append(", retryDelay=");
        stringBuilder.append(Constants.durationToString(this.retryDelay));
        stringBuilder.append(')');

        return stringBuilder.toString();
    }

    // Mask bit 1 defaults enabled to true, bit 2 defaults loadAttempts to 1; the retry delay is one second
    public BannerConfig(boolean enabled, int loadAttempts, int defaultsMask) {
        // Example: BannerConfig(false, 5, 2) keeps enabled false and sets loadAttempts to 1 and
        // the delay to one second; with mask 0 both arguments are kept.
        this((defaultsMask & 2) != 0 ? 1 : loadAttempts, DurationKt.toDuration(1, DurationUnit.SECONDS),
                (defaultsMask & 1) != 0 ? true : enabled);
    }

    /** Kotlin's default constructor: every value at its default (mask 3). */
    public BannerConfig() {
        this(false, 0, 3);
    }
}
