/*
 * Resumes ReviewRequester.requestReview after a suspension. It stores the value it resumed with
 * and sets the sign bit of label before calling requestReview again with this continuation.
 */
package app.flow2;

import app.ui.ResultBoxes;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public final ReviewRequester owner;
    public int label;

    public ResultContinuation(ReviewRequester _owner, ContinuationImpl _completion) {
        super(_completion);
        owner = _owner;
    }

    @Override
    public final Object invokeSuspend(Object arg1) {
        result = arg1;
        label |= Integer.MIN_VALUE;
        Object ra = owner.requestReview(null, this);
        // The suspension marker is passed up unchanged; any other result goes through
        // ResultBoxes.boxResult first.
        if (ra == CoroutineSingletons.COROUTINE_SUSPENDED) return ra;
        return ResultBoxes.boxResult(ra);
    }
}
