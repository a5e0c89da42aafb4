/*
 * Two-argument suspend lambda that takes a Boolean and yields that same Boolean. kind picks
 * between two variants whose code paths are identical. invoke builds a fresh instance through
 * create, holding the argument in value, and then runs invokeSuspend on it with Unit, which
 * returns the stored flag.
 */
package app.progress;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import aa.g_2;



import kotlin.coroutines.Continuation;

import yo.SuspendLambda;

public final class BooleanFlowAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean value;

    public final int kind;

    public BooleanFlowAction(int arity, Continuation continuation, int kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object argument, Continuation continuation) {
        // Each branch gives the new instance the same kind as this one, so a copy keeps its
        // creator's variant.
        switch (kind) {
            case 0:
                BooleanFlowAction firstAction = new BooleanFlowAction(2, continuation, 0);
                firstAction.value = (Boolean) argument;
                return firstAction;
            default:
                BooleanFlowAction otherAction = new BooleanFlowAction(2, continuation, 1);
                otherAction.value = (Boolean) argument;
                return otherAction;
        }
    }

    @Override
    public final Object invoke(Object argument, Object completion) {
        // The argument must be a Boolean. A null or any other type fails here on the unboxing
        // cast, before create is reached.
        boolean flag = ((Boolean) argument).booleanValue();
        int i = kind;
        Continuation continuation = (Continuation) completion;
        switch (i) {
            case 0:
                return ((BooleanFlowAction) create(Boolean.valueOf(flag), continuation)).invokeSuspend(Unit.INSTANCE);
        }
        return ((BooleanFlowAction) create(Boolean.valueOf(flag), continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        switch (kind) {
            case 0:
                // The flag is read before g_2.G is called with the outcome and then returned as
                // is, so the lambda's result always equals its input.
                boolean current = this.value;
                g_2.G(outcome);
                return Boolean.valueOf(current);
            default:
                boolean latest = this.value;
                g_2.G(outcome);
                return Boolean.valueOf(latest);
        }
    }
}
