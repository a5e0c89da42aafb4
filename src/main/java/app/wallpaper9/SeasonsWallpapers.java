/*
 * Singleton theme wallpaper_seasons with six layers sharing the FitWithAspectRatio alignment.
 * Spring sits on SunriseBackground, summer on NoonBackground, autumn on AfternoonBackground and
 * winter on NightBackground. Winter snow sits on MidnightBackground, and winter snow lights on
 * NightLights.
 */
package app.wallpaper9;

import java.util.List;

public final class SeasonsWallpapers implements WallpaperTheme {
   public static final SeasonsWallpapers INSTANCE = new SeasonsWallpapers();
   public static final List<DynamicWallpaperLayer> wallpapers;

   @Override
   public final List<DynamicWallpaperLayer> getWallpapers() {
      return wallpapers;
   }

   @Override
   public final String getId() {
      return "wallpaper_seasons";
   }

   static {
      // Shared by all six layers, so changing it changes every season's alignment at once.
      ImageCropMode alignment = ImageAlignment.FitWithAspectRatio;
      wallpapers = jp.a_2.i0(new DynamicWallpaperLayer[]{new DynamicWallpaperLayer("wallpaper_theme_seasons_spring_cdn", TimeLayer.SunriseBackground, alignment), new DynamicWallpaperLayer("wallpaper_theme_seasons_summer_cdn", TimeLayer.NoonBackground, alignment), new DynamicWallpaperLayer("wallpaper_theme_seasons_autumn_cdn", TimeLayer.AfternoonBackground, alignment), new DynamicWallpaperLayer("wallpaper_theme_seasons_winter_cdn", TimeLayer.NightBackground, alignment), new DynamicWallpaperLayer("wallpaper_theme_seasons_winter_snow_cdn", TimeLayer.MidnightBackground, alignment), new DynamicWallpaperLayer("wallpaper_theme_seasons_winter_snow_lights_cdn", TimeLayer.NightLights, alignment)});
   }
}
