/*
 * Installs the slider's pointer input. Kind 0 listens for drags and any other kind listens for
 * taps; both paths are built from the same inset, trackSize, callback, color and valueState.
 */
package app.ui.colorpicker2;
import kotlin.Unit;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.support.DefaultValueFactory;

import app.ui2.ActionLambda;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.foundation.gestures.TapGestureDetectorKt;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.coroutines.Continuation;
import intrinsics.CoroutineSingletons;

public final class SliderGestureHandler implements PointerInputEventHandler {
    public final int kind;
    public final float inset;
    public final float trackSize;
    public final Function1 callback;
    public final long color;
    public final MutableFloatState valueState;

    public SliderGestureHandler(float inset, float trackSize, Function1 callback, long color, MutableFloatState valueState, int kind) {
        this.kind = kind;
        this.inset = inset;
        this.trackSize = trackSize;
        this.callback = callback;
        this.color = color;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation2) {
        switch (this.kind) {
            case 0:
                // Drag movement goes to an AccountRepository built from the same five values. The
                // ActionLambda and the two DefaultValueFactory instances fill the drag start, end
                // and cancel slots of detectDragGestures.
                AccountRepository accountRepository = new AccountRepository(this.inset, this.trackSize, this.callback, this.color, this.valueState);
                Object result = DragGestureDetectorKt.detectDragGestures(pointerInputScope, (kotlin.jvm.functions.Function1) new ActionLambda(22), new DefaultValueFactory(8), new DefaultValueFactory(8), accountRepository, continuation2);
                // The suspension marker is returned as is so the coroutine can resume; a finished
                // detection yields Unit.
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            default:
                // There is no double-tap or long-press handler, and presses are ignored. Each tap
                // goes to a SliderDragCallback, which maps the tap's x to the slider fraction.
                Object gestureResult = TapGestureDetectorKt.detectTapGestures(pointerInputScope, null, null, (kotlin.jvm.functions.Function3) (press, offset, cont) -> Unit.INSTANCE, new SliderDragCallback(this.inset, this.trackSize, this.callback, this.color, this.valueState), continuation2);
                return gestureResult != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : gestureResult;
        }
    }
}
