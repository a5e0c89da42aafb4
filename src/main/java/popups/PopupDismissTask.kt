package popups

import kotlinx.coroutines.CoroutineScope
import sheets.PopupState
import kotlin.coroutines.Continuation

/** The task that hides the popup of [state]; [kind] tells the callers apart. */
class PopupDismissTask(
    private val state: PopupState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.dismiss()
    }
}
