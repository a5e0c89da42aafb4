package app.time;

import serialization.DataSerializer;
import serializers.DurationSerializer;

public final class DurationCompanion {

    /**
     * Returns the shared one-day unit built in DurationUnit's static initializer.
     */
    public static DaysUnit getDay() {
        return DurationUnit.DAY;
    }

    public final DataSerializer serializer() {
        return DurationSerializer.INSTANCE;
    }
}
