/*
 * Theme with a shared INSTANCE, a fixed id and two layers, a SunriseBackground and a
 * SunsetBackground; getWallpapers returns the same static list on every call.
 */
package app.wallpaper9;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CarsFiveTheme implements WallpaperTheme
{
    public static final CarsFiveTheme INSTANCE = new CarsFiveTheme();

    /**
     * Sunrise layer first, then sunset; neither layer is given an alignment.
     */
    public static final List<DynamicWallpaperLayer> variants = CollectionsKt.listOf(new DynamicWallpaperLayer[]{new DynamicWallpaperLayer("wallpaper_theme_cityscape_cars_five_day_cdn", WallpaperLayerType.SunriseBackground), new DynamicWallpaperLayer("wallpaper_theme_cityscape_cars_five_night_cdn", WallpaperLayerType.SunsetBackground)});

    @Override
    public final List<DynamicWallpaperLayer> getWallpapers()
    {
        return variants;
    }

    @Override
    public final String getId()
    {
        return "wallpaper_cars_five";
    }

}
