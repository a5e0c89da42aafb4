/*
 * Ktor progress listener that turns sent and total byte counts into a whole percent and hands it
 * to a two-argument callback.
 */
package app.progress;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;


import io.ktor.client.content.ProgressListener;


import xo.CoroutineSingletons;

public final class ProgressReporter implements ProgressListener {

    public final Function2 onProgress;

    public ProgressReporter(Function2 function2) {
        this.onProgress = function2;
    }

    /**
     * A null or zero total gives 0 percent. Otherwise the percent comes from integer division: 250
     * sent of 1000 gives 25. The suspension marker is passed back when the callback suspends, and
     * Unit otherwise.
     */
    public final Object onProgress(long sent, Long total, kotlin.coroutines.Continuation continuation) {
        long percent = 0;
        if (total != null && total.longValue() != 0) {
            long computed = (100 * sent) / total.longValue();
            percent = computed;
        }
        Object invokeResult = this.onProgress.invoke(new Integer((int) percent), continuation);
        return invokeResult == CoroutineSingletons.COROUTINE_SUSPENDED ? invokeResult : Unit.INSTANCE;
    }
}
