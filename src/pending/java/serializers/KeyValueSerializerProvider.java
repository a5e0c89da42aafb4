package serializers;

import serialization.DataSerializer;

public final class KeyValueSerializerProvider {
   /**
    * Returns the shared HourlyForecastDtoSerializer INSTANCE rather than building one per call.
    */
   public final DataSerializer serializer() {
      return HourlyForecastDtoSerializer.INSTANCE;
   }
}
