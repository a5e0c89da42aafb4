/*
 * Settings action holding one enabled flag for heavy wallpapers. Equality and the hash both come
 * from that flag alone, so two actions built with true are equal, and so are two built with false.
 */
package app.settings5;

public final class SetHeavyWallpapersState extends SettingsAction {

    public final boolean isEnabled;

    public SetHeavyWallpapersState(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SetHeavyWallpapersState)) {
            return false;
        }
        SetHeavyWallpapersState other = (SetHeavyWallpapersState) o;
        // Another SetHeavyWallpapersState is equal exactly when its flag matches this one.
        return this.isEnabled == other.isEnabled;
    }

    @Override
    public final int hashCode() {
        // Hash built from the flag alone, consistent with equals.
        return Boolean.hashCode(this.isEnabled);
    }

    @Override
    public final String toString() {
        return com.google.android.gms.ads.internal.util.client.a_2.o(new StringBuilder("SetHeavyWallpapersState(isEnabled="),
                this.isEnabled, ')');
    }
}
