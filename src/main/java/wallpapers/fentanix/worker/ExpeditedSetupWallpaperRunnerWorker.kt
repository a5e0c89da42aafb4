/*
 * Worker that only enqueues another worker. It builds a request for SetupWallpaperWorker that asks
 * for a wallpaper change, with q set to true and r set to 2. It submits the request as unique work
 * named "auto_changer_worker". Any exception thrown while building or enqueuing is reported and
 * turned into a failure result instead of escaping doWork.
 */
package wallpapers.fentanix.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.analytics2.AnalyticsReporter
import helpers.m
import app.util2.CommonUtils
import validation.InputDataValidator
import work.FailureResult
import work.SuccessResult
import work.WorkInputData
import workmanager.WorkManagerHolder
import workrequest.RequestBuilder
import java.util.LinkedHashMap

class ExpeditedSetupWallpaperRunnerWorker(
    context: Context, params: WorkerParameters
) :
    CoroutineWorker(context, params) {

    /**
     * runCatching wraps the whole build-and-enqueue sequence. Normal completion gives
     * SuccessResult without looking at the enqueue outcome. A thrown exception is reported with an
     * id prefixed "FentanixRunner: " and gives FailureResult.
     */
    override suspend fun doWork() = runCatching {
        //enqueue the wallpaper change as expedited unique work
        val values = LinkedHashMap<String, Any?>()
        values["auto_changer_worker_action"] = "auto_changer_worker_change_wallpaper"
        val inputData = WorkInputData(values)
        InputDataValidator.validate(inputData)
        val builder = RequestBuilder(SetupWallpaperWorker::class.java)
        builder.tags.add("auto_changer_worker")
        builder.spec.e = inputData
        val spec = builder.spec
        spec.q = true
        spec.r = 2
        val workRequest = builder.build()

        // The unique work name is the same string as the tag, and the existing-work policy is
        // passed as the number 1.
        WorkManagerHolder.getInstance(applicationContext)
            .enqueueUniqueWork(
            "auto_changer_worker",
            1,
            workRequest
        )
    }.fold(
        onSuccess = {
            SuccessResult()
        },
        onFailure = { throwable ->
            val id = CommonUtils.appendMessage(throwable, StringBuilder("FentanixRunner: "))
            val message = throwable.message
            AnalyticsReporter.reportError(id, message ?: throwable.message, throwable)
            m.J(throwable)
            FailureResult()
        }
    )
}
