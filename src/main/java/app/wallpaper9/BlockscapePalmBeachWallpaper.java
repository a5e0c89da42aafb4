/*
 * Singleton theme "wallpaper_blockscape_palm_beach" returning the same static two-layer list on
 * every call. The day image sits in SunriseBackground and the night image in NightLights, with no
 * crop mode.
 */
package app.wallpaper9;

import java.util.List;
import lists.ListHelpers;

public final class BlockscapePalmBeachWallpaper implements WallpaperTheme {
    public static final BlockscapePalmBeachWallpaper INSTANCE = new BlockscapePalmBeachWallpaper();
    public static final List wallpapers = ListHelpers.listOf(new DynamicWallpaperLayer[]{new DynamicWallpaperLayer("wallpaper_theme_blockscape_palm_beach_day_cdn", BackgroundSlot.SunriseBackground), new DynamicWallpaperLayer("wallpaper_theme_blockscape_palm_beach_night_cdn", BackgroundSlot.NightLights)});

    @Override
    public String getId() {
        return "wallpaper_blockscape_palm_beach";
    }

    @Override
    public List getWallpapers() {
        return wallpapers;
    }
}
