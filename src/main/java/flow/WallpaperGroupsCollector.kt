package flow

import app.chest.StateCopyLambda
import app.wallpaper9.AppPrefs
import app.wallpapers.ScreenStateCombineCoroutine
import app.wallpapers.WallpaperGroupsDeps
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Follows the preferences of the main menu: when the heavy-wallpapers switch changes, the shared
 * flag takes the new value and the wallpaper collections load again, since the 3D collection
 * depends on it. Other preference changes leave the menu as it is.
 */
class WallpaperGroupsCollector(
    @JvmField val kind: Int,
    @JvmField val heavyWallpapersEnabled: Ref.BooleanRef,
    @JvmField val deps: WallpaperGroupsDeps,
    @JvmField val updateState: suspend (StateCopyLambda) -> Unit,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        val enabled = (value as AppPrefs).isHeavyWallpapersEnabled
        if (enabled == heavyWallpapersEnabled.element) return
        heavyWallpapersEnabled.element = enabled
        // The menu state reducers run through the same state updater.
        deps.getWallpapersGroupsUseCase.loadCollections(
            updateState as suspend (ScreenStateCombineCoroutine) -> Unit
        )
    }
}
