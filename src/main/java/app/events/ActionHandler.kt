package app.events

import app.di.ServiceHolder
import wallpaper.preview2.PreviewScreenDestination
import app.routing.WallpaperRouter
import app.wallpaper9.WallpaperPreviewArguments
import helpers.m
import app.di.close
import violation.ViolationScreenDestination
import paywall.PaywallScreenDestination

/**
 * Navigates to the preview route built from the given arguments, or closes the current session.
 */
class ActionHandler(val provider: ServiceHolder) : WallpaperRouter {
    /**
     * Builds the preview route with false as the second argument and navigates the provider's
     * current session.
     */
    override fun postParams(navArgs: WallpaperPreviewArguments) {
        m.D(provider.service.session(), PreviewScreenDestination.createRoute(navArgs, false))
    }

    /** Navigates the provider's current session to the violation report of [wallpaperId]. */
    fun reportViolation(wallpaperId: String) {
        m.D(provider.service.session(), ViolationScreenDestination(wallpaperId))
    }

    /** Navigates the provider's current session to the premium screen, where the app's shop event goes. */
    fun openPremium() {
        m.D(provider.service.session(), PaywallScreenDestination.instance)
    }

    /**
     * Closes the session that the provider currently returns.
     */
    fun closeSession() {
        provider.service.session().close()
    }
}
