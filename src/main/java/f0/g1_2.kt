package f0

import androidx.compose.foundation.gestures.PressGestureScope

/** The scope of a press handler, which can wait for the press to end. */
typealias g1_2 = PressGestureScope

/** Waits for the press to be released; false when it was cancelled instead. */
suspend fun PressGestureScope.c(): Boolean = tryAwaitRelease()
