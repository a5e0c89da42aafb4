/*
 * Singleton theme "wallpaper_yosemite_tunnel_view" whose static list is built by
 * ListHelpers.listOfSingle from one SunriseBackground layer cropped with
 * KeepVerticalLeftRuleOfThirds. Its image key omits "tunnel_view".
 */
package app.wallpaper9;

import java.util.List;
import lists.ListHelpers;

public final class YosemiteTunnelViewWallpaper implements WallpaperTheme {
    public static final YosemiteTunnelViewWallpaper INSTANCE = new YosemiteTunnelViewWallpaper();
    public static final List wallpapers = ListHelpers.listOfSingle(new DynamicWallpaperLayer("wallpaper_theme_yosemite_cdn", BackgroundSlot.SunriseBackground, ImageCropMode.KeepVerticalLeftRuleOfThirds));

    @Override
    public String getId() {
        return "wallpaper_yosemite_tunnel_view";
    }

    @Override
    public List getWallpapers() {
        return wallpapers;
    }
}
