/*
 * Puts a forward suspend step and an InitCoroutine undo step behind SuspendSource. execute runs
 * the first and revert runs the second, both on the caller's continuation.
 */
package app.config;

import app.actions.SuspendSource;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class ModuleAdapter implements SuspendSource {
    public final InitCoroutine action;
    public final SuspendLambda inner;

    public ModuleAdapter(Function1 inner, InitCoroutine outer) {
        // inner must be a SuspendLambda, or this cast makes the constructor throw
        // ClassCastException.
        this.inner = (SuspendLambda) inner;
        this.action = outer;
    }

    @Override
    public final Object revert(Continuation continuation2) {
        // COROUTINE_SUSPENDED from action.invoke is passed through. Any other result becomes Unit.
        Object objInvoke = this.action.invoke(continuation2);
        return objInvoke == CoroutineSingletons.COROUTINE_SUSPENDED ? objInvoke : Unit.INSTANCE;
    }

    @Override
    public final Object execute(Continuation continuation2) {
        Object objInvoke = ((Function1) this.inner).invoke(continuation2);
        // As in revert, a suspension marker is returned as is, and any finished value, null
        // included, is reported as Unit.
        return objInvoke == CoroutineSingletons.COROUTINE_SUSPENDED ? objInvoke : Unit.INSTANCE;
    }
}
