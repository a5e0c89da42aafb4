package app.wallpaper3

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch as launchIn

/** Launches a one-argument suspend block of compiled code, handing it the new coroutine's scope. */
internal fun CoroutineScope.launch(block: suspend (Any?) -> Any?): Job = launchIn { block(this) }

/**
 * Launches a compiled suspend lambda in its JVM form ([block] takes the scope and the caller's
 * continuation and answers its result or the suspension marker).
 */
@JvmName("launchCompiled")
internal fun CoroutineScope.launch(block: (Any?, Any?) -> Any?): Job =
    launchIn { suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> block(this, continuation) } }
