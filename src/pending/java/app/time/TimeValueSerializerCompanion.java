/*
 * Companion whose serializer() returns the shared time value serializer instance.
 */
package app.time;

import serialization.DataSerializer;
import serializers.TimeValueSerializer;

public final class TimeValueSerializerCompanion {

    public final DataSerializer serializer() {
        return TimeValueSerializer.INSTANCE;
    }
}
