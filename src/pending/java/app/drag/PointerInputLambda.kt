/*
 * Runs the pointer-input body as a hand-built coroutine. Each invocation creates a copy holding
 * the pointer scope and starts it from stage 0. When enabled, it builds tap, drag-end and
 * drag-cancel handlers that share the pressed flag and interaction slot, then passes them with
 * awaitGesture to ur.b_2.l. That call may suspend.
 */
package app.drag

import p1.z0_2
import kotlinx.coroutines.CoroutineScope

class PointerInputLambda(
    val enabled: Boolean,
    val awaitGesture: (Any?, Any?) -> Unit,
    val onLinkClick: (h2.b_2) -> Unit,
    val pressed: z0_2,
    val coroutineScope: CoroutineScope,
    val offsetState: z0_2,
    val onCancel: () -> Unit,
    completion: wo.d_2?
) : yo.i_2(2, completion), (Any?, Any?) -> Any? {

  var scope: Any? = null

  override fun invoke(value: Any?, completion: Any?): Any? {
    // Using a fresh copy per invocation keeps scope and stage separate for every pointer session.
    return (create(value, completion as wo.d_2) as PointerInputLambda).invokeSuspend(Unit)
  }

  override fun create(value: Any?, completion: wo.d_2): wo.d_2 {
    val lambda = PointerInputLambda(enabled, awaitGesture, onLinkClick, pressed, coroutineScope, offsetState, onCancel, completion)
    lambda.scope = value
    return lambda
  }

  var stage = 0

  override fun invokeSuspend(result: Any?): Any? {
    when (stage) {
      0 -> {
        aa.g_2.G(result)
        val pointerScope = scope as u2.y_2
        // When disabled, the body returns Unit at once and installs no handlers.
        if (enabled) {
          // The stage is set before the call, so a resumption after suspension goes to the branch
          // that just returns Unit.
          stage = 1
          val onTap = LinkTapLambda(onLinkClick, pressed, coroutineScope, offsetState)
          // Mode 0 ends the interaction with DragInteractionLambda stage 2 on a normal drag end,
          // and mode 1 uses stage 3 on a cancel.
          val onDragEnd = ScrollStopLambda(onCancel, offsetState, coroutineScope, pressed, 0)
          val onDragCancel = ScrollStopLambda(onCancel, offsetState, coroutineScope, pressed, 1)
          val detectGestures = f0.y_2(onTap, onDragEnd, onDragCancel, awaitGesture, null)
          val outcome = ur.b_2.l(pointerScope, detectGestures, this)
          if (outcome == xo.a_2.COROUTINE_SUSPENDED) {
            return outcome
          }
        }
      }
      1 -> {
        aa.g_2.G(result)
      }
      else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
    return Unit
  }
}
