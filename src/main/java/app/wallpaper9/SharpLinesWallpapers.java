/*
 * Singleton theme wallpaper_sharp_lines with one layer, the sharp_lines key on
 * TimeLayer.SunriseBackground, built once by jp.a_2.h0 at class load and returned as the same list
 * on every call.
 */
package app.wallpaper9;

import java.util.List;

public final class SharpLinesWallpapers implements WallpaperTheme {
   public static final SharpLinesWallpapers INSTANCE = new SharpLinesWallpapers();
   public static final List<DynamicWallpaperLayer> wallpapers;

   @Override
   public final List<DynamicWallpaperLayer> getWallpapers() {
      return wallpapers;
   }

   @Override
   public final String getId() {
      return "wallpaper_sharp_lines";
   }

   static {
      wallpapers = jp.a_2.h0(new DynamicWallpaperLayer("wallpaper_theme_sharp_lines_cdn", TimeLayer.SunriseBackground));
   }
}
