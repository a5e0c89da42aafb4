/*
 * Singleton theme wallpaper_black_tokyo with one layer, the tokyo_skyline_night key on
 * TimeLayer.SunriseBackground, built once when the class loads and returned unchanged by every
 * getWallpapers call.
 */
package app.wallpaper9;

import java.util.List;

public final class BlackTokyoWallpapers implements WallpaperTheme {
   public static final BlackTokyoWallpapers INSTANCE = new BlackTokyoWallpapers();
   public static final List<DynamicWallpaperLayer> wallpapers;

   @Override
   public final List<DynamicWallpaperLayer> getWallpapers() {
      return wallpapers;
   }

   @Override
   public final String getId() {
      return "wallpaper_black_tokyo";
   }

   static {
      wallpapers = jp.a_2.h0(new DynamicWallpaperLayer("wallpaper_theme_tokyo_skyline_night_cdn", TimeLayer.SunriseBackground));
   }
}
