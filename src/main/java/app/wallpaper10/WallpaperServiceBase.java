/*
 * Abstract base declaring no members over Android's WallpaperService.
 */
package app.wallpaper10;

import android.service.wallpaper.WallpaperService;

public abstract class WallpaperServiceBase extends WallpaperService {
}
