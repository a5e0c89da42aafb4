package app.time;

import serialization.DataSerializer;
import serializers.ZoneSerializer;

public final class ZoneSerializerCompanion {

    /**
     * Returns the shared zone serializer instance, not a new object.
     */
    public final DataSerializer serializer() {
        return ZoneSerializer.INSTANCE;
    }
}
