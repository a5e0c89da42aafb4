/*
 * Immutable value of four network flags: connected, validated, metered and not roaming. equals
 * requires all four to match, hashCode folds them together in that order, and toString lists each
 * by name.
 */
package work.constraints;

import com.google.android.gms.ads.internal.util.client.a_2;

import hashing.HashCombiner;

public final class NetworkState {
    public final boolean isConnected;
    public final boolean isValidated;
    public final boolean isMetered;
    public final boolean isNotRoaming;
    public NetworkState(
            boolean isConnected,
            boolean isValidated,
            boolean isMetered,
            boolean isNotRoaming
    ) {
        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
    }

    public final boolean isConnected() {
        return this.isConnected;
    }

    public final boolean isMetered() {
        return this.isMetered;
    }

    public final boolean isNotRoaming() {
        return this.isNotRoaming;
    }

    public final boolean isValidated() {
        return this.isValidated;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is also false for null, so equals(null) returns false.
        if (!(obj instanceof NetworkState)) {
            return false;
        }
        NetworkState networkState = (NetworkState) obj;
        // A single differing flag is enough to make the two states unequal.
        if (this.isConnected != networkState.isConnected || this.isValidated != networkState.isValidated || this.isMetered != networkState.isMetered || this.isNotRoaming != networkState.isNotRoaming) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false; the connected hash times 31 is
        // passed to HashCombiner.combine with 31 and validated, that result again with 31 and
        // metered, and the not-roaming hash is added last.
        return Boolean.hashCode(this.isNotRoaming) + HashCombiner.combine(HashCombiner.combine(Boolean.hashCode(this.isConnected) * 31, 31, this.isValidated), 31, this.isMetered);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NetworkState(isConnected=");
        sb.append(this.isConnected);
        sb.append(", isValidated=");
        sb.append(this.isValidated);
        sb.append(", isMetered=");
        sb.append(this.isMetered);
        sb.append(", isNotRoaming=");
        // The last flag and ')' go to a_2.o along with the builder, and its String result is
        // returned.
        return a_2.o(sb, this.isNotRoaming, ')');
    }
}
