package uv;

import com.google.protobuf.Internal;

/** The stored theme choice: follow the system, dark or light. A protobuf enum of {@link wallpapers.datastore.ProtoPreferences}. */
public enum a_2 implements Internal.EnumLite {
    SYSTEM(0),
    DARK(1),
    LIGHT(2),
    UNRECOGNIZED(-1);

    private final int value;

    a_2(int value) {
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
    public static a_2 a(int number) {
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
