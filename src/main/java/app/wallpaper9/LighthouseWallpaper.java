/*
 * Singleton theme "wallpaper_lighthouse" returning one shared static list of two layers. The day
 * image fills SunriseBackground and the night image fills NightLights, with no crop mode given.
 */
package app.wallpaper9;

import java.util.List;
import lists.ListHelpers;

public final class LighthouseWallpaper implements WallpaperTheme {
    public static final LighthouseWallpaper INSTANCE = new LighthouseWallpaper();
    public static final List wallpapers = ListHelpers.listOf(new DynamicWallpaperLayer[]{new DynamicWallpaperLayer("wallpaper_theme_lighthouse_day_cdn", BackgroundSlot.SunriseBackground), new DynamicWallpaperLayer("wallpaper_theme_lighthouse_night_cdn", BackgroundSlot.NightLights)});

    @Override
    public String getId() {
        return "wallpaper_lighthouse";
    }

    @Override
    public List getWallpapers() {
        return wallpapers;
    }
}
