package app.wallpaper;

import android.service.wallpaper.WallpaperService;

/**
 * Base of the app's wallpaper engines that live outside their service's class: a plain engine of
 * the given service. Kotlin cannot call an inner class's constructor on another outer instance,
 * so this step is written in Java.
 */
public abstract class WallpaperEngine extends WallpaperService.Engine {
    public WallpaperEngine(WallpaperService service) {
        service.super();
    }
}
