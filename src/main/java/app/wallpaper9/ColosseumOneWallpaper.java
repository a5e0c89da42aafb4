/*
 * Singleton theme "wallpaper_colosseum_one" with a shared static list of four layers and no crop
 * modes. The sunrise image goes in SunriseBackground, noon in NoonBackground, sunset in
 * SunsetBackground, and the image keyed "night" in MidnightBackground. The Night slots stay empty.
 */
package app.wallpaper9;

import java.util.List;
import lists.ListHelpers;

public final class ColosseumOneWallpaper implements WallpaperTheme {
    public static final ColosseumOneWallpaper INSTANCE = new ColosseumOneWallpaper();
    public static final List wallpapers = ListHelpers.listOf(new DynamicWallpaperLayer[]{new DynamicWallpaperLayer("wallpaper_theme_rome_colosseum_one_sunrise_cdn", BackgroundSlot.SunriseBackground), new DynamicWallpaperLayer("wallpaper_theme_rome_colosseum_one_noon_cdn", BackgroundSlot.NoonBackground), new DynamicWallpaperLayer("wallpaper_theme_rome_colosseum_one_sunset_cdn", BackgroundSlot.SunsetBackground), new DynamicWallpaperLayer("wallpaper_theme_rome_colosseum_one_night_cdn", BackgroundSlot.MidnightBackground)});

    @Override
    public String getId() {
        return "wallpaper_colosseum_one";
    }

    @Override
    public List getWallpapers() {
        return wallpapers;
    }
}
