/*
 * Companion whose serializer() returns the shared time zone serializer.
 */
package app.time;

import kotlinx.serialization.KSerializer;
import kotlinx.datetime.serializers.TimeZoneSerializer;

public final class ZoneSerializerCompanion {

    public final KSerializer serializer() {
        return TimeZoneSerializer.INSTANCE;
    }
}
