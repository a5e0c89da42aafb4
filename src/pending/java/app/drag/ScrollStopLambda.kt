package app.drag

import p1.z0_2
import kotlinx.coroutines.CoroutineScope

/**
 * Ends a drag: launches [DragInteractionLambda] for the stored drag interaction (stage 2 for mode
 * 0, stage 3 otherwise), calls [onScrollStop] if a drag was pressed and clears the pressed flag.
 */
class ScrollStopLambda(
  val onScrollStop: () -> Unit,
  val scrollInfoState: z0_2,
  val coroutineScope: CoroutineScope,
  val pressed: z0_2,
  val mode: Int,
) : () -> Unit {
  override fun invoke() {
    val value = scrollInfoState.value as h0.b_2?
    if (value != null) {
      val stage = when (mode) {
        0 -> 2
        else -> 3
      }
      zp.f0_2.D(coroutineScope, null, null, DragInteractionLambda(value, null, stage), 3)
    }
    // onScrollStop fires only when a press was recorded. The flag is then always cleared, so a
    // repeated stop does not call it again.
    if (pressed.value as Boolean) onScrollStop()
    pressed.value = false
  }
}
