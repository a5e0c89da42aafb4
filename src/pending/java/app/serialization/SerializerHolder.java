package app.serialization;

public final class SerializerHolder {
   /**
    * Returns the shared INSTANCE, so every call yields the same serializer.
    */
   public final uq.b_2 serializer() {
      return GeoLocationDtoSerializer.INSTANCE;
   }
}
