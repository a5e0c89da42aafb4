/*
 * Theme with a shared INSTANCE, a fixed id and one layer; getWallpapers hands back the same static
 * list each time.
 */
package app.wallpaper9;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class BlackNewYorkTheme implements WallpaperTheme
{
    public static final BlackNewYorkTheme INSTANCE = new BlackNewYorkTheme();

    /**
     * The single layer is tagged SunriseBackground and uses the two-argument constructor, so no
     * alignment is given.
     */
    public static final List<DynamicWallpaperLayer> variants = CollectionsKt.listOf(new DynamicWallpaperLayer("wallpaper_theme_new_york_night_cdn", WallpaperLayerType.SunriseBackground));

    @Override
    public final List<DynamicWallpaperLayer> getWallpapers()
    {
        return variants;
    }

    @Override
    public final String getId()
    {
        return "wallpaper_black_new_york";
    }

}
