/*
 * Returns the shared YandexAdRevenueSerializer singleton from serializer() on every call.
 */
package app.revenue.parser;

import serialization.DataSerializer;

public final class ImpressionAmountCompanion {
    public final DataSerializer serializer() {
        return YandexAdRevenueSerializer.INSTANCE;
    }
}
