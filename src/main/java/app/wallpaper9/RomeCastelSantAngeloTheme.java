/*
 * Theme with a shared INSTANCE, a fixed id and four layers, one for each of SunriseBackground,
 * NoonBackground, SunsetBackground and MidnightBackground; getWallpapers returns the same static
 * list on every call.
 */
package app.wallpaper9;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class RomeCastelSantAngeloTheme implements WallpaperTheme
{
    public static final RomeCastelSantAngeloTheme INSTANCE = new RomeCastelSantAngeloTheme();

    /**
     * Order runs sunrise, noon, sunset, midnight; none of the four layers is given an alignment,
     * and the list is built once at class load.
     */
    public static final List<DynamicWallpaperLayer> variants = CollectionsKt.listOf(new DynamicWallpaperLayer[]{new DynamicWallpaperLayer("wallpaper_theme_rome_castel_sant_angelo_sunrise_cdn", WallpaperLayerType.SunriseBackground), new DynamicWallpaperLayer("wallpaper_theme_rome_castel_sant_angelo_noon_cdn", WallpaperLayerType.NoonBackground), new DynamicWallpaperLayer("wallpaper_theme_rome_castel_sant_angelo_sunset_cdn", WallpaperLayerType.SunsetBackground), new DynamicWallpaperLayer("wallpaper_theme_rome_castel_sant_angelo_midnight_cdn", WallpaperLayerType.MidnightBackground)});

    @Override
    public final List<DynamicWallpaperLayer> getWallpapers()
    {
        return variants;
    }

    @Override
    public final String getId()
    {
        return "wallpaper_rome_castel_sant_angelo";
    }

}
