package gestures

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

/** Waits for taps in this pointer input and reports each one's position to [onTap]. */
suspend fun PointerInputScope.detectTaps(onTap: ((Offset) -> Unit)? = null) {
    detectTapGestures(onTap = onTap)
}
