/*
 * Immutable state holding two flags, isLoading and isLiveWallpaperSupported, with value equality
 * and hashing over both. The no-argument constructor and the mask constructor both leave
 * isLiveWallpaperSupported false. The mask constructor takes isLoading from bit 0 alone.
 */
package app.status;

import com.google.android.gms.ads.internal.util.client.a_2;

public final class ServerUnavailableState {
    public final boolean isLiveWallpaperSupported;
    public final boolean isLoading;

    /** The state before the device was checked: loading, live wallpapers not supported. */
    public ServerUnavailableState() {
        this(true, false);
    }

    // Bit 0 of the mask turns the loading flag on.
    public ServerUnavailableState(int mask) {
        // For example, mask 3 has bit 0 set and gives loading true, while mask 2 gives loading
        // false.
        this((mask & 1) != 0, false);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServerUnavailableState)) {
            return false;
        }
        ServerUnavailableState serverUnavailableState = (ServerUnavailableState) obj;
        if (this.isLoading != serverUnavailableState.isLoading) {
            return false;
        }
        return this.isLiveWallpaperSupported == serverUnavailableState.isLiveWallpaperSupported;
    }

    public final int hashCode() {
        // Loading is weighted by 31 and the support flag is added. With Boolean hashes of 1231 and
        // 1237, the four flag pairs give four distinct sums.
        return Boolean.hashCode(this.isLiveWallpaperSupported) + (Boolean.hashCode(this.isLoading) * 31);
    }

    public final String toString() {
        return a_2.o(new StringBuilder("ServerUnavailableState(isLoading=").append(this.isLoading)
                .append(", isLiveWallpaperSupported="), this.isLiveWallpaperSupported, ')');
    }

    /**
     * Arguments come loading first, then support, which is the reverse of the field declaration
     * order.
     */
    public ServerUnavailableState(boolean isLoading, boolean isLiveWallpaperSupported) {
        this.isLoading = isLoading;
        this.isLiveWallpaperSupported = isLiveWallpaperSupported;
    }
}
