/*
 * Drives the main-screen wallpaper-groups load. It reports the screen view and may run a
 * low-device step. It then loads collections through the shared updateState callback and keeps
 * collecting preference emissions. All state changes go through updateState, the callback supplied
 * by the caller.
 */
package app.wallpapers

import app.analytics2.AnalyticsReporter
import app.chest.StateCopyLambda
import flow.WallpaperGroupsCollector
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.coroutineScope
import wallpaper.paddings.PreferencesSuspendLambda

class WallpaperGroupsLoader(
    private val deps: WallpaperGroupsDeps,
    private val updateState: suspend (Any?) -> Unit,
) {

    suspend fun load() {
        AnalyticsReporter.reportEvent("Show_Screen_MainScreen")
        helpers.m.K("Show_Screen_MainScreen")

        val currentPrefs = deps.preferencesRepository.appPrefs.first()
        val deviceInfo = deps.deviceInfoProvider.getDeviceInfo()
        val isDeviceLow = deviceInfo.isDeviceLow
        val is3DSupported = deviceInfo.is3DWallpapersSupported

        // This branch runs only when the first preferences snapshot still has the dialog flag
        // unset; updateState is called before the preferences lambda runs in its own scope.
        if (isDeviceLow && is3DSupported && !currentPrefs.isLowDeviceDialogShown) {
            updateState(StateCopyLambda(5))
            coroutineScope(PreferencesSuspendLambda(deps.preferencesRepository, 5))
        }

        deps.getWallpapersGroupsUseCase.loadCollections(updateState)

        // A mutable holder seeded from the first preferences snapshot and shared with the
        // collector below.
        val isHeavyWallpapersEnabledRef = Ref.BooleanRef().apply {
            element = currentPrefs.isHeavyWallpapersEnabled
        }

        // collect suspends until appPrefs completes or the coroutine is cancelled, so load does
        // not return while the flow stays active.
        deps.preferencesRepository.appPrefs.collect(
            WallpaperGroupsCollector(
                1,
                isHeavyWallpapersEnabledRef,
                deps,
                updateState,
            )
        )
    }
}
