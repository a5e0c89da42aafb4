package app.prefs;

import com.google.protobuf.Internal;

/** Where the auto changer sets wallpapers: home screen, lock screen or both. A protobuf enum of {@link AppSettings}. */
public enum FentaNixPlace implements Internal.EnumLite {
    HOME(0),
    LOCK(1),
    ALL(2),
    UNRECOGNIZED(-1);

    private final int value;

    FentaNixPlace(int value) {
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
    public static FentaNixPlace forNumber(int number) {
        switch (number) {
            case 0:
                return HOME;
            case 1:
                return LOCK;
            case 2:
                return ALL;
            default:
                return null;
        }
    }
}
