/*
 * Singleton theme wallpaper_blockscape_cave with two layers: the background key on
 * SunriseBackground and the foreground key on SunriseForeground. Both come from one list built at
 * class load.
 */
package app.wallpaper9;

import java.util.List;

public final class BlockscapeCaveWallpapers implements WallpaperTheme {
   public static final BlockscapeCaveWallpapers INSTANCE = new BlockscapeCaveWallpapers();
   public static final List<DynamicWallpaperLayer> wallpapers;

   @Override
   public final List<DynamicWallpaperLayer> getWallpapers() {
      return wallpapers;
   }

   @Override
   public final String getId() {
      return "wallpaper_blockscape_cave";
   }

   static {
      // INSTANCE is constructed before this assignment, so wallpapers is null during construction.
      wallpapers = jp.a_2.i0(new DynamicWallpaperLayer[]{new DynamicWallpaperLayer("wallpaper_theme_blockscape_cave_background_cdn", TimeLayer.SunriseBackground), new DynamicWallpaperLayer("wallpaper_theme_blockscape_cave_foreground_cdn", TimeLayer.SunriseForeground)});
   }
}
