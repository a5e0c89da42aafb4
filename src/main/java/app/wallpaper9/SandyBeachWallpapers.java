/*
 * Singleton theme wallpaper_sandy_beach with one layer, the sandy_beach key on
 * TimeLayer.SunriseBackground, built once by jp.a_2.h0 when the class loads and returned unchanged
 * by getWallpapers.
 */
package app.wallpaper9;

import java.util.List;

public final class SandyBeachWallpapers implements WallpaperTheme {
   public static final SandyBeachWallpapers INSTANCE = new SandyBeachWallpapers();
   public static final List<DynamicWallpaperLayer> wallpapers;

   @Override
   public final List<DynamicWallpaperLayer> getWallpapers() {
      return wallpapers;
   }

   @Override
   public final String getId() {
      return "wallpaper_sandy_beach";
   }

   static {
      wallpapers = jp.a_2.h0(new DynamicWallpaperLayer("wallpaper_theme_sandy_beach_cdn", TimeLayer.SunriseBackground));
   }
}
