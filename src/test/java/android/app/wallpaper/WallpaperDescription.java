package android.app.wallpaper;

/**
 * Host shim: Robolectric's WallpaperManager shadow names this Android 16 class in its methods, which the
 * Android 15 framework jar the tests run on lacks; without it WallpaperManager can't load in the tests.
 */
public final class WallpaperDescription {
}
