/*
 * Singleton theme "wallpaper_blockscape_firefly_valley" returning a shared static list of two
 * layers, day in SunriseBackground and night in SunsetBackground. Its image keys say "arch" while
 * its id says firefly valley.
 */
package app.wallpaper9;

import java.util.List;
import lists.ListHelpers;

public final class BlockscapeFireflyValleyWallpaper implements WallpaperTheme {
    public static final BlockscapeFireflyValleyWallpaper INSTANCE = new BlockscapeFireflyValleyWallpaper();
    public static final List wallpapers = ListHelpers.listOf(new DynamicWallpaperLayer[]{new DynamicWallpaperLayer("wallpaper_theme_blockscape_arch_day_cdn", BackgroundSlot.SunriseBackground), new DynamicWallpaperLayer("wallpaper_theme_blockscape_arch_night_cdn", BackgroundSlot.SunsetBackground)});

    @Override
    public String getId() {
        return "wallpaper_blockscape_firefly_valley";
    }

    @Override
    public List getWallpapers() {
        return wallpapers;
    }
}
