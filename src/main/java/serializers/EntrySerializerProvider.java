/*
 * Returns the shared WeatherForecastDtoSerializer.INSTANCE on each serializer() call.
 */
package serializers;

import kotlinx.serialization.KSerializer;

public final class EntrySerializerProvider {
   public final KSerializer serializer() {
      return WeatherForecastDtoSerializer.INSTANCE;
   }
}
