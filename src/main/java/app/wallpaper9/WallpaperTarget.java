/*
 * Three targets; BOTH is its own value rather than a combination.
 */
package app.wallpaper9;

public enum WallpaperTarget {
   HOME_SCREEN,
   LOCK_SCREEN,
   BOTH;
}
