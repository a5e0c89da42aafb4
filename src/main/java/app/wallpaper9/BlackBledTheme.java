/*
 * Theme that exposes a shared INSTANCE, a fixed id and two layers named by string keys, one tagged
 * SunriseBackground and one SunsetBackground, both read through the WallpaperTheme interface.
 */
package app.wallpaper9;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class BlackBledTheme implements WallpaperTheme
{
    public static final BlackBledTheme INSTANCE = new BlackBledTheme();

    /**
     * Built once at class load; both layers use the two-argument constructor, so no alignment is
     * given.
     */
    public static final List<DynamicWallpaperLayer> variants = CollectionsKt.listOf(new DynamicWallpaperLayer[]{new DynamicWallpaperLayer("wallpaper_theme_bled_2024_cdn", WallpaperLayerType.SunriseBackground), new DynamicWallpaperLayer("wallpaper_theme_bled_2024_night_cdn", WallpaperLayerType.SunsetBackground)});

    @Override
    public final List<DynamicWallpaperLayer> getWallpapers()
    {
        return variants;
    }

    @Override
    public final String getId()
    {
        return "wallpaper_black_bled";
    }

}
