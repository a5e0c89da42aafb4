package app.handlers

import app.settings.theme.ThemeViewModel
import app.themeaction.ThemeAction
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The theme screen's handling of one of its actions, run as the view model's keyed task. */
class ThemeEventLambda(
    private val action: ThemeAction,
    private val viewModel: ThemeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        viewModel.handleUiEvent(action)
        return Unit
    }
}
