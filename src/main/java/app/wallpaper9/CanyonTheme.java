/*
 * Theme with a shared INSTANCE, a fixed id and two layers; getWallpapers returns this same static
 * list on every call.
 */
package app.wallpaper9;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CanyonTheme
        implements WallpaperTheme
{
    public static final CanyonTheme INSTANCE = new CanyonTheme();

    /**
     * Unlike day and night pairs, both layers here belong to sunrise: one SunriseBackground and
     * one SunriseForeground, neither given an alignment.
     */
    public static final List<DynamicWallpaperLayer> variants = CollectionsKt.listOf(new DynamicWallpaperLayer[]{new DynamicWallpaperLayer("wallpaper_theme_canyon_background_cdn", WallpaperLayerType.SunriseBackground), new DynamicWallpaperLayer("wallpaper_theme_canyon_foreground_cdn", WallpaperLayerType.SunriseForeground)});

    @Override
    public final String getId() {
        return "wallpaper_canyon";
    }

    @Override
    public final List<DynamicWallpaperLayer> getWallpapers()
    {
        return variants;
    }
}
