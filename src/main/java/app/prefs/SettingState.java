package app.prefs;

import com.google.protobuf.Internal;

/** A setting's stored state: not chosen yet, on or off. A protobuf enum of {@link AppSettings}. */
public enum SettingState implements Internal.EnumLite {
    NOT_SET(0),
    ENABLED(1),
    DISABLED(2),
    UNRECOGNIZED(-1);

    private final int value;

    SettingState(int value) {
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
    public static SettingState forNumber(int number) {
        switch (number) {
            case 0:
                return NOT_SET;
            case 1:
                return ENABLED;
            case 2:
                return DISABLED;
            default:
                return null;
        }
    }
}
