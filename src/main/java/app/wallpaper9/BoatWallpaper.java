/*
 * Singleton theme "wallpaper_boat" whose static list is built by ListHelpers.listOfSingle from one
 * SunriseBackground layer cropped with KeepVerticalRightRuleOfThirds. The list is shared across
 * calls.
 */
package app.wallpaper9;

import java.util.List;
import lists.ListHelpers;

public final class BoatWallpaper implements WallpaperTheme {
    public static final BoatWallpaper INSTANCE = new BoatWallpaper();
    public static final List wallpapers = ListHelpers.listOfSingle(new DynamicWallpaperLayer("wallpaper_theme_boat_cdn", BackgroundSlot.SunriseBackground, ImageCropMode.KeepVerticalRightRuleOfThirds));

    @Override
    public String getId() {
        return "wallpaper_boat";
    }

    @Override
    public List getWallpapers() {
        return wallpapers;
    }
}
