/*
 * Returns the serializer of Wallpaper's companion object.
 */
package app.wallpaper9;

public final class ThemeSerializers {
   public final kotlinx.serialization.KSerializer serializer() {
      return Wallpaper.Companion.serializer();
   }
}
