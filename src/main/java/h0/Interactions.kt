package h0

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction

/** An interaction of a component ([Interaction]). */
typealias j_2 = Interaction

/** A press ended by its release. */
typealias o_2 = PressInteraction.Release

/** A press cancelled. */
typealias m = PressInteraction.Cancel

/** A drag started. */
typealias b_2 = DragInteraction.Start

/** A drag stopped. */
typealias c_2 = DragInteraction.Stop

/** A drag cancelled. */
typealias a_2 = DragInteraction.Cancel
