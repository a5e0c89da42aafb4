package app.progress

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import socket.adapter.BlockRunner

/** Runs a suspending block in a child scope and returns its result once it and its children end. */
suspend fun BlockRunner.run(block: suspend (CoroutineScope) -> Any?): Any? = coroutineScope { block(this) }
