package app.coroutines

import kotlinx.coroutines.CoroutineDispatcher

/** The default (CPU-bound) dispatcher under the name the compiled callers use. */
val kotlinx.coroutines.Dispatchers.DEFAULT: CoroutineDispatcher
    get() = kotlinx.coroutines.Dispatchers.Default
