/*
 * Background job that shows a push notification from data held in PushDataDependency rather than
 * from a live message. doWork switches to Dispatchers.IO and brackets its work with jobStarted and
 * jobFinished reports. It takes the first entity from the dependency, validates it, converts it
 * with PushConverter and shows it.
 */
package wallpapers.push.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.analytics2.AnalyticsReporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import wallpapers.push.PushConverter
import wallpapers.push.PushDataDependency
import wallpapers.push.PushStatisticsReporter
import wallpapers.push.PushValidator
import wallpapers.push.required
import wallpapers.push.rethrowCancellation
import wallpapers.push.runSuspendCatching

class PushWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    init {
        AnalyticsReporter.reportEvent(
            name = "App_Entry_Point_Init",
            "EntryPoint" to "PushWorker"
        )
    }

    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO + zp.a2_2.b) {
            val name = "PushWorker"
            PushStatisticsReporter.jobStarted(name)
            // No entity means there is nothing to show, and that still counts as success. An
            // entity that fails validation gives failure, so WorkManager does not run it again. An
            // exception gives retry, so the work is scheduled again.
            val result = when (val entity = dependency.first()) {
                null -> Result.success()

                else -> {
                    runSuspendCatching {
                        val validator: PushValidator = PushValidator()
                        if (validator.isValid(entity)) {
                            val pushData = PushConverter().convert(this@PushWorker, entity)
                            // The value returned by showPush is ignored, and reaching this line
                            // counts as success.
                            validator.showPush(applicationContext, pushData)
                            return@runSuspendCatching Result.success()
                        }
                        Result.failure()
                    }.getOrElse { error ->
                        error.rethrowCancellation()
                        Result.retry()
                    }
                }
            }
            PushStatisticsReporter.jobFinished(name)
            return@withContext result
        }
    }

    private val dependency: PushDataDependency
            by required()
}
