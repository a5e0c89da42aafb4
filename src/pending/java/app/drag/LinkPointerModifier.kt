package app.drag

import androidx.compose.ui.input.pointer.SuspendPointerInputElement
import p1.z0_2

/**
 * Modifier body: remembers a coroutine scope, the drag interaction and pressed states and the
 * gesture handler, registers the drag effect for [key] and installs a suspending pointer input.
 */
class LinkPointerModifier(
    val key: Any?,
    val onTap: () -> Unit,
    val enabled: Boolean,
    val onDragStart: (h2.b_2) -> Unit,
    val onDrag: (Any?, Any?) -> Unit,
) : (Any?, Any?, Any?) -> Any? {

  @Suppress("UNCHECKED_CAST")
  override fun invoke(receiver: Any?, composerArg: Any?, changed: Any?): Any? {
    val modifier = receiver as b2.u_2
    val composer = composerArg as p1.r_2

    composer.X(1321786060)
    // Each holder is created only when the slot read back equals the empty marker. Later passes
    // reuse the stored holder.
    var scopeHolder = composer.L()
    val empty = p1.m.a
    if (scopeHolder == empty) {
      val created = p1.b0_2(p1.y_2.m(composer))
      composer.i0(created)
      scopeHolder = created
    }
    val coroutineScope = (scopeHolder as p1.b0_2).b

    composer.X(-98757340)
    var interactionHolder = composer.L()
    if (interactionHolder == empty) {
      interactionHolder = p1.y_2.u(null)
      composer.i0(interactionHolder)
    }
    // Holds the current drag interaction. It stays null until a drag starts and is shared with the
    // tap and stop lambdas.
    val offsetState = interactionHolder as z0_2<Any?>
    composer.q(false)

    composer.X(-98754771)
    var pressedHolder = composer.L()
    if (pressedHolder == empty) {
      // Starts false. It is set true on drag start and reset when the drag ends or is cancelled.
      pressedHolder = p1.y_2.u(false)
      composer.i0(pressedHolder)
    }
    val pressed = pressedHolder as z0_2<Any?>
    composer.q(false)

    composer.X(-98752375)
    // The effect lambda is rebuilt whenever any of these checks reports a change or the slot is
    // empty.
    val effectChanged = composer.h(coroutineScope) or composer.f(null) or composer.f(onTap)
    var parentTouchCb = composer.L()
    if (effectChanged || parentTouchCb == empty) {
      val created = LinkTapLambda(onTap, pressed, offsetState, coroutineScope, 0)
      composer.i0(created)
      parentTouchCb = created
    }
    val effect = parentTouchCb as (Any?) -> Any?
    composer.q(false)

    p1.y_2.c(key, effect, composer)

    composer.X(-98737076)
    val gestureChanged =
        composer.g(enabled) or composer.h(DragGestureKey) or composer.h(coroutineScope) or
            composer.f(null) or composer.f(onDragStart) or composer.f(onTap) or composer.f(onDrag)
    var onDragEvent = composer.L()
    if (gestureChanged || onDragEvent == empty) {
      // Argument order differs from the names here: onDrag becomes awaitGesture, onDragStart
      // becomes onLinkClick, and onTap becomes onCancel.
      val created = PointerInputLambda(enabled, onDrag, onDragStart, pressed, coroutineScope, offsetState, onTap, null)
      composer.i0(created)
      onDragEvent = created
    }
    val gesture = onDragEvent as (Any?, Any?) -> Any?
    composer.q(false)

    val g0Tag = u2.g0_2(gesture)

    // key and enabled are passed to the pointer input element along with the wrapped handler.
    val selectableTag = modifier.f0(SuspendPointerInputElement(key, enabled, null, g0Tag, 4))
    composer.q(false)
    return selectableTag
  }
}
