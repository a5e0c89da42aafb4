package app.theme2;

public final class ThemeState {

    public final ThemeMode themeMode;

    public ThemeState() {
        // Leaves themeMode null. Two such states are equal and hash to 0.
        this(null);
    }

    @Override
    public final boolean equals(Object other) {

        // Same instance
        if (this == other) {
            return true;
        }

        // themeMode is compared by reference, not equals, so distinct but equal modes make the
        // states unequal.
        if (other instanceof ThemeState) {

            ThemeState state = (ThemeState) other;

            // If "themeMode" and "other.themeMode" are the same object
            if (this.themeMode == state.themeMode) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {

        // If themeMode is null return 0
        ThemeMode mode = this.themeMode;
        return mode == null ? 0 : mode.hashCode();
    }

    @Override
    public final String toString() {

        // If themeMode is null return "null"
        return "ThemeState(themeMode=" + this.themeMode + ')';
    }

    public ThemeState(ThemeMode themeMode) {

        this.themeMode = themeMode;
    }
}
