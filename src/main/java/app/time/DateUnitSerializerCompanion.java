/*
 * Companion whose serializer() returns the shared day-based date-time unit serializer instance.
 */
package app.time;

import kotlinx.serialization.KSerializer;
import kotlinx.datetime.serializers.DayBasedDateTimeUnitSerializer;

public final class DateUnitSerializerCompanion {

    public final KSerializer serializer() {
        return DayBasedDateTimeUnitSerializer.INSTANCE;
    }
}
