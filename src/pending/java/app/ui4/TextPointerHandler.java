/*
 * Supplies a pointer-input handler that runs a gesture coroutine over one MutableState. Each
 * invoke hands three things to PointerGestures.handle: the pointer scope, a new
 * ToggleStateCoroutine built on valueState, and the caller's continuation. It then passes a
 * suspension straight back or turns completion into Unit.
 */
package app.ui4;
import kotlin.Unit;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import androidx.compose.runtime.MutableState;
import reflection.PointerGestures;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;
import xo.CoroutineSingletons;

/**
 * caseIndex 0 passes variant 0 to ToggleStateCoroutine; every other value passes variant 1.
 */
public final class TextPointerHandler implements PointerInputEventHandler {

    /**
     * The same state object goes to every coroutine this handler creates.
     */
    public final MutableState valueState;
    public final int caseIndex;

    public TextPointerHandler(MutableState mutableState, int i) {
        this.caseIndex = i;
        this.valueState = mutableState;
    }

    @Override
    public final Object invoke(PointerInputScope pointerScope, Continuation continuation) {
        switch (this.caseIndex) {
            case 0:
                // Each call builds a fresh ToggleStateCoroutine, so between calls the handler
                // keeps only valueState and caseIndex.
                Object result = PointerGestures.handle(pointerScope, new ToggleStateCoroutine(this.valueState, null, 0), continuation);
                // The suspension marker must go back unchanged so the caller resumes later; a
                // completed result becomes Unit.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            default:
                // Same path as case 0; only the last constructor argument differs.
                Object result2 = PointerGestures.handle(pointerScope, new ToggleStateCoroutine(this.valueState, null, 1), continuation);
                if (result2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result2;
                }
                return Unit.INSTANCE;
        }
    }
}
