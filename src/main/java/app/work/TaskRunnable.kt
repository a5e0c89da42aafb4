/*
 * Packs many small deferred jobs into one Runnable: kind picks a branch, and that branch casts
 * target and argument to the types it expects. Branches finish a scheduled job, call methods on
 * com.my.target classes, store the audio manager, pass a loader result to callbacks, re-queue
 * pending events, complete a task from a Callable, log an analytics event, and schedule or send
 * app indexing. The last two branches share AppIndexer's timer and lastHash: scheduling clears
 * lastHash, so the next hash check always sends a request.
 */
package app.work

import app.misc.Releasable
import android.app.job.JobParameters
import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import android.util.Log
import android.widget.ProgressBar
import com.facebook.AccessToken
import com.facebook.FacebookSdk
import com.facebook.appevents.l
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.my.target.g7_2
import com.my.target.h6_2
import com.my.target.lb_2
import com.my.target.q5_2
import com.my.target.q6_2
import com.my.target.r2_2
import com.my.target.u1_2
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Timer
import java.util.concurrent.Callable
import app.util4.AppUtils
import qn.Holder
import sc.ExceptionGuard
import app.ui.helpers.createIndexingRequest
import x9.ResultCallback
import y5.AudioManagerHolder
import y9.AdLoaderFactoryBase
import app.jalrinia.JalriNia
import yf.Completer
import zb.AnalyticsEvents
import zb.AppIndexer
import zb.IndexingTask

/**
 * Runs one of several small posted tasks, selected by [kind].
 */
class TaskRunnable(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : Runnable {
    /**
     * A target or argument of the wrong type throws ClassCastException from the matching branch,
     * and any kind above 13 falls through to the indexing-request branch.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val jobInfoSchedulerService = target as JobInfoSchedulerService
                val jobParameters = argument as JobParameters
                JobInfoSchedulerService::class.java
                // Passing false tells the job scheduler that this job does not need to be
                // rescheduled.
                jobInfoSchedulerService.jobFinished(jobParameters, false)
            }
            1 -> (target as g7_2).a(argument as ProgressBar?)
            2 -> (target as h6_2).a(argument as Context?)
            3 -> (target as lb_2).f(argument as String?)
            4 -> (target as q5_2).a(argument as Context?)
            5 -> (target as q6_2.d_2).a(argument as String?)
            6 -> (target as r2_2).a(argument as Context?)
            7 -> (target as u1_2).a(argument as HashMap<*, *>?)
            8 -> {
                val context = target as Context
                val releasable = argument as Releasable
                // "audio" is the Context.AUDIO_SERVICE name, and the holder is filled before
                // releasable.start runs.
                AudioManagerHolder.audioManager = context.getSystemService("audio") as AudioManager?
                releasable.start()
            }
            9 -> {
                // Every callback gets the same factory.result, in list order; an empty list does
                // nothing.
                val iterator = (target as List<ResultCallback>).iterator()
                val factory = argument as AdLoaderFactoryBase
                while (iterator.hasNext()) {
                    iterator.next().onResult(factory.result)
                }
            }
            10 -> {
                val value = target as Int?
                val supplement = argument as List<Any?>
                // Worked count: starting from 0, five qualifying calls each prepend supplement and
                // raise retryCount to 5, and the sixth clears all pending events and resets the
                // count to 0.
                if (value !in JalriNia.skippedCodes && value in JalriNia.retryCodes) {
                    // Re-queue the events a limited number of times, then drop the queue
                    if (JalriNia.retryCount >= 5) {
                        JalriNia.pendingEvents().clear()
                        JalriNia.retryCount = 0
                    } else {
                        // Index 0 puts the retried events ahead of any events already pending.
                        JalriNia.pendingEvents().addAll(0, supplement)
                        JalriNia.retryCount++
                    }
                }
            }
            11 -> {
                val callable = target as Callable<*>
                val completer = (argument as Holder).task as Completer<Any?>
                // Only Exception is caught, so an Error thrown by call leaves run with the
                // completer unset.
                try {
                    completer.setResult(callable.call())
                } catch (throwable: Exception) {
                    completer.setException(throwable)
                }
            }
            12 -> {
                val eventName = target as String
                val parameters = argument as Bundle
                // While the guard reports AnalyticsEvents as crashing, the event is dropped; any
                // throwable from logging goes to handleThrowable instead of escaping run.
                if (!ExceptionGuard.isCrashing(AnalyticsEvents::class.java)) {
                    try {
                        val context = FacebookSdk.getApplicationContext()
                        val loggingService = l(context, null)
                        loggingService.d(parameters, eventName)
                    } catch (throwable: Throwable) {
                        ExceptionGuard.handleThrowable(AnalyticsEvents::class.java, throwable)
                    }
                }
            }
            13 -> {
                val appIndexer = target as AppIndexer
                val indexingTask = argument as IndexingTask
                if (!ExceptionGuard.isCrashing(AppIndexer::class.java)) {
                    try {
                        try {
                            // Cancelling the old timer keeps a single repeating task per indexer,
                            // and clearing lastHash makes the final branch's next comparison send
                            // a request.
                            val oldTimer = appIndexer.timer
                            if (oldTimer != null) oldTimer.cancel()
                            appIndexer.lastHash = null
                            val timer = Timer()
                            // Runs indexingTask immediately, then every 1000 ms.
                            timer.scheduleAtFixedRate(indexingTask, 0L, 1000L)
                            appIndexer.timer = timer
                        } catch (error: Exception) {
                            val s = AppIndexer.TAG
                            Log.e(s, "Error scheduling indexing job", error)
                        }
                    } catch (throwable: Throwable) {
                        ExceptionGuard.handleThrowable(AppIndexer::class.java, throwable)
                    }
                }
            }
            else -> {
                val contextString = target as String
                val appIndexer = argument as AppIndexer
                if (!ExceptionGuard.isCrashing(AppIndexer::class.java)) {
                    try {
                        val array = contextString.toByteArray(Charsets.UTF_8)
                        // MD5 of the tree, or null when MD5 is unavailable
                        val hash: String? = run {
                            val md5 = try {
                                MessageDigest.getInstance("MD5")
                            } catch (ex: NoSuchAlgorithmException) {
                                null
                            } ?: return@run null
                            md5.update(array)
                            val bArr = md5.digest()
                            val sb = StringBuilder()
                            val iterator = bArr.iterator()
                            while (iterator.hasNext()) {
                                val b = iterator.next().toInt()
                                // Each byte becomes two lowercase hex digits, high nibble first;
                                // masking with 15 drops sign extension, so byte -1 gives "ff", and
                                // the 16-byte digest yields 32 characters.
                                sb.append(Integer.toHexString((b shr 4) and 15))
                                sb.append(Integer.toHexString(b and 15))
                            }
                            sb.toString()
                        }
                        AccessToken.Companion
                        val tokenOrNull = AppUtils.getCurrentAccessToken()
                        // A request is sent when MD5 is unavailable or when this text's hash
                        // differs from lastHash, so repeating the same text sends nothing while
                        // lastHash is unchanged.
                        if (hash == null || hash != appIndexer.lastHash) {
                            val s = AppIndexer.TAG
                            appIndexer.sendRequest(
                                createIndexingRequest(contextString, tokenOrNull, FacebookSdk.getApplicationId()),
                                hash
                            )
                        }
                    } catch (throwable: Throwable) {
                        ExceptionGuard.handleThrowable(AppIndexer::class.java, throwable)
                    }
                }
            }
        }
    }
}
