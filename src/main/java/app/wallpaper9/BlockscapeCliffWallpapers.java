/*
 * Singleton theme wallpaper_blockscape_cliff with three layers: day on SunriseBackground, night on
 * NightLights and water on SunriseWater. Only the water layer passes an explicit alignment,
 * KeepVerticalCenterForWater; the other two use the two-argument constructor.
 */
package app.wallpaper9;

import java.util.List;

public final class BlockscapeCliffWallpapers implements WallpaperTheme {
   public static final BlockscapeCliffWallpapers INSTANCE = new BlockscapeCliffWallpapers();
   public static final List<DynamicWallpaperLayer> wallpapers;

   @Override
   public final List<DynamicWallpaperLayer> getWallpapers() {
      return wallpapers;
   }

   @Override
   public final String getId() {
      return "wallpaper_blockscape_cliff";
   }

   static {
      // Built once at class load, after INSTANCE, so wallpapers is null while INSTANCE is
      // constructed.
      wallpapers = jp.a_2.i0(new DynamicWallpaperLayer[]{new DynamicWallpaperLayer("wallpaper_theme_blockscape_cliff_day_cdn", TimeLayer.SunriseBackground), new DynamicWallpaperLayer("wallpaper_theme_blockscape_cliff_night_cdn", TimeLayer.NightLights), new DynamicWallpaperLayer("wallpaper_theme_blockscape_cliff_water_cdn", TimeLayer.SunriseWater, ImageAlignment.KeepVerticalCenterForWater)});
   }
}
