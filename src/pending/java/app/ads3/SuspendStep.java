/*
 * Continuation frame that stores the resumed result and re-enters LocaleUtils.resume with itself
 * as the continuation.
 */
package app.ads3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import locale.LocaleUtils;

public final class SuspendStep extends ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit so the resumed function can tell a re-entry from a first call.
        this.label |= Integer.MIN_VALUE;
        LocaleUtils.resume(null, null, null, null, null, null, null, null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    public SuspendStep(Continuation completion) {
        super(completion);
    }
}
