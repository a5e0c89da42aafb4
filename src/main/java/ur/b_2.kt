package ur

import androidx.compose.foundation.gestures.awaitEachGesture

/** Process-wide startup state. */
object b_2 {
    /** True while the app's startup steps run; the startup's last init step clears it. */
    @JvmField
    var a: Boolean = true

    /** Runs [block] for each gesture of [scope] (awaitEachGesture). */
    @JvmStatic
    suspend fun l(scope: androidx.compose.ui.input.pointer.PointerInputScope, block: suspend (androidx.compose.ui.input.pointer.AwaitPointerEventScope) -> Unit) {
        scope.awaitEachGesture { block(this) }
    }
}
