/*
 * Singleton theme "wallpaper_colosseum_two" with a static two-layer list. The image keyed "noon"
 * fills SunriseBackground and the image keyed "midnight" fills SunsetBackground, so the keys and
 * slots name different times.
 */
package app.wallpaper9;

import java.util.List;
import lists.ListHelpers;

public final class ColosseumTwoWallpaper implements WallpaperTheme {
    public static final ColosseumTwoWallpaper INSTANCE = new ColosseumTwoWallpaper();
    public static final List wallpapers = ListHelpers.listOf(new DynamicWallpaperLayer[]{new DynamicWallpaperLayer("wallpaper_theme_rome_colosseum_two_noon_cdn", BackgroundSlot.SunriseBackground), new DynamicWallpaperLayer("wallpaper_theme_rome_colosseum_two_midnight_cdn", BackgroundSlot.SunsetBackground)});

    @Override
    public String getId() {
        return "wallpaper_colosseum_two";
    }

    @Override
    public List getWallpapers() {
        return wallpapers;
    }
}
