/*
 * Singleton theme wallpaper_cliff with two layers: the cliff key on SunriseBackground and the
 * cliff_night key on SunsetBackground. The list is built once in the static block.
 */
package app.wallpaper9;

import java.util.List;

public final class CliffWallpapers implements WallpaperTheme {
   public static final CliffWallpapers INSTANCE = new CliffWallpapers();
   public static final List<DynamicWallpaperLayer> wallpapers;

   @Override
   public final List<DynamicWallpaperLayer> getWallpapers() {
      return wallpapers;
   }

   @Override
   public final String getId() {
      return "wallpaper_cliff";
   }

   static {
      // Runs after INSTANCE exists, so wallpapers is null while INSTANCE is constructed.
      wallpapers = jp.a_2.i0(new DynamicWallpaperLayer[]{new DynamicWallpaperLayer("wallpaper_theme_cliff_cdn", TimeLayer.SunriseBackground), new DynamicWallpaperLayer("wallpaper_theme_cliff_night_cdn", TimeLayer.SunsetBackground)});
   }
}
