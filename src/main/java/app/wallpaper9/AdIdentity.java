/*
 * Value type for a native ad's integer id, subclassing AdIdentityBase. Two instances are equal and
 * hash alike exactly when adId matches, and toString joins a "NativeAd(id=" prefix, adId and ")"
 * through CommonUtils.appendAndClose.
 */
package app.wallpaper9;

import app.util2.CommonUtils;

public final class AdIdentity extends AdIdentityBase {

    public final int adId;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof AdIdentity) && this.adId == ((AdIdentity) other).adId;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.adId);
    }

    @Override
    public String toString() {
        return CommonUtils.appendAndClose(new StringBuilder("NativeAd(id="), this.adId, ')');
    }

    public AdIdentity(int i) {
        this.adId = i;
    }
}
