package app.time;

import serialization.DataSerializer;
import serializers.DateUnitSerializer;

public final class DurationSerializerCompanion {

    /**
     * Returns the date-unit serializer, the one named on DateUnitBase's annotation.
     */
    public final DataSerializer serializer() {
        return DateUnitSerializer.INSTANCE;
    }
}
