/*
 * Hands out the serializer from GeoLocationDto's companion object.
 */
package app.serialization;

public final class SerializerHolder {
   public final kotlinx.serialization.KSerializer serializer() {
      return GeoLocationDto.Companion.serializer();
   }
}
