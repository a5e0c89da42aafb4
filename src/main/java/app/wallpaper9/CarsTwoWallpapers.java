/*
 * Singleton theme wallpaper_cars_two with two layers, day on SunriseBackground and night on
 * SunsetBackground. The list is created once when the class loads and handed to every caller.
 */
package app.wallpaper9;

import java.util.List;

public final class CarsTwoWallpapers implements WallpaperTheme {
   public static final CarsTwoWallpapers INSTANCE = new CarsTwoWallpapers();
   public static final List<DynamicWallpaperLayer> wallpapers;

   @Override
   public final List<DynamicWallpaperLayer> getWallpapers() {
      return wallpapers;
   }

   @Override
   public final String getId() {
      return "wallpaper_cars_two";
   }

   static {
      // INSTANCE is built first, so wallpapers is still null during its construction.
      wallpapers = jp.a_2.i0(new DynamicWallpaperLayer[]{new DynamicWallpaperLayer("wallpaper_theme_cityscape_cars_two_day_cdn", TimeLayer.SunriseBackground), new DynamicWallpaperLayer("wallpaper_theme_cityscape_cars_two_night_cdn", TimeLayer.SunsetBackground)});
   }
}
