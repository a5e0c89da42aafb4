/*
 * Coroutine body that, when started with a scope and a continuation, passes one fixed event object
 * to the stored callback: WheelOpened for kind 0 and ChestOpened for any other kind. invoke builds
 * a fresh copy through create and then runs invokeSuspend on that copy with Unit at once. Neither
 * branch suspends, so the whole body finishes inside that call and returns Unit.
 */
package app.install.panel;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import app.chest3.ChestOpened;
import app.ui.ComposeUtilsKt;



import spin.reward.WheelOpened;

import kotlin.coroutines.Continuation;

import yo.SuspendLambda;


public final class BlockCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Selects which event the coroutine sends.
    public final int kind;
    /**
     * Receives the event, called once each time invokeSuspend runs.
     */
    public final Function1 block;

    public BlockCoroutine(int i, Function1 function1, Continuation continuation) {
        // Arity 2 matches the (scope, continuation) pair that invoke takes.
        super(2, continuation);
        this.kind = i;
        this.block = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new BlockCoroutine(0, this.block, continuation);
            default:
                // Any kind other than 0 becomes 1 in the copy; both still pick ChestOpened.
                return new BlockCoroutine(1, this.block, continuation);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        switch (i) {
            case 0:
                // The first argument must be a CoroutineScope and the second a Continuation; other
                // types fail here with ClassCastException.
                BlockCoroutine coroutine = (BlockCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                coroutine.invokeSuspend(unit2);
                return unit2;
            default:
                BlockCoroutine coroutine2 = (BlockCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit3 = Unit.INSTANCE;
                coroutine2.invokeSuspend(unit3);
                return unit3;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                // The event is sent only if this call on the resumed value returns normally.
                ComposeUtilsKt.throwIfFailure(obj);
                this.block.invoke(WheelOpened.INSTANCE);
                return Unit.INSTANCE;
            default:
                ComposeUtilsKt.throwIfFailure(obj);
                this.block.invoke(ChestOpened.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
