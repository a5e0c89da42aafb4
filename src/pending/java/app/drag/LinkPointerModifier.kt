/*
 * Builds a link's pointer-input modifier during composition. It remembers a scope holder, an
 * interaction slot that starts null, a pressed flag that starts false, an effect callback and a
 * gesture coroutine factory. It then appends a SuspendPointerInputElement carrying that factory to
 * the incoming modifier. Each remembered callback is rebuilt only when a value it captures reports
 * a change, so later recompositions reuse the same instances.
 */
package app.drag

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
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
    val modifier = receiver as Modifier
    val composer = composerArg as Composer

    // The outer group stays open until the element is appended just before returning, and every
    // nested start has its own end; unbalanced calls would corrupt the composer's group structure.
    composer.startReplaceGroup(1321786060)
    var scopeHolder = composer.rememberedValue()
    val empty = p1.m.a
    // A slot that still equals `empty` has nothing stored yet, so the value is created once and
    // written back for later recompositions.
    if (scopeHolder == empty) {
      val created = p1.b0_2(p1.y_2.m(composer))
      composer.updateRememberedValue(created)
      scopeHolder = created
    }
    val coroutineScope = (scopeHolder as p1.b0_2).b

    composer.startReplaceGroup(-98757340)
    var interactionHolder = composer.rememberedValue()
    if (interactionHolder == empty) {
      interactionHolder = p1.y_2.u(null)
      composer.updateRememberedValue(interactionHolder)
    }
    val offsetState = interactionHolder as z0_2
    composer.endReplaceGroup()

    composer.startReplaceGroup(-98754771)
    var pressedHolder = composer.rememberedValue()
    if (pressedHolder == empty) {
      pressedHolder = p1.y_2.u(false)
      composer.updateRememberedValue(pressedHolder)
    }
    val pressed = pressedHolder as z0_2
    composer.endReplaceGroup()

    composer.startReplaceGroup(-98752375)
    // A new scope or onTap rebuilds the mode-0 LinkTapLambda, so the DragDisposableResult it
    // produces never holds a stale callback or scope.
    val effectChanged = composer.changedInstance(coroutineScope) or composer.changed(null) or composer.changed(onTap)
    var parentTouchCb = composer.rememberedValue()
    if (effectChanged || parentTouchCb == empty) {
      val created = LinkTapLambda(onTap, pressed, offsetState, coroutineScope, 0)
      composer.updateRememberedValue(created)
      parentTouchCb = created
    }
    val effect = parentTouchCb as (Any?) -> Any?
    composer.endReplaceGroup()

    // The effect is passed together with key, and both state objects are shared with the gesture
    // handlers built below.
    p1.y_2.c(key, effect, composer)

    composer.startReplaceGroup(-98737076)
    // A change to enabled or to any callback rebuilds the factory, so the gesture code never runs
    // with outdated flags or handlers.
    val gestureChanged =
        composer.changed(enabled) or composer.changedInstance(DragGestureKey) or composer.changedInstance(coroutineScope) or
            composer.changed(null) or composer.changed(onDragStart) or composer.changed(onTap) or composer.changed(onDrag)
    var onDragEvent = composer.rememberedValue()
    if (gestureChanged || onDragEvent == empty) {
      val created = PointerInputLambda(enabled, onDrag, onDragStart, pressed, coroutineScope, offsetState, onTap, null)
      composer.updateRememberedValue(created)
      onDragEvent = created
    }
    val gesture = onDragEvent as (Any?, Any?) -> Any?
    composer.endReplaceGroup()

    val g0Tag = u2.g0_2(gesture)

    // key and enabled are passed into the element along with the wrapped factory.
    val selectableTag = modifier.f0(SuspendPointerInputElement(key, enabled, null, g0Tag, 4))
    composer.endReplaceGroup()
    return selectableTag
  }
}
