package uv;

import com.google.protobuf.Internal;

/** Where the auto changer sets wallpapers: home screen, lock screen or both. A protobuf enum of {@link wallpapers.datastore.ProtoPreferences}. */
public enum b_2 implements Internal.EnumLite {
    HOME(0),
    LOCK(1),
    ALL(2),
    UNRECOGNIZED(-1);

    private final int value;

    b_2(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }
}
