package anr

import android.app.ActivityManager
import android.os.Looper
import android.os.Process
import com.applovin.impl.sdk.y_2
import org.json.JSONArray
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

object AnrReporter {
    val uid = Process.myUid()
    val scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    var lastStackTrace = ""

    val throttler = y_2(9)

    @JvmStatic
    fun reportAnrStackTraces(manager: ActivityManager) {
        if (sc.a_2.b(AnrReporter::class.java)) {
            return
        }
        try {
            val processInfoList = manager.processesInErrorState ?: return
            processInfoList.forEach { processInfo ->
                if (processInfo.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING && processInfo.uid == uid) {
                    val mainThread = Looper.getMainLooper().thread
                    val stackTrace = mainThread.stackTrace
                    val jsonArray = JSONArray()
                    for (entry in stackTrace) {
                        jsonArray.put(entry.toString())
                    }
                    val newStackTrace = jsonArray.toString()

                    // A stack identical to the last one reported is skipped, so repeated calls
                    // during one hang send one report. lastStackTrace changes only after the d0
                    // check passes.
                    if (newStackTrace == lastStackTrace) {
                        return@forEach
                    } else if (!ic.d_2.d0(mainThread)) {
                        return@forEach
                    } else {
                        lastStackTrace = newStackTrace
                        k.a_2.k(processInfo.shortMsg, lastStackTrace).d()
                    }
                }
            }
        } catch (e: Throwable) {
            // Any Throwable, including one from the report call, is caught, so this method never
            // throws to its caller.
            sc.a_2.a(AnrReporter::class.java, e)
        }
    }
}
