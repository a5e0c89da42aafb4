/*
 * Singleton theme with id "sea", which lacks the "wallpaper_" prefix its siblings use. Its
 * getWallpapers always returns Kotlin's EmptyList, so it has no layers.
 */
package app.wallpaper9;
import kotlin.collections.EmptyList;

import java.util.List;

public final class SeaWallpaper implements WallpaperTheme {
    public static final SeaWallpaper INSTANCE = new SeaWallpaper();

    @Override
    public String getId() {
        return "sea";
    }

    @Override
    public List getWallpapers() {
        return EmptyList.INSTANCE;
    }
}
