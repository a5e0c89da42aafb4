/*
 * Theme with a shared INSTANCE, a fixed id and two layers, a SunriseBackground and a
 * SunsetBackground; getWallpapers returns the same static list on every call.
 */
package app.wallpaper9;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class RomeTheme implements WallpaperTheme
{
    public static final RomeTheme INSTANCE = new RomeTheme();

    /**
     * Both layers use KeepVerticalRightRuleOfThirds; sunrise comes first, then sunset.
     */
    public static final List<DynamicWallpaperLayer> variants = CollectionsKt.listOf(new DynamicWallpaperLayer[]{new DynamicWallpaperLayer("wallpaper_theme_rome_day_cdn", WallpaperLayerType.SunriseBackground, ImageAlignment.KeepVerticalRightRuleOfThirds), new DynamicWallpaperLayer("wallpaper_theme_rome_night_cdn", WallpaperLayerType.SunsetBackground, ImageAlignment.KeepVerticalRightRuleOfThirds)});

    @Override
    public final List<DynamicWallpaperLayer> getWallpapers()
    {
        return variants;
    }

    @Override
    public final String getId()
    {
        return "wallpaper_rome";
    }

}
