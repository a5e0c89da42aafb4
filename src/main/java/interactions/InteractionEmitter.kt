package interactions

/** Compose's interaction source that interactions (presses and the like) are emitted into. */
typealias InteractionEmitter = androidx.compose.foundation.interaction.MutableInteractionSource
