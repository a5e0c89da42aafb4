/*
 * Runs as a WorkManager job that hands the shared update routine commonUpdateImageFun its
 * dependencies and callbacks. The dependencies are the repository, preferences, analytics,
 * notifier and scheduler. The callbacks read and save current image and parallax file info, build
 * notification text from string resources, supply the message id and reschedule work. Every
 * dependency is obtained lazily from Koin, so it is resolved only when the routine first uses it.
 */
package com.example.wallpaper.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import kotlinx.coroutines.CoroutineScope
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

class RemoteMessageHandlerWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params), KoinComponent {

    private val lazyRepository = inject<ParallayRemoteRepository>()
    private val lazyPreferences = inject<UserPreferences>()
    private val lazyNotifier = inject<NotificationHelper>()
    private val lazyAnalytics = inject<Analytics>()
    /**
     * The scheduler is typed to this worker class and is resolved lazily through get, like the
     * injected fields above.
     */
    private val lazyScheduler: Lazy<WorkScheduler<RemoteMessageHandlerWorker>> =
        lazy { get<WorkScheduler<RemoteMessageHandlerWorker>>() }

    /**
     * The routine runs inside withIOContext, and its Result is returned unchanged. The message id
     * comes from inputData under remoteMsgIdKey, so whoever enqueues this work must put it there.
     */
    override suspend fun doWork(): Result {
        return withIOContext {
            commonUpdateImageFun(
                repository = lazyRepository.value,
                preferences = lazyPreferences.value,
                getCurImageFilesInfo = {
                    getCurImagesInfo()
                },
                getCurParallaxFilesInfo = {
                    getCurParallaxFilesInfoResult()
                },
                saveCurImageFilesInfo = { images ->
                    saveCurImagesInfo(images)
                },
                saveCurParallaxFilesInfo = { parallaxWallpapers ->
                    saveParallaxFilesInfo(parallaxWallpapers)
                },
                getNotificationMsg = { title, text ->
                    getNotificationMsg(title, text)
                },
                getNotificationTitle = { title ->
                    getNotificationTitle(title)
                },
                getParallaxNotificationMsg = { title, body ->
                    getParallaxNotificationMsg(title, body)
                },
                getParallaxNotificationTitle = { title ->
                    getParallaxNotificationTitle(title)
                },
                getMsgId = {
                    getMsgId(inputData.getString(remoteMsgIdKey))
                },
                reschedule = {
                    lazyScheduler.value.reschedule(it)
                },
                analytics = lazyAnalytics.value,
                notifier = lazyNotifier.value,
                onNotificationBody = { body, args ->
                    getString(body, *args)
                },
                onNotificationTitle = { title, args ->
                    getString(title, *args)
                },
                isRunInForeground = {
                    if (this !is CoroutineScope) {
                        // When the lambda's receiver is not a CoroutineScope, the flag is read
                        // directly on the current thread.
                        isAppInForeground
                    } else {
                        // When the receiver is a CoroutineScope, the flag is read on the main
                        // thread through runOnMain.
                        runOnMain { isAppInForeground }
                    }
                }
            )
        }
    }
}
