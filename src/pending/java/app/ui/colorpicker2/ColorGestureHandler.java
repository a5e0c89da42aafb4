package app.ui.colorpicker2;
import kotlin.Unit;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import gestures.SessionRunner;

import function.Function1;

import runtime.LayoutInfo;
import runtime.MutableState2;


import pointer.PointerInputScope;

import coroutines.Continuation2;

import intrinsics.CoroutineSingletons;

/**
 * Pointer handler that runs one gesture session per invocation, with a new ColorSampler over the
 * same shared state.
 */
public final class ColorGestureHandler implements PointerInputEventHandler {
    public final long origin;
    public final Function1 onColor;
    public final MutableState2 active;
    public final LayoutInfo layout;
    public final MutableState2 sample;

    public ColorGestureHandler(long origin, Function1 onColor, MutableState2 active, LayoutInfo layout, MutableState2 sample) {
        this.origin = origin;
        this.onColor = onColor;
        this.active = active;
        this.layout = layout;
        this.sample = sample;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation2 continuation2) {
        Object result = SessionRunner.runGesture(pointerInputScope, null, new ColorSampler(this.origin, this.onColor, this.active, this.layout, this.sample), continuation2, 7);
        // The suspension marker is passed up unchanged so the coroutine can resume. Any other
        // result becomes Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
