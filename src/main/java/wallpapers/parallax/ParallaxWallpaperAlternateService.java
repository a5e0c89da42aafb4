/*
 * Adds nothing, so it behaves exactly as ParallaxWallpaperService under another name.
 */
package wallpapers.parallax;

public final class ParallaxWallpaperAlternateService extends ParallaxWallpaperService {
}
