package tasks

import kotlinx.coroutines.CoroutineScope
import paddings.action.WallpaperPaddingsState
import wallpaper.paddings.WallpaperPaddingsViewModel

/**
 * A view model's long-running block, picked by [index]. 21: the paddings screen follows the
 * stored paddings settings, so its state shows each change the settings make.
 */
class ScopeTask(
    private val target: Any,
    private val completion: kotlin.coroutines.Continuation<*>?,
    private val index: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (index) {
            21 -> {
                val viewModel = target as WallpaperPaddingsViewModel
                viewModel.preferences.appPrefs.collect { settings ->
                    viewModel.updateState(WallpaperPaddingsState(settings.wallpaperPaddingsPrefs))
                }
            }
            else -> throw IllegalStateException("ScopeTask: no block $index")
        }
    }
}
