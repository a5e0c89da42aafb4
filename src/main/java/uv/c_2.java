package uv;

import com.google.protobuf.Internal;

/** A setting's stored state: not chosen yet, on or off. A protobuf enum of {@link wallpapers.datastore.ProtoPreferences}. */
public enum c_2 implements Internal.EnumLite {
    NOT_SET(0),
    ENABLED(1),
    DISABLED(2),
    UNRECOGNIZED(-1);

    private final int value;

    c_2(int value) {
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
    public static c_2 a(int number) {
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
