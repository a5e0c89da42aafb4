/*
 * Coroutine body that resets a GestureState's queue to 0 and marks it visible, but only when both
 * captured flags are true; otherwise it changes nothing. invoke builds a fresh instance through
 * create with the given continuation and runs it once. It returns Unit regardless of what
 * invokeSuspend yields.
 */
package app.picker;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import app.dispatch.GestureState;



public final class StateSetterCoroutine extends yo.i_2 implements Function2 {
    public final boolean animated;
    public final boolean visible;
    public final GestureState state;

    public StateSetterCoroutine(boolean visible, boolean animated, GestureState gestureState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.visible = visible;
        this.animated = animated;
        this.state = gestureState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // The value argument is not kept; only the captured flags, the gesture state and the new
        // continuation carry over.
        return new StateSetterCoroutine(this.visible, this.animated, this.state, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        StateSetterCoroutine coroutine = (StateSetterCoroutine) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        aa.g_2.G(result);
        if (this.visible && this.animated) {
            GestureState gestureState = this.state;
            // The queue is zeroed before visibleState is set to true, so the queue already reads 0
            // by the time visibility changes.
            gestureState.queue.setIntValue(0);
            gestureState.visibleState.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
