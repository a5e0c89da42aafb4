/*
 * Singleton theme "wallpaper_paris" that returns one static list of two layers. The day image is
 * in SunriseBackground and the night image in SunsetBackground, and both are cropped with
 * KeepVerticalRightRuleOfThirds.
 */
package app.wallpaper9;

import java.util.List;
import lists.ListHelpers;

public final class ParisWallpaper implements WallpaperTheme {
    public static final ParisWallpaper INSTANCE = new ParisWallpaper();
    public static final List wallpapers = ListHelpers.listOf(new DynamicWallpaperLayer[]{new DynamicWallpaperLayer("wallpaper_theme_paris_day_cdn", BackgroundSlot.SunriseBackground, ImageCropMode.KeepVerticalRightRuleOfThirds), new DynamicWallpaperLayer("wallpaper_theme_paris_night_cdn", BackgroundSlot.SunsetBackground, ImageCropMode.KeepVerticalRightRuleOfThirds)});

    @Override
    public String getId() {
        return "wallpaper_paris";
    }

    @Override
    public List getWallpapers() {
        return wallpapers;
    }
}
