/*
 * WorkManager coroutine worker that hands all its work to the injected FreeSpinNotification
 * helper, runs the free-spin availability check on an IO context and returns the Result that check
 * produces.
 */
package com.example.wallpaper.presentation.features.wheel.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.android.play.core.appupdate.withIOContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class FreeSpinNotificationWorker(
    private val appContext: Context,
    params: WorkerParameters,
) : CoroutineWorker(appContext, params), KoinComponent {

    private val notificationHelper: FreeSpinNotification by inject()

    override suspend fun doWork(): Result = withIOContext {
        notificationHelper.checkFreeSpinAvailability(appContext)
    }
}
