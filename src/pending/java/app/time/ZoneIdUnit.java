/*
 * A zone unit that wraps a java.time ZoneId, hands it to its base class, and is serialized through
 * ZoneIdSerializer.
 */
package app.time;

import java.time.ZoneId;
import serialization.WithSerializer;
import serializers.ZoneIdSerializer;

@WithSerializer(with = ZoneIdSerializer.class)
public final class ZoneIdUnit extends ZoneIdBase {

    public static final ZoneIdSerializerCompanion Companion = new ZoneIdSerializerCompanion();

    public ZoneIdUnit(ZoneId zoneId) {
        super(zoneId);
    }
}
