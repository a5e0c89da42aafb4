package app.coroutine

import app.settings2.RemoteConfig

/**
 * Whether a tap on a wallpaper card of the favourites list shows an interstitial first: the
 * remote flag of wallpaper-list cards.
 */
fun RemoteConfig.shouldShowAds(): Boolean = isInterstitialAdCompilationsWallpaperListCardWallpaperEnabled()
