/*
 * Singleton theme "wallpaper_fuji" whose static list is built by ListHelpers.listOfSingle from one
 * SunriseBackground layer cropped with FitToFullWidthThenCropHeightCentered.
 */
package app.wallpaper9;

import java.util.List;
import lists.ListHelpers;

public final class FujiWallpaper implements WallpaperTheme {
    public static final FujiWallpaper INSTANCE = new FujiWallpaper();
    public static final List wallpapers = ListHelpers.listOfSingle(new DynamicWallpaperLayer("wallpaper_theme_fuji_cdn", BackgroundSlot.SunriseBackground, ImageCropMode.FitToFullWidthThenCropHeightCentered));

    @Override
    public String getId() {
        return "wallpaper_fuji";
    }

    @Override
    public List getWallpapers() {
        return wallpapers;
    }
}
