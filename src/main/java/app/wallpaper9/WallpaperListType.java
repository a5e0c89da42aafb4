/*
 * Seven kinds of wallpaper list, in the order of their ordinals.
 */
package app.wallpaper9;

public enum WallpaperListType {
   RANDOM_WALLPAPER,
   TODAY_COMPILATION_LIST,
   PAGING_WALLPAPER_LIST,
   FAVOURITES_LIST,
   FLUID_LIST,
   DEVICE_GALLERY,
   DYNAMIC_WALLPAPERS_LIST;
}
