/*
 * Singleton theme wallpaper_bled with two layers built once when the class loads: the bled_2024
 * key on SunriseBackground and the bled_2024_night key on SunsetBackground. getWallpapers hands
 * back that same list each time.
 */
package app.wallpaper9;

import java.util.List;

public final class BledWallpapers implements WallpaperTheme {
   public static final BledWallpapers INSTANCE = new BledWallpapers();
   public static final List<DynamicWallpaperLayer> wallpapers;

   @Override
   public final List<DynamicWallpaperLayer> getWallpapers() {
      return wallpapers;
   }

   @Override
   public final String getId() {
      return "wallpaper_bled";
   }

   static {
      wallpapers = jp.a_2.i0(new DynamicWallpaperLayer[]{new DynamicWallpaperLayer("wallpaper_theme_bled_2024_cdn", TimeLayer.SunriseBackground), new DynamicWallpaperLayer("wallpaper_theme_bled_2024_night_cdn", TimeLayer.SunsetBackground)});
   }
}
