/*
 * Singleton theme "wallpaper_mont_saint_michel" returning a shared static two-layer list. The day
 * image is in SunriseBackground and the night image in SunsetBackground, and both are cropped with
 * FitToFullWidthThenCropHeightCentered.
 */
package app.wallpaper9;

import java.util.List;
import lists.ListHelpers;

public final class MontSaintMichelWallpaper implements WallpaperTheme {
    public static final MontSaintMichelWallpaper INSTANCE = new MontSaintMichelWallpaper();
    public static final List wallpapers = ListHelpers.listOf(new DynamicWallpaperLayer[]{new DynamicWallpaperLayer("wallpaper_theme_mont_saint_michel_day_cdn", BackgroundSlot.SunriseBackground, ImageCropMode.FitToFullWidthThenCropHeightCentered), new DynamicWallpaperLayer("wallpaper_theme_mont_saint_michel_night_cdn", BackgroundSlot.SunsetBackground, ImageCropMode.FitToFullWidthThenCropHeightCentered)});

    @Override
    public String getId() {
        return "wallpaper_mont_saint_michel";
    }

    @Override
    public List getWallpapers() {
        return wallpapers;
    }
}
