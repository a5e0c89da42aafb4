package anchors

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import textinput.InputMethodManagerWrapper
import textinput.InputSessionHolder
import kotlin.coroutines.Continuation

/**
 * Runs beside an input session while debugging (app/preview/PreviewCoroutine mode 2): it restarts
 * the input once the session is held, so the keyboard reads the cursor again, and then waits
 * until the session's scope is cancelled.
 */
class CursorAnchorMonitor(
    private val holder: InputSessionHolder,
    private val inputMethodManager: InputMethodManagerWrapper,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (holder.currentSession != null) inputMethodManager.restartInput()
        awaitCancellation()
    }
}
