package app.wallpaper9;

/**
 * Empty base type; AdIdentity is the subclass shown here.
 */
public abstract class AdIdentityBase {
   /** Start loading wallpaper (an app.wallpaper9.Wallpaper) for a list item. */
   public static final class StartApp extends AdIdentityBase {
      public final Object wallpaper;

      public StartApp(Object wallpaper) {
         this.wallpaper = wallpaper;
      }
   }
}
