/*
 * Theme with a shared INSTANCE, the id wallpaper_rome_forum_romanum and four layers tagged
 * SunriseBackground, NoonBackground, SunsetBackground and MidnightBackground; getWallpapers
 * returns the same static list each call.
 */
package app.wallpaper9;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class RomeForumTheme implements WallpaperTheme
{
    public static final RomeForumTheme INSTANCE = new RomeForumTheme();

    /**
     * Order runs sunrise, noon, sunset, midnight; no alignment is given for any layer.
     */
    public static final List<DynamicWallpaperLayer> variants = CollectionsKt.listOf(new DynamicWallpaperLayer[]{new DynamicWallpaperLayer("wallpaper_theme_rome_forum_sunrise_cdn", WallpaperLayerType.SunriseBackground), new DynamicWallpaperLayer("wallpaper_theme_rome_forum_noon_cdn", WallpaperLayerType.NoonBackground), new DynamicWallpaperLayer("wallpaper_theme_rome_forum_sunset_cdn", WallpaperLayerType.SunsetBackground), new DynamicWallpaperLayer("wallpaper_theme_rome_forum_midnight_cdn", WallpaperLayerType.MidnightBackground)});

    @Override
    public final List<DynamicWallpaperLayer> getWallpapers()
    {
        return variants;
    }

    @Override
    public final String getId()
    {
        return "wallpaper_rome_forum_romanum";
    }

}
