/*
 * Theme with a shared INSTANCE, a fixed id and two layers, a SunriseBackground and a
 * SunsetBackground, both aligned with KeepVerticalLeftRuleOfThirds; getWallpapers returns this
 * same static list on every call.
 */
package app.wallpaper9;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class BlackCoastTheme
        implements WallpaperTheme
{
    public static final BlackCoastTheme INSTANCE = new BlackCoastTheme();

    /**
     * List order is the sunrise layer first, then the sunset layer.
     */
    public static final List<DynamicWallpaperLayer> variants = CollectionsKt.listOf(new DynamicWallpaperLayer[]{new DynamicWallpaperLayer("wallpaper_theme_coast_night_day_cdn", WallpaperLayerType.SunriseBackground, ImageAlignment.KeepVerticalLeftRuleOfThirds), new DynamicWallpaperLayer("wallpaper_theme_coast_night_cdn", WallpaperLayerType.SunsetBackground, ImageAlignment.KeepVerticalLeftRuleOfThirds)});

    @Override
    public final String getId()
    {
        return "wallpaper_black_coast";
    }

    @Override
    public final List<DynamicWallpaperLayer> getWallpapers()
    {
        return variants;
    }
}
