/*
 * Abstract base for date-based units, serialized with the date-based unit serializer; its
 * companion returns that same serializer.
 */
package app.time;

import serialization.WithSerializer;
import kotlinx.datetime.serializers.DateBasedDateTimeUnitSerializer;

@WithSerializer(with = DateBasedDateTimeUnitSerializer.class)
public abstract class DateUnitBase extends DurationUnit {

    public static final DurationSerializerCompanion Companion = new DurationSerializerCompanion();
}
