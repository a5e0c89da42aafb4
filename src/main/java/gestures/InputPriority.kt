package gestures

/** Who is changing a scroll position: user input wins over programmatic scrolls. */
typealias InputPriority = androidx.compose.foundation.MutatePriority
