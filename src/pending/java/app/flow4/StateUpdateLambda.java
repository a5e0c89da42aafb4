package app.flow4;
import kotlin.jvm.functions.Function2;

import app.offer.SearchState;
import app.ui.ComposeUtilsKt;
import async.Continuation2;
import checks.TechCheck;
import runtime.UnitValue;
import tasks.SuspendTask;

/**
 * Suspend step that takes a SearchState and returns a copy carrying TechCheck.run()'s result and
 * the force flag.
 */
public final class StateUpdateLambda extends SuspendTask implements Function2 {
    public Object state;
    public final StartupViewModel owner;
    public final boolean force;

    public StateUpdateLambda(StartupViewModel startupViewModel, boolean force, Continuation2 continuation) {
        super(2, continuation);
        this.owner = startupViewModel;
        this.force = force;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        StateUpdateLambda lambda = new StateUpdateLambda(this.owner, this.force, continuation);
        lambda.state = obj;
        return lambda;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        return ((StateUpdateLambda) create((SearchState) value, (Continuation2) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SearchState state = (SearchState) this.state;
        // A failure passed in on resumption is rethrown before the state is used.
        ComposeUtilsKt.throwIfFailure(result);
        return SearchState.copy(state, null, TechCheck.run(), this.force, 1);
    }
}
