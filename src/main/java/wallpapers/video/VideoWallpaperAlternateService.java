/*
 * Adds nothing, so it behaves exactly as VideoWallpaperService under another name.
 */
package wallpapers.video;

public final class VideoWallpaperAlternateService extends VideoWallpaperService {
}
