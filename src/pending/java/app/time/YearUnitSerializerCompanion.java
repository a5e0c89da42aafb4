/*
 * Companion whose serializer() returns the shared year unit serializer instance.
 */
package app.time;

import serialization.DataSerializer;
import serializers.YearUnitSerializer;

public final class YearUnitSerializerCompanion {

    public final DataSerializer serializer() {
        return YearUnitSerializer.INSTANCE;
    }
}
