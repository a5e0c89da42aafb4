/*
 * Settings action holding a single on/off flag for the app toolbar. Equality and hashing look only
 * at that flag, so any two actions built with the same value are interchangeable.
 */
package app.settings5;

public final class SetAppToolbarState extends SettingsAction {

    public final boolean isEnabled;

    public SetAppToolbarState(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SetAppToolbarState)) {
            return false;
        }
        SetAppToolbarState other = (SetAppToolbarState) o;
        // Equal only when the other object is also a SetAppToolbarState and holds the same flag.
        return this.isEnabled == other.isEnabled;
    }

    @Override
    public final int hashCode() {
        // Hashes the same single flag that equals compares.
        return Boolean.hashCode(this.isEnabled);
    }

    @Override
    public final String toString() {
        return com.google.android.gms.ads.internal.util.client.a_2.o(new StringBuilder("SetAppToolbarState(isEnabled="),
                this.isEnabled, ')');
    }
}
