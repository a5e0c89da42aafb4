/*
 * Coroutine body that produces an updated copy of an EditorState, with the edit chosen by mode.
 * Modes 0 and 1 combine the current layers with the captured layer through o_2.l1 or o_2.j1. Mode
 * 2 replaces the layers with jp.a_2.h0 of that layer. Each invoke builds a fresh instance through
 * create, stores the state as item, and runs invokeSuspend once, returning the copy without
 * suspending.
 */
package app.picker;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import app.editor2.EditorState;
import app.editor2.Layer;


import so.o_2;

public final class FilterCoroutine extends yo.i_2 implements Function2 {
    /**
     * Set only on instances made by create. invokeSuspend reads the layers from it, so running
     * invokeSuspend on an instance whose item was never set reaches a null state.
     */
    public Object item;
    public final int mode;
    public final Layer filter;

    public FilterCoroutine(Layer layer, kotlin.coroutines.Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.filter = layer;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object item, kotlin.coroutines.Continuation completion) {
        // Each branch carries the mode into the new instance, so any mode other than 0 or 1 is
        // rebuilt as mode 2.
        switch (this.mode) {
            case 0: {
                FilterCoroutine contohehe = new FilterCoroutine(this.filter, completion, 0);
                contohehe.item = item;
                return contohehe;
            }
            case 1: {
                FilterCoroutine contohehe = new FilterCoroutine(this.filter, completion, 1);
                contohehe.item = item;
                return contohehe;
            }
            default: {
                FilterCoroutine contohehe = new FilterCoroutine(this.filter, completion, 2);
                contohehe.item = item;
                return contohehe;
            }
        }
    }

    @Override
    public final Object invoke(Object item, Object continuation) {
        switch (this.mode) {
            case 0:
                return ((FilterCoroutine) create((EditorState) item, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((FilterCoroutine) create((EditorState) item, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((FilterCoroutine) create((EditorState) item, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.mode) {
            case 0: {
                EditorState contohehe = (EditorState) this.item;
                aa.g_2.G(result);
                // Apart from the state, only the layers argument carries data here. The remaining
                // arguments are fixed literals, with 119 as the last.
                return EditorState.copy(contohehe, 0L, false, false, o_2.l1(contohehe.getLayers(), this.filter), false, false, 119);
            }
            case 1: {
                EditorState contohehe = (EditorState) this.item;
                aa.g_2.G(result);
                return EditorState.copy(contohehe, 0L, false, false, o_2.j1(contohehe.getLayers(), this.filter), false, false, 119);
            }
            default: {
                EditorState contohehe = (EditorState) this.item;
                aa.g_2.G(result);
                // Unlike modes 0 and 1, this copy also passes i2.v_2.b as the first argument and
                // true as the third, with 96 as the last argument instead of 119.
                return EditorState.copy(contohehe, i2.v_2.b, false, true, jp.a_2.h0(this.filter), false, false, 96);
            }
        }
    }
}
