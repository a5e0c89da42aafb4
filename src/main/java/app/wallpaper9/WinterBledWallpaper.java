/*
 * Singleton theme "wallpaper_winter_bled" that returns a shared static two-layer list. The day
 * image is in SunriseBackground and the night image in SunsetBackground, and both are cropped with
 * FitToFullWidthThenCropHeightCentered.
 */
package app.wallpaper9;

import java.util.List;
import lists.ListHelpers;

public final class WinterBledWallpaper implements WallpaperTheme {
    public static final WinterBledWallpaper INSTANCE = new WinterBledWallpaper();
    public static final List wallpapers = ListHelpers.listOf(new DynamicWallpaperLayer[]{new DynamicWallpaperLayer("wallpaper_theme_bled_day_cdn", BackgroundSlot.SunriseBackground, ImageCropMode.FitToFullWidthThenCropHeightCentered), new DynamicWallpaperLayer("wallpaper_theme_bled_night_cdn", BackgroundSlot.SunsetBackground, ImageCropMode.FitToFullWidthThenCropHeightCentered)});

    @Override
    public String getId() {
        return "wallpaper_winter_bled";
    }

    @Override
    public List getWallpapers() {
        return wallpapers;
    }
}
