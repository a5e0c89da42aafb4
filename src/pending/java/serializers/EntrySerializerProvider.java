package serializers;

import serialization.DataSerializer;

public final class EntrySerializerProvider {
   /**
    * Returns the shared WeatherForecastDtoSerializer INSTANCE rather than building one per call.
    */
   public final DataSerializer serializer() {
      return WeatherForecastDtoSerializer.INSTANCE;
   }
}
