/*
 * Returns the shared HourlyForecastDtoSerializer.INSTANCE on each serializer() call.
 */
package serializers;

import kotlinx.serialization.KSerializer;

public final class KeyValueSerializerProvider {
   public final KSerializer serializer() {
      return HourlyForecastDtoSerializer.INSTANCE;
   }
}
