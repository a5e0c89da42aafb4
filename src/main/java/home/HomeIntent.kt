package home

import app.wallpaper9.Wallpaper
import app.wallpaper9.WallpaperGroup

/** What the home screen asks its view model to do. */
sealed interface HomeIntent

data object LoadHome : HomeIntent

data object LoadCategories : HomeIntent

data object LoadCompilations : HomeIntent

data object LoadNewWallpapers : HomeIntent

data object LoadMore : HomeIntent

data object Refresh : HomeIntent

data object DismissDialog : HomeIntent

data object GalleryClicked : HomeIntent

data object OpenGallery : HomeIntent

data object ApplyFilter : HomeIntent

data object ApplySort : HomeIntent

data object AllCategoriesClicked : HomeIntent

data object CategoriesHeaderClicked : HomeIntent

data object AllCompilationsClicked : HomeIntent

data class SetWallpaper(val wallpaper: Wallpaper) : HomeIntent

data class DownloadWallpaper(val wallpaper: Wallpaper) : HomeIntent

data class ShareWallpaper(val wallpaper: Wallpaper) : HomeIntent

data class ToggleFavorite(val wallpaper: Wallpaper) : HomeIntent

data class WallpaperSelected(val wallpaper: Wallpaper) : HomeIntent

data class WallpaperClicked(val wallpaper: Wallpaper, val position: Int) : HomeIntent

data class WallpaperShown(val wallpaper: Wallpaper, val position: Int) : HomeIntent

data class CompilationClicked(val compilation: WallpaperGroup) : HomeIntent

data class CompilationSelected(val compilation: WallpaperGroup) : HomeIntent

data class PremiumChanged(val isPremium: Boolean) : HomeIntent
