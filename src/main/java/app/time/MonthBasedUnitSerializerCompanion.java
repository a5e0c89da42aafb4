/*
 * Companion whose serializer() returns the month-based unit serializer singleton.
 */
package app.time;

import kotlinx.serialization.KSerializer;
import kotlinx.datetime.serializers.MonthBasedDateTimeUnitSerializer;

public final class MonthBasedUnitSerializerCompanion {

    public final KSerializer serializer() {
        return MonthBasedDateTimeUnitSerializer.INSTANCE;
    }
}
