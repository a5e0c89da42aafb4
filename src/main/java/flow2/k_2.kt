package flow2

/** The scroll container's interaction source (Compose's MutableInteractionSource). */
typealias k_2 = androidx.compose.foundation.interaction.MutableInteractionSource
