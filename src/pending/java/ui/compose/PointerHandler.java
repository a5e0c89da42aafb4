/*
 * Pointer-input handler that, when bindings is true, runs a SessionRunner session on the pointer
 * scope with a MultiActionHandler built from 10, adapter, data and dragState; when false it
 * returns Unit at once and does nothing with the scope.
 */
package ui.compose;
import kotlin.jvm.functions.Function0;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.drag.DragState;
import app.editor.MultiActionHandler;
import app.session.SessionRunner;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.ui.input.pointer.PointerInputScope;

public final class PointerHandler implements PointerInputEventHandler {
        public final boolean bindings;
        public final Function0 adapter;
        public final LayoutLambda data;
        public final DragState dragState;

        public PointerHandler(boolean bindings, Function0 adapter, LayoutLambda layoutLambda, DragState dragState) {
            this.bindings = bindings;
            this.adapter = adapter;
            this.data = layoutLambda;
            this.dragState = dragState;
        }

        @Override
        public final Object invoke(PointerInputScope pointerInputScope, Continuation completion) {
            if (this.bindings) {
                Object session = SessionRunner.runSession(pointerInputScope, null, new MultiActionHandler(10, this.adapter, this.data, this.dragState), completion, 7);
                // COROUTINE_SUSPENDED is passed up so the caller waits for the session; any other
                // result of runSession becomes Unit.
                return (session == CoroutineSingletons.COROUTINE_SUSPENDED ? session : Unit.INSTANCE);
            } else {
                return Unit.INSTANCE;
            }
        }
    }
