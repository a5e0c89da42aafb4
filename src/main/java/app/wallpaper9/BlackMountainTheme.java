/*
 * Theme with a shared INSTANCE, a fixed id and one SunriseBackground layer; getWallpapers hands
 * back the same static list each time.
 */
package app.wallpaper9;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class BlackMountainTheme implements WallpaperTheme
{
    public static final BlackMountainTheme INSTANCE = new BlackMountainTheme();

    /**
     * The single layer is aligned with KeepVerticalRightRuleOfThirds; no sunset layer is defined.
     */
    public static final List<DynamicWallpaperLayer> variants = CollectionsKt.listOf(new DynamicWallpaperLayer("wallpaper_theme_black_mountain_cdn", WallpaperLayerType.SunriseBackground, ImageAlignment.KeepVerticalRightRuleOfThirds));

    @Override
    public final List<DynamicWallpaperLayer> getWallpapers()
    {
        return variants;
    }

    @Override
    public final String getId()
    {
        return "wallpaper_black_mountain";
    }

}
