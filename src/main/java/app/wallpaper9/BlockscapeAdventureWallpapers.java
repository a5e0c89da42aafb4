/*
 * Singleton theme wallpaper_blockscape_adventure with two layers: the background key on
 * SunriseBackground and the foreground key on SunriseForeground. They are built once in the static
 * block and shared by every getWallpapers call.
 */
package app.wallpaper9;

import java.util.List;

public final class BlockscapeAdventureWallpapers implements WallpaperTheme {
   public static final BlockscapeAdventureWallpapers INSTANCE = new BlockscapeAdventureWallpapers();
   public static final List<DynamicWallpaperLayer> wallpapers;

   @Override
   public final List<DynamicWallpaperLayer> getWallpapers() {
      return wallpapers;
   }

   @Override
   public final String getId() {
      return "wallpaper_blockscape_adventure";
   }

   static {
      // INSTANCE is created before this block runs, so wallpapers is still null while the instance
      // is being constructed.
      wallpapers = jp.a_2.i0(new DynamicWallpaperLayer[]{new DynamicWallpaperLayer("wallpaper_theme_blockscape_adventure_background_cdn", TimeLayer.SunriseBackground), new DynamicWallpaperLayer("wallpaper_theme_blockscape_adventure_foreground_cdn", TimeLayer.SunriseForeground)});
   }
}
