package monitors

import android.app.ActivityManager
import android.content.Context
import com.facebook.FacebookSdk
import com.facebook.internal.instrument.anrreport.ANRDetector
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

/** The Facebook SDK's ANR detector loop: each run checks the process for a reported ANR. */
object MonitorLoop {
    @JvmField
    val executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()

    @JvmField
    val task = Runnable {
        try {
            val manager = FacebookSdk.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            ANRDetector.checkProcessError(manager)
        } catch (e: Exception) {
            // A failed check waits for the next run.
        }
    }
}
