/*
 * Singleton theme wallpaper_cars_seven with a day cityscape on SunriseBackground and a night one
 * on SunsetBackground. The list is built once at class load and returned unchanged by
 * getWallpapers.
 */
package app.wallpaper9;

import java.util.List;

public final class CarsSevenWallpapers implements WallpaperTheme {
   public static final CarsSevenWallpapers INSTANCE = new CarsSevenWallpapers();
   public static final List<DynamicWallpaperLayer> wallpapers;

   @Override
   public final List<DynamicWallpaperLayer> getWallpapers() {
      return wallpapers;
   }

   @Override
   public final String getId() {
      return "wallpaper_cars_seven";
   }

   static {
      // INSTANCE is created before this runs, so wallpapers is null during construction.
      wallpapers = jp.a_2.i0(new DynamicWallpaperLayer[]{new DynamicWallpaperLayer("wallpaper_theme_cityscape_cars_seven_day_cdn", TimeLayer.SunriseBackground), new DynamicWallpaperLayer("wallpaper_theme_cityscape_cars_seven_night_cdn", TimeLayer.SunsetBackground)});
   }
}
