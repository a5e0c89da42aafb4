package app.time;

import serialization.DataSerializer;
import serializers.ZoneOffsetSerializer;

public final class ZoneOffsetSerializerCompanion {

    /**
     * Returns the single shared zone-offset serializer instead of creating one per call.
     */
    public final DataSerializer serializer() {
        return ZoneOffsetSerializer.INSTANCE;
    }
}
