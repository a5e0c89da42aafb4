package gestures

/** The scope a press handler runs in: it can wait for the press to be released or cancelled. */
typealias PressScope = androidx.compose.foundation.gestures.PressGestureScope
