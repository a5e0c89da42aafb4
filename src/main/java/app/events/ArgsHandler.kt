package app.events

import app.args.ArgsCallback
import app.di.ServiceHolder
import wallpaper.preview2.PreviewScreenDestination
import app.wallpaper9.WallpaperPreviewArguments
import helpers.m

/**
 * Navigates to the preview route built from the given arguments.
 */
class ArgsHandler(val provider: ServiceHolder) : ArgsCallback {
    /**
     * Builds the preview route with false as the second argument and navigates the provider's
     * current session.
     */
    override fun dispatchArgs(args: WallpaperPreviewArguments) {
        m.D(provider.service.session(), PreviewScreenDestination.createRoute(args, false))
    }
}
