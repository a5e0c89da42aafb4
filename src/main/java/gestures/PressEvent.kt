package gestures

/** The interaction a press starts (released or cancelled later). */
typealias PressEvent = androidx.compose.foundation.interaction.PressInteraction.Press
