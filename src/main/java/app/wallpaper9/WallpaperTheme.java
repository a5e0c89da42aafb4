/*
 * Contract for a theme: a string id and its list of DynamicWallpaperLayer entries. defaultSource
 * refers to WallpaperCatalog.instance.
 */
package app.wallpaper9;

import java.util.List;

public interface WallpaperTheme {
    public static final WallpaperCatalog defaultSource = WallpaperCatalog.instance;

    String getId();

    List<DynamicWallpaperLayer> getWallpapers();
}
