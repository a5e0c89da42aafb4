/*
 * Theme with a shared INSTANCE, a fixed id and a single SunriseBackground layer aligned with
 * FitToFullWidthThenCropHeightCentered.
 */
package app.wallpaper9;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class BlackFujiTheme implements WallpaperTheme
{
    public static final BlackFujiTheme INSTANCE = new BlackFujiTheme();

    /**
     * Only one layer, so this theme has no sunset entry; all callers share this list.
     */
    public static final List<DynamicWallpaperLayer> variants = CollectionsKt.listOf(new DynamicWallpaperLayer("wallpaper_theme_black_fuji_cdn", WallpaperLayerType.SunriseBackground, ImageAlignment.FitToFullWidthThenCropHeightCentered));

    @Override
    public final List<DynamicWallpaperLayer> getWallpapers()
    {
        return variants;
    }

    @Override
    public final String getId()
    {
        return "wallpaper_black_fuji";
    }

}
