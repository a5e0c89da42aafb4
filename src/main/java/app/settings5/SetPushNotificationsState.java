/*
 * Settings action holding one flag for whether push notifications are on. The flag is the only
 * state, and both equals and hashCode read just that flag, so two actions that carry the same
 * value compare equal.
 */
package app.settings5;

public final class SetPushNotificationsState extends SettingsAction {

    public final boolean isEnabled;

    public SetPushNotificationsState(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SetPushNotificationsState)) {
            return false;
        }
        SetPushNotificationsState other = (SetPushNotificationsState) o;
        // Any other type fails the check above, so only a matching flag on the same class makes
        // the result true.
        return this.isEnabled == other.isEnabled;
    }

    @Override
    public final int hashCode() {
        // Uses the one field equals checks, so equal objects share a hash code.
        return Boolean.hashCode(this.isEnabled);
    }

    @Override
    public final String toString() {
        return com.google.android.gms.ads.internal.util.client.a_2.o(new StringBuilder("SetPushNotificationsState(isEnabled="),
                this.isEnabled, ')');
    }
}
