/*
 * Singleton theme wallpaper_rome_ponte_sant_angelo with eight layers, a water image and a
 * background for each of four times of day. Sunrise goes to SunriseWater and SunriseBackground,
 * noon to NoonWater and NoonBackground, sunset to SunsetWater and SunsetBackground, and night to
 * MidnightWater and MidnightBackground. In the list each water layer comes right before its
 * background. None passes an alignment.
 */
package app.wallpaper9;

import java.util.List;

public final class RomePonteWallpapers implements WallpaperTheme {
   public static final RomePonteWallpapers INSTANCE = new RomePonteWallpapers();
   public static final List<DynamicWallpaperLayer> wallpapers;

   @Override
   public final List<DynamicWallpaperLayer> getWallpapers() {
      return wallpapers;
   }

   @Override
   public final String getId() {
      return "wallpaper_rome_ponte_sant_angelo";
   }

   static {
      // Built once after INSTANCE is created, so wallpapers is null during construction.
      wallpapers = jp.a_2.i0(new DynamicWallpaperLayer[]{new DynamicWallpaperLayer("wallpaper_theme_rome_ponte_sant_angelo_sunrise_water_cdn", TimeLayer.SunriseWater), new DynamicWallpaperLayer("wallpaper_theme_rome_ponte_sant_angelo_sunrise_cdn", TimeLayer.SunriseBackground), new DynamicWallpaperLayer("wallpaper_theme_rome_ponte_sant_angelo_noon_water_cdn", TimeLayer.NoonWater), new DynamicWallpaperLayer("wallpaper_theme_rome_ponte_sant_angelo_noon_cdn", TimeLayer.NoonBackground), new DynamicWallpaperLayer("wallpaper_theme_rome_ponte_sant_angelo_sunset_water_cdn", TimeLayer.SunsetWater), new DynamicWallpaperLayer("wallpaper_theme_rome_ponte_sant_angelo_sunset_cdn", TimeLayer.SunsetBackground), new DynamicWallpaperLayer("wallpaper_theme_rome_ponte_sant_angelo_night_water_cdn", TimeLayer.MidnightWater), new DynamicWallpaperLayer("wallpaper_theme_rome_ponte_sant_angelo_night_cdn", TimeLayer.MidnightBackground)});
   }
}
