package app.dispatch2

import android.os.Handler
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

/** The coroutine dispatcher that posts to [handler] (kotlinx-coroutines-android's handler context). */
fun BannerAdController(handler: Handler): HandlerDispatcher = handler.asCoroutineDispatcher()
