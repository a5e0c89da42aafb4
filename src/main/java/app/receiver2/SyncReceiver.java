package app.receiver2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import app.drawing.CoroutineTask;
import app.parallax.ErrorHandler;
import app.parallax.ServiceLookup;
import kotlin.LazyThreadSafetyMode;

/**
 * Broadcast receiver that, on {@link #onReceive}, launches a {@link CoroutineTask}
 * on its own coroutine scope.
 *
 * @property scope the scope built from the dispatcher {@code gq.d_2.c} plus an
 *   {@link ErrorHandler}, used for the launched job
 */
public final class SyncReceiver extends BroadcastReceiver {

    /**
     * The ErrorHandler is folded into the scope's context, so every job launched from this
     * receiver shares it.
     */
    public final kotlinx.coroutines.CoroutineScope scope = zp.f0_2.b(
            gq.d_2.c.plus(new ErrorHandler(kotlinx.coroutines.CoroutineExceptionHandler.Key, 5)));
    public final Object lazyValue = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            new ServiceLookup(this, 23));

    /**
     * Launches the task on this receiver's {@link #scope} and returns immediately.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        // The launch does not wait, so onReceive returns before the CoroutineTask completes.
        zp.f0_2.D(scope, null, null,
                new CoroutineTask(this, null, 7),
                3);
    }
}
