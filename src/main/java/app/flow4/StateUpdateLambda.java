/*
 * Suspend callback that turns a SearchState into a new one through SearchState.copy, filling in
 * the TechCheck.run() result and the force flag given at construction.
 */
package app.flow4;
import kotlin.jvm.functions.Function2;

import app.offer.SearchState;
import app.ui.ComposeUtilsKt;
import kotlin.coroutines.Continuation;
import checks.TechCheck;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
public final class StateUpdateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final StartupViewModel owner;
    public final boolean force;

    public StateUpdateLambda(StartupViewModel startupViewModel, boolean force, Continuation continuation) {
        // Arity 2 matches Function2: the incoming value plus the continuation.
        super(2, continuation);
        this.owner = startupViewModel;
        this.force = force;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // invoke always runs on a fresh instance that holds the incoming value in state, so calls
        // do not share that field.
        StateUpdateLambda lambda = new StateUpdateLambda(this.owner, this.force, continuation);
        lambda.state = obj;
        return lambda;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        return ((StateUpdateLambda) create((SearchState) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SearchState state = (SearchState) this.state;
        // The resume result goes through throwIfFailure before any work on the state.
        ComposeUtilsKt.throwIfFailure(result);
        return SearchState.copy(state, null, TechCheck.run(), this.force, 1);
    }
}
