/*
 * Companion whose serializer() returns the shared date-time unit serializer.
 */
package app.time;

import serialization.DataSerializer;
import serializers.DateTimeUnitSerializer;

public final class DateTimeUnitSerializerCompanion {

    public final DataSerializer serializer() {
        return DateTimeUnitSerializer.INSTANCE;
    }
}
