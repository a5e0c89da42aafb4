/*
 * Singleton theme wallpaper_cherry_blossom with one layer on SunriseBackground, aligned with
 * FitToFullWidthThenCropHeightCentered. The list comes from jp.a_2.h0 once at class load and is
 * shared by every getWallpapers call.
 */
package app.wallpaper9;

import java.util.List;

public final class CherryBlossomWallpapers implements WallpaperTheme {
   public static final CherryBlossomWallpapers INSTANCE = new CherryBlossomWallpapers();
   public static final List<DynamicWallpaperLayer> wallpapers;

   @Override
   public final List<DynamicWallpaperLayer> getWallpapers() {
      return wallpapers;
   }

   @Override
   public final String getId() {
      return "wallpaper_cherry_blossom";
   }

   static {
      wallpapers = jp.a_2.h0(new DynamicWallpaperLayer("wallpaper_theme_cherry_blossom_cdn", TimeLayer.SunriseBackground, ImageAlignment.FitToFullWidthThenCropHeightCentered));
   }
}
