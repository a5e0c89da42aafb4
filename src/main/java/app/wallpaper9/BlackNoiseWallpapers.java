/*
 * Singleton theme wallpaper_black_noise with one layer, the wallpaper_theme_black_noise_cdn key on
 * TimeLayer.SunriseBackground, built once by jp.a_2.h0; getWallpapers returns that same list on
 * every call.
 */
package app.wallpaper9;

import java.util.List;

public final class BlackNoiseWallpapers implements WallpaperTheme {
   public static final BlackNoiseWallpapers INSTANCE = new BlackNoiseWallpapers();
   public static final List<DynamicWallpaperLayer> wallpapers;

   @Override
   public final List<DynamicWallpaperLayer> getWallpapers() {
      return wallpapers;
   }

   @Override
   public final String getId() {
      return "wallpaper_black_noise";
   }

   static {
      wallpapers = jp.a_2.h0(new DynamicWallpaperLayer("wallpaper_theme_black_noise_cdn", TimeLayer.SunriseBackground));
   }
}
