/*
 * Pairs an HttpSendSender with the coroutine context that makes this object a CoroutineScope.
 */
package app.network

import kotlin.coroutines.CoroutineContext
import app.coroutines.CoroutineScope
import http.send.HttpSendSender

internal class CoroutineSender(
    val httpSendSender: HttpSendSender<*, *>,
    override val coroutineContext: CoroutineContext,
) : CoroutineScope
