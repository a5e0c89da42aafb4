package app.time;

import serialization.DataSerializer;
import serializers.MonthBasedUnitSerializer;

public final class MonthBasedUnitSerializerCompanion {

    /**
     * Returns the shared month-based unit serializer instance, not a new object.
     */
    public final DataSerializer serializer() {
        return MonthBasedUnitSerializer.INSTANCE;
    }
}
