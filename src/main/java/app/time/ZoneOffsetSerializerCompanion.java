/*
 * Companion whose serializer() returns the shared UTC offset serializer.
 */
package app.time;

import kotlinx.serialization.KSerializer;
import kotlinx.datetime.serializers.UtcOffsetSerializer;

public final class ZoneOffsetSerializerCompanion {

    public final KSerializer serializer() {
        return UtcOffsetSerializer.INSTANCE;
    }
}
