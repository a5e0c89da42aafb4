/*
 * Installs tap detection for the color grid. Presses are ignored, and each tap goes to a
 * ColorSampler built from this handler's five values, so the sampler shares the handler's active,
 * layout and sample state objects.
 */
package app.ui.colorpicker2;
import kotlin.Unit;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.coroutines.Continuation;
import intrinsics.CoroutineSingletons;

public final class ColorGestureHandler implements PointerInputEventHandler {
    public final long origin;
    public final Function1 onColor;
    public final MutableState active;
    public final MutableFloatState layout;
    public final MutableState sample;

    public ColorGestureHandler(long origin, Function1 onColor, MutableState active, MutableFloatState layout, MutableState sample) {
        this.origin = origin;
        this.onColor = onColor;
        this.active = active;
        this.layout = layout;
        this.sample = sample;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation2) {
        // The two nulls leave double tap and long press without a handler.
        Object result = TapGestureDetectorKt.detectTapGestures(pointerInputScope, null, null, (kotlin.jvm.functions.Function3) (press, offset, cont) -> Unit.INSTANCE, new ColorSampler(this.origin, this.onColor, this.active, this.layout, this.sample), continuation2);
        // If detection suspends, the suspension marker is passed up unchanged so the coroutine can
        // resume; otherwise detection has finished and Unit is returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
