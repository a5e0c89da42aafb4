/*
 * Theme with a shared INSTANCE, a fixed id and one SunriseBackground layer; getWallpapers returns
 * the same static list each time.
 */
package app.wallpaper9;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class RiverTheme
        implements WallpaperTheme
{
    public static final RiverTheme INSTANCE = new RiverTheme();

    /**
     * Two-argument constructor, so no alignment is given.
     */
    public static final List<DynamicWallpaperLayer> variants = CollectionsKt.listOf(new DynamicWallpaperLayer("wallpaper_theme_river_cdn", WallpaperLayerType.SunriseBackground));

    @Override
    public final String getId()
    {
        return "wallpaper_river";
    }

    @Override
    public final List<DynamicWallpaperLayer> getWallpapers()
    {
        return variants;
    }
}
