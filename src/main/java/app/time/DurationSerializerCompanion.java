/*
 * Companion whose serializer() returns the date-based unit serializer singleton.
 */
package app.time;

import kotlinx.serialization.KSerializer;
import kotlinx.datetime.serializers.DateBasedDateTimeUnitSerializer;

public final class DurationSerializerCompanion {

    public final KSerializer serializer() {
        return DateBasedDateTimeUnitSerializer.INSTANCE;
    }
}
