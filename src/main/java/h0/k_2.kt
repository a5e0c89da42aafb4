package h0

/** compose-foundation's MutableInteractionSource, under the name the compiled callers use. */
typealias k_2 = androidx.compose.foundation.interaction.MutableInteractionSource
