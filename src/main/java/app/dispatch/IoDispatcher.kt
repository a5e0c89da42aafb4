package app.dispatch

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatcher of blocking input and output: files, the database, the network. */
@JvmField
val IoDispatcher: CoroutineDispatcher = Dispatchers.IO
