/*
 * Returns the shared NetworkSerializer singleton from serializer() on every call.
 */
package app.revenue.parser;

import serialization.DataSerializer;

public final class ImpressionDataCompanion {
    public final DataSerializer serializer() {
        return NetworkSerializer.INSTANCE;
    }
}
