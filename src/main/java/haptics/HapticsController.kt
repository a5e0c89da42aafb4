package haptics

/** The haptic feedback of the composition (compose-ui's HapticFeedback). */
typealias HapticsController = androidx.compose.ui.hapticfeedback.HapticFeedback
