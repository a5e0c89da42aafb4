package h0

/** A press of a clickable, as [androidx.compose.foundation.interaction.PressInteraction.Press]. */
typealias n_2 = androidx.compose.foundation.interaction.PressInteraction.Press
