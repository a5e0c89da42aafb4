/*
 * Creates one of several open or status objects for a WallpaperPreviewArguments scope, with the
 * class picked by an index fixed at construction; each invoke returns a new object.
 */
package app.couple;

import app.gallery.OpenWallpaperAction;
import app.menu.OpenWallpaperClick;
import app.status.StatusScreen;
import app.wallpaper9.WallpaperPreviewArguments;

import kotlin.jvm.functions.Function0;

public final class ScreenFactory implements Function0 {

    public final WallpaperPreviewArguments scope;

    /**
     * Indexes 3 through 10 all give OpenWallpaperClick, and 11 and 12 have their own classes. Any
     * other value, including negatives, takes the default.
     */
    public final int index;

    public ScreenFactory(WallpaperPreviewArguments scope, int index) {
        this.index = index;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {

        switch (this.index) {

            case (0):

                // The unqualified OpenWallpaper here is the app.couple class, not the same-named
                // classes used for index 1, index 11 and the default.
                return new OpenWallpaper(this.scope);

            case (1):

                return new app.wallpaper.events.OpenWallpaper(this.scope);

            case (2):

                return new OpenWallpaperAction(this.scope);

            case (3):

                return new OpenWallpaperClick(this.scope);

            case (4):

                return new OpenWallpaperClick(this.scope);

            case (5):

                return new OpenWallpaperClick(this.scope);

            case (6):

                return new OpenWallpaperClick(this.scope);

            case (7):

                return new OpenWallpaperClick(this.scope);

            case (8):

                return new OpenWallpaperClick(this.scope);

            case (9):

                return new OpenWallpaperClick(this.scope);

            case (10):

                return new OpenWallpaperClick(this.scope);

            case (11):
                return new app.wallpapers2.OpenWallpaper(this.scope);

            case (12):

                return new StatusScreen(this.scope);

            default:

                // Reached for index 13 or more and for negative values such as -1.
                return new wallpaper.action.OpenWallpaper(this.scope);
        }
    }
}
