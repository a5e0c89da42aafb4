/*
 * Adds nothing, so it behaves exactly as DynamicWallpaperService under another name.
 */
package wallpapers.dynamic.ui;

public final class DynamicWallpaperAlternateService extends DynamicWallpaperService {
}
