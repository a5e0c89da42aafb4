package app.network

import app.context.ScopeContext
import app.coroutines.CoroutineScope
import http.send.HttpSendSender

/**
 * Runs in the context handed in by its creator rather than one of its own.
 */
internal class CoroutineSender(
    val httpSendSender: HttpSendSender<*, *>,
    override val coroutineContext: ScopeContext,
) : CoroutineScope
