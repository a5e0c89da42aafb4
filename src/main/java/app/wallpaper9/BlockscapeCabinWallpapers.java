/*
 * Singleton theme wallpaper_blockscape_cabin pairing a day image on SunriseBackground with a night
 * image on SunsetBackground. The list is built once in the static block and shared by every
 * caller.
 */
package app.wallpaper9;

import java.util.List;

public final class BlockscapeCabinWallpapers implements WallpaperTheme {
   public static final BlockscapeCabinWallpapers INSTANCE = new BlockscapeCabinWallpapers();
   public static final List<DynamicWallpaperLayer> wallpapers;

   @Override
   public final List<DynamicWallpaperLayer> getWallpapers() {
      return wallpapers;
   }

   @Override
   public final String getId() {
      return "wallpaper_blockscape_cabin";
   }

   static {
      // INSTANCE already exists when this runs, so no constructor logic may read wallpapers.
      wallpapers = jp.a_2.i0(new DynamicWallpaperLayer[]{new DynamicWallpaperLayer("wallpaper_theme_blockscape_cabin_day_cdn", TimeLayer.SunriseBackground), new DynamicWallpaperLayer("wallpaper_theme_blockscape_cabin_night_cdn", TimeLayer.SunsetBackground)});
   }
}
