package app.drawing

import android.text.format.Formatter
import app.settings4.SettingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The settings view model's background step (kind 1, the only one built): measures the app's
 * cache and shows its size in the screen's state.
 */
class SettingsJob(
    private val viewModel: SettingsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val context = viewModel.clearCacheUseCase.context
        val size = withContext(Dispatchers.IO) {
            context.cacheDir.walkTopDown().filter { it.isFile }.sumOf { it.length() }
        }
        val text = Formatter.formatShortFileSize(context, size)
        viewModel.updateState { copy(cacheSize = text) }
        return Unit
    }
}
