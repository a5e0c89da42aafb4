/*
 * Declares a second wallpaper service type that inherits all behavior unchanged.
 */
package wallpapers.feature.video_unlock;

public final class VideoUnlockWallpaperAlternateService extends VideoUnlockWallpaperService {
}
