/*
 * A suspend lambda with two modes that runs aa.g_2.G on its input, and in any mode but 0 also sets
 * ur.b_2.a to false. Calling it as a Function1 builds a fresh instance bound to the given
 * continuation and runs that body at once.
 */
package app.config;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class InitCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final int mode;

    public InitCoroutine(int arity, Continuation continuation, int i) {
        super(arity, continuation);
        this.mode = i;
    }

    @Override
    public final Continuation create(Continuation continuation2) {
        // Mode 0 stays 0 and every other value maps to 1, so copies only ever carry mode 0 or 1.
        switch (this.mode) {
            case 0:
                return new InitCoroutine(1, continuation2, 0);
            default:
                return new InitCoroutine(1, continuation2, 1);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                // The body's own return value is dropped, so invoke returns Unit and never reports
                // suspension; obj must be a Continuation or the cast throws.
                Unit unit = Unit.INSTANCE;
                ((InitCoroutine) create((Continuation) obj)).invokeSuspend(unit);
                return unit;
            }
            default: {
                Unit unit = Unit.INSTANCE;
                ((InitCoroutine) create((Continuation) obj)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.mode) {
            case 0:
                aa.g_2.G(obj);
                return Unit.INSTANCE;
            default:
                aa.g_2.G(obj);
                ur.b_2.a = false;
                return Unit.INSTANCE;
        }
    }
}
