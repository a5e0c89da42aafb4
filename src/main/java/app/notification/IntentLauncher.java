package app.notification;

import android.app.PendingIntent;
import android.content.Context;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Runs {@link NotificationPoster} in a switched coroutine context and returns
 * {@link Unit} once it has finished, or the suspension marker while suspended.
 */
public final class IntentLauncher {

    public static Object launch(Context context, String body, int largeIcon, String title,
            int icon, int smallIcon, int color, PendingIntent action, ContinuationImpl $completion) {
        // The constructor takes the same values in another order, with largeIcon before title and
        // body after icon. Keep it in step with NotificationPoster.
        Object result = zp.f0_2.O(
                new NotificationPoster(context, largeIcon, title, icon, body, smallIcon, color,
                        action, null),
                zp.q0_2.a,
                $completion);
        // The suspension marker must pass through unchanged so the caller suspends too. Any other
        // result is replaced by Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
