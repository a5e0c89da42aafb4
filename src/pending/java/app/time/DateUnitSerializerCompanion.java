package app.time;

import serialization.DataSerializer;
import serializers.DaysUnitSerializer;

public final class DateUnitSerializerCompanion {

    /**
     * Returns the days-unit serializer, the same one DaysUnit's annotation names.
     */
    public final DataSerializer serializer() {
        return DaysUnitSerializer.INSTANCE;
    }
}
