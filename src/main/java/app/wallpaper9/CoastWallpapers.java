/*
 * Singleton theme wallpaper_coast whose day layer sits on SunriseBackground and night layer on
 * NightLights. Both layers share the KeepVerticalLeftRuleOfThirds alignment, so changing the local
 * alignment variable affects both.
 */
package app.wallpaper9;

import java.util.List;

public final class CoastWallpapers implements WallpaperTheme {
   public static final CoastWallpapers INSTANCE = new CoastWallpapers();
   public static final List<DynamicWallpaperLayer> wallpapers;

   @Override
   public final List<DynamicWallpaperLayer> getWallpapers() {
      return wallpapers;
   }

   @Override
   public final String getId() {
      return "wallpaper_coast";
   }

   static {
      // One alignment object is passed to both layers instead of being repeated.
      ImageCropMode alignment = ImageAlignment.KeepVerticalLeftRuleOfThirds;
      wallpapers = jp.a_2.i0(new DynamicWallpaperLayer[]{new DynamicWallpaperLayer("wallpaper_theme_coast_cdn", TimeLayer.SunriseBackground, alignment), new DynamicWallpaperLayer("wallpaper_theme_coast_night_cdn", TimeLayer.NightLights, alignment)});
   }
}
