package app.storage

import android.content.Context
import app.flow3.DeviceInfoProvider
import app.share.ShareImageUtil

/**
 * The preview's image sharing helper, as the preview module names it: the view model receives it
 * as its shareImageUtil.
 */
typealias WallpaperStorage = ShareImageUtil

/** The module builds it from the app context and the device info; the helper keeps neither. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun WallpaperStorage(context: Context, deviceInfoProvider: DeviceInfoProvider): WallpaperStorage = ShareImageUtil()
