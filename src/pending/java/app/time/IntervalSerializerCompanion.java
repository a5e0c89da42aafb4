/*
 * Companion whose serializer() returns the shared interval serializer instance.
 */
package app.time;

import serialization.DataSerializer;
import serializers.IntervalSerializer;

public final class IntervalSerializerCompanion {

    public final DataSerializer serializer() {
        return IntervalSerializer.INSTANCE;
    }
}
