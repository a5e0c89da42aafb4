package ba;

import androidx.work.Configuration;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.utils.EnqueueUtilsKt;

/**
 * WorkManager's enqueue checks under the name the compiled callers use. Java, because the library
 * keeps them internal to its Kotlin API.
 */
public final class i_2 {
    private i_2() {
    }

    /** Throws when enqueuing the continuation would pass the limit of content URI triggered workers. */
    public static void b(WorkDatabase database, Configuration configuration, WorkContinuationImpl continuation) {
        EnqueueUtilsKt.checkContentUriTriggerWorkerLimits(database, configuration, continuation);
    }
}
