/*
 * Theme with a shared INSTANCE, a fixed id and two layers; getWallpapers returns this same static
 * list on every call.
 */
package app.wallpaper9;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PixelCampHorizonTheme implements WallpaperTheme
{
    public static final PixelCampHorizonTheme INSTANCE = new PixelCampHorizonTheme();

    /**
     * The second layer is tagged NightLights instead of SunsetBackground; both layers use
     * FitToFullWidthThenCropHeightCentered, and the list is built once at class load.
     */
    public static final List<DynamicWallpaperLayer> variants = CollectionsKt.listOf(new DynamicWallpaperLayer[]{new DynamicWallpaperLayer("wallpaper_theme_pixel_camp_horizon_day_cdn", WallpaperLayerType.SunriseBackground, ImageAlignment.FitToFullWidthThenCropHeightCentered), new DynamicWallpaperLayer("wallpaper_theme_pixel_camp_horizon_night_cdn", WallpaperLayerType.NightLights, ImageAlignment.FitToFullWidthThenCropHeightCentered)});

    @Override
    public final List<DynamicWallpaperLayer> getWallpapers()
    {
        return variants;
    }

    @Override
    public final String getId()
    {
        return "wallpaper_pixel_camp_horizon";
    }

}
