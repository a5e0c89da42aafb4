package gestures

typealias DragScope = androidx.compose.foundation.gestures.DragScope
