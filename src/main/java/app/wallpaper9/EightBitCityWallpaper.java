/*
 * Singleton theme "wallpaper_eight_bit_city" that returns a shared static list of two layers. The
 * day image is in SunriseBackground and the night image in SunsetBackground, and both use the
 * FitToFullWidthThenCropHeightCentered crop mode.
 */
package app.wallpaper9;

import java.util.List;
import lists.ListHelpers;

public final class EightBitCityWallpaper implements WallpaperTheme {
    public static final EightBitCityWallpaper INSTANCE = new EightBitCityWallpaper();
    public static final List wallpapers = ListHelpers.listOf(new DynamicWallpaperLayer[]{new DynamicWallpaperLayer("wallpaper_theme_8_bit_city_day_cdn", BackgroundSlot.SunriseBackground, ImageCropMode.FitToFullWidthThenCropHeightCentered), new DynamicWallpaperLayer("wallpaper_theme_8_bit_city_night_cdn", BackgroundSlot.SunsetBackground, ImageCropMode.FitToFullWidthThenCropHeightCentered)});

    @Override
    public String getId() {
        return "wallpaper_eight_bit_city";
    }

    @Override
    public List getWallpapers() {
        return wallpapers;
    }
}
