package q2

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

/** Compose's haptic feedback (the value of LocalHapticFeedback). */
typealias a_2 = HapticFeedback

/** Performs the haptic feedback of the given type id (0 is a long press). */
fun HapticFeedback.a(type: Int) = performHapticFeedback(HapticFeedbackType(type))
