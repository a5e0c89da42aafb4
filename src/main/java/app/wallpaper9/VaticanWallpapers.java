/*
 * Singleton theme wallpaper_vatican whose noon image is tied to SunriseBackground and whose
 * midnight image is tied to SunsetBackground. The list is built once at class load and shared by
 * every caller.
 */
package app.wallpaper9;

import java.util.List;

public final class VaticanWallpapers implements WallpaperTheme {
   public static final VaticanWallpapers INSTANCE = new VaticanWallpapers();
   public static final List<DynamicWallpaperLayer> wallpapers;

   @Override
   public final List<DynamicWallpaperLayer> getWallpapers() {
      return wallpapers;
   }

   @Override
   public final String getId() {
      return "wallpaper_vatican";
   }

   static {
      // Runs after INSTANCE exists, so wallpapers is null while INSTANCE is built.
      wallpapers = jp.a_2.i0(new DynamicWallpaperLayer[]{new DynamicWallpaperLayer("wallpaper_theme_rome_vatican_noon_cdn", TimeLayer.SunriseBackground), new DynamicWallpaperLayer("wallpaper_theme_rome_vatican_midnight_cdn", TimeLayer.SunsetBackground)});
   }
}
