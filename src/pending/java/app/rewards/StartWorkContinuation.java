/*
 * Saves the state of a suspended FreeChestsAddWorker.showChestNotification call. On resume it
 * stores the result, flags the label and calls that static method again with the worker and
 * itself.
 */
package app.rewards;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import wallpapers.rewards_chest.worker.FreeChestsAddWorker;

public final class StartWorkContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FreeChestsAddWorker worker;

    public StartWorkContinuation(FreeChestsAddWorker worker, ContinuationImpl completion) {
        super(completion);

        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        this.result = result;
        // Set the sign bit to mark the call as a resumption
        label = label | 0x80000000;

        return FreeChestsAddWorker.showChestNotification(this.worker, this);
    }
}
