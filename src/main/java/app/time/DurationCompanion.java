/*
 * Companion exposing the shared one-day unit and the general date-time unit serializer.
 */
package app.time;

import kotlinx.serialization.KSerializer;
import kotlinx.datetime.serializers.DateTimeUnitSerializer;

public final class DurationCompanion {

    public static DaysUnit getDay() {
        return DurationUnit.DAY;
    }

    public final KSerializer serializer() {
        return DateTimeUnitSerializer.INSTANCE;
    }
}
