/*
 * Theme with a shared INSTANCE, a fixed id and two layers; getWallpapers returns this same static
 * list on every call.
 */
package app.wallpaper9;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PixelCampTheme implements WallpaperTheme
{
    public static final PixelCampTheme INSTANCE = new PixelCampTheme();

    /**
     * The second layer is tagged NightLights instead of SunsetBackground; both layers use
     * FitToFullWidthThenCropHeightCentered.
     */
    public static final List<DynamicWallpaperLayer> variants = CollectionsKt.listOf(new DynamicWallpaperLayer[]{new DynamicWallpaperLayer("wallpaper_theme_pixel_camp_day_cdn", WallpaperLayerType.SunriseBackground, ImageAlignment.FitToFullWidthThenCropHeightCentered), new DynamicWallpaperLayer("wallpaper_theme_pixel_camp_night_cdn", WallpaperLayerType.NightLights, ImageAlignment.FitToFullWidthThenCropHeightCentered)});

    @Override
    public final List<DynamicWallpaperLayer> getWallpapers()
    {
        return variants;
    }

    @Override
    public final String getId()
    {
        return "wallpaper_pixel_camp";
    }

}
