/*
 * Settings action holding one boolean for the editor's enabled state. Its equals and hashCode
 * depend only on that boolean, so instances with the same value can be compared or used as map
 * keys interchangeably.
 */
package app.settings5;

public final class SetEditorEnabledState extends SettingsAction {

    public final boolean isEnabled;

    public SetEditorEnabledState(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SetEditorEnabledState)) {
            return false;
        }
        SetEditorEnabledState other = (SetEditorEnabledState) o;
        // The flag is the only field, so it alone decides equality.
        return this.isEnabled == other.isEnabled;
    }

    @Override
    public final int hashCode() {
        // Follows the same field as equals, so equal actions always hash alike.
        return Boolean.hashCode(this.isEnabled);
    }

    @Override
    public final String toString() {
        return com.google.android.gms.ads.internal.util.client.a_2.o(new StringBuilder("SetEditorEnabledState(isEnabled="),
                this.isEnabled, ')');
    }
}
