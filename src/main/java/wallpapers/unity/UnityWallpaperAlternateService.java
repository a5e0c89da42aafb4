/*
 * Adds nothing, so it behaves exactly as UnityWallpaperService under another name.
 */
package wallpapers.unity;

public final class UnityWallpaperAlternateService extends UnityWallpaperService {
}
