/*
 * Companion whose serializer() returns the shared zone id serializer instance.
 */
package app.time;

import serialization.DataSerializer;
import serializers.ZoneIdSerializer;

public final class ZoneIdSerializerCompanion {

    public final DataSerializer serializer() {
        return ZoneIdSerializer.INSTANCE;
    }
}
