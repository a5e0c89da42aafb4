/*
 * Holds one immutable state of the wallpaper screen, from loading flags to edit mode.
 */
package app.download

import app.wallpaper9.Wallpaper
import app.wallpaper9.WallpaperInfo2
import app.error.AppError
import app.install.LocaleUtils

/**
 * Only wallpaper lacks a default, so LayoutState(wallpaper = w) starts not loading, error-free,
 * unpurchased, NOT_ADDED, IdleState and outside edit mode; change it with copy().
 */
data class LayoutState(
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,

    val layout: WallpaperInfo2? = null,
    val wallpaper: Wallpaper,
    val error: AppError? = null,
    val isPurchased: Boolean = false,
    val saveState: DownloadState = DownloadState.NOT_ADDED,
    val installState: LocaleUtils = IdleState.INSTANCE,
    val isDownloadingToUserDir: Boolean = false,
    val isInEditMode: Boolean = false,
)
