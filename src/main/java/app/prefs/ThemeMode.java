package app.prefs;

import com.google.protobuf.Internal;

/** The stored theme choice: follow the system, dark or light. A protobuf enum of {@link AppSettings}. */
public enum ThemeMode implements Internal.EnumLite {
    SYSTEM(0),
    DARK(1),
    LIGHT(2),
    UNRECOGNIZED(-1);

    private final int value;

    ThemeMode(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /** The value of number, or null for an unknown number. */
    public static ThemeMode forNumber(int number) {
        switch (number) {
            case 0:
                return SYSTEM;
            case 1:
                return DARK;
            case 2:
                return LIGHT;
            default:
                return null;
        }
    }
}
