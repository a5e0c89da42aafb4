/*
 * Theme with a shared INSTANCE, a fixed id and two layers, a SunriseBackground and a
 * SunsetBackground; getWallpapers returns this same static list on every call.
 */
package app.wallpaper9;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CalmSlopesTheme
        implements WallpaperTheme
{
    public static final CalmSlopesTheme INSTANCE = new CalmSlopesTheme();

    /**
     * Both layers use FitToFullWidthThenCropHeightCentered; order is the sunrise layer first, then
     * the sunset layer, and the list is built once at class load.
     */
    public static final List<DynamicWallpaperLayer> variants = CollectionsKt.listOf(new DynamicWallpaperLayer[]{new DynamicWallpaperLayer("wallpaper_theme_calm_slopes_day_cdn", WallpaperLayerType.SunriseBackground, ImageAlignment.FitToFullWidthThenCropHeightCentered), new DynamicWallpaperLayer("wallpaper_theme_calm_slopes_night_cdn", WallpaperLayerType.SunsetBackground, ImageAlignment.FitToFullWidthThenCropHeightCentered)});

    @Override
    public final String getId()
    {
        return "wallpaper_calm_slopes";
    }

    @Override
    public final List<DynamicWallpaperLayer> getWallpapers()
    {
        return variants;
    }
}
