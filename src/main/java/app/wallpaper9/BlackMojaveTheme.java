/*
 * Theme with a shared INSTANCE, a fixed id and one SunriseBackground layer; getWallpapers hands
 * back the same static list each time.
 */
package app.wallpaper9;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class BlackMojaveTheme implements WallpaperTheme
{
    public static final BlackMojaveTheme INSTANCE = new BlackMojaveTheme();

    /**
     * Two-argument constructor, so no alignment is given for this layer.
     */
    public static final List<DynamicWallpaperLayer> variants = CollectionsKt.listOf(new DynamicWallpaperLayer("wallpaper_theme_black_mojave_cdn", WallpaperLayerType.SunriseBackground));

    @Override
    public final List<DynamicWallpaperLayer> getWallpapers()
    {
        return variants;
    }

    @Override
    public final String getId()
    {
        return "wallpaper_black_mojave";
    }

}
