/*
 * Records app-not-responding events for this process. It scans the activity manager's error-state
 * list and, for each NOT_RESPONDING entry owned by this app's uid, captures the main thread's
 * stack as a JSON array of frame strings. A stack equal to the last saved one is dropped, and a
 * stack is saved only while the main thread passes the SDK-thread check. The work runs under the
 * crash shield: if the class is flagged, the method returns at once, and any Throwable is handed
 * to the handler.
 */
package anr

import android.app.ActivityManager
import android.os.Looper
import android.os.Process
import com.applovin.impl.sdk.y_2
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.InstrumentUtility
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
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
        if (CrashShieldHandler.isObjectCrashing(AnrReporter::class.java)) {
            return
        }
        try {
            // The platform returns null when no process is in an error state, and a null list ends
            // the call.
            val processInfoList = manager.processesInErrorState ?: return
            processInfoList.forEach { processInfo ->
                if (processInfo.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING && processInfo.uid == uid) {
                    // The stack comes from this process's main thread at the moment of the call,
                    // not from the error entry.
                    val mainThread = Looper.getMainLooper().thread
                    val stackTrace = mainThread.stackTrace
                    val jsonArray = JSONArray()
                    for (entry in stackTrace) {
                        jsonArray.put(entry.toString())
                    }
                    val newStackTrace = jsonArray.toString()

                    // A stack identical to the last one reported is skipped, so repeated calls
                    // during one hang send one report. lastStackTrace changes only after the
                    // SDK-thread check passes.
                    if (newStackTrace == lastStackTrace) {
                        // return@forEach moves on to the next entry rather than leaving the
                        // method.
                        return@forEach
                    } else if (!InstrumentUtility.isSDKRelatedThread(mainThread)) {
                        return@forEach
                    } else {
                        lastStackTrace = newStackTrace
                        InstrumentData.Builder.build(processInfo.shortMsg, lastStackTrace).save()
                    }
                }
            }
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, AnrReporter::class.java)
        }
    }
}
