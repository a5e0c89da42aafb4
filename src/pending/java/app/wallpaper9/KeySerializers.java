package app.wallpaper9;

/**
 * Returns the shared INSTANCE, so every call yields the same serializer.
 */
public final class KeySerializers {
   public final uq.b_2 serializer() {
      return HdLayoutSerializer.INSTANCE;
   }
}
