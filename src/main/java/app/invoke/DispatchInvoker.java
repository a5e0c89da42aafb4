/*
 * Renders one of three wallpaper screens for a stored router when called with a Composer and an
 * int flag, picking the screen by mode: 0 gallery, 1 favourites, and any other value the fluid
 * wallpapers screen. The flag is converted but not passed on, each screen call gets y_2.B(1), and
 * the result is always Unit.
 */
package app.invoke;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;


import androidx.compose.runtime.Composer;
import p1.y_2;

import app.routing.WallpaperRouter;


import app.wallpapers.nav.ScreenCallsKt;

import wallpapers.fluid2.FluidWallpapersScreenKt;

public final class DispatchInvoker implements Function2 {
    public final int mode;
    public final WallpaperRouter route;

    /**
     * The middle int argument is not stored; only route and mode are kept.
     */
    public DispatchInvoker(WallpaperRouter route, int i, int mode) {
        this.mode = mode;
        this.route = route;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        switch (this.mode) {
            case 0:
                ((Number) second).intValue();
                ScreenCallsKt.GalleryScreen(this.route, composer, y_2.B(1));
                break;
            case 1:
                ((Number) second).intValue();
                ScreenCallsKt.FavouritesScreen(this.route, composer, y_2.B(1));
                break;
            default:
                ((Number) second).intValue();
                FluidWallpapersScreenKt.FluidWallpapersScreen(this.route, composer, y_2.B(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
