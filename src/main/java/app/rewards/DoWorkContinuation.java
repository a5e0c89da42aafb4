/*
 * Holds the state of a suspended FreeChestsAddWorker.doWork call. Resuming saves the result, flags
 * the label and re-enters doWork with this object.
 */
package app.rewards;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import wallpapers.rewards_chest.worker.FreeChestsAddWorker;

public final class DoWorkContinuation extends ContinuationImpl {
    public Object result;
    /**
     * After a resume, label 1 reads as 0x80000001.
     */
    public int label;
    public final FreeChestsAddWorker worker;

    public DoWorkContinuation(FreeChestsAddWorker worker, ContinuationImpl completion) {
        super(completion);

        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        this.result = result;
        // Set the sign bit to mark the call as a resumption
        label = label | 0x80000000;

        return this.worker.doWork(this);
    }
}
