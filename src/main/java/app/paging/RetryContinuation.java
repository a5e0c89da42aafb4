/*
 * Carries state between suspensions of PageSource.load: invokeSuspend stores the resume result in
 * lastResult and calls load again with a null first argument and this object.
 */
package app.paging;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class RetryContinuation extends ContinuationImpl {
    public int stateOne;
    public int stateTwo;
    public int stateThree;
    public Object lastResult;
    public int suspendFlags;
    public final PageSource target;

    public RetryContinuation(PageSource target, ContinuationImpl continuation) {
        super(continuation);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastResult = result;
        // marks the call as a resumption
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.target.load(null, this);
    }
}
