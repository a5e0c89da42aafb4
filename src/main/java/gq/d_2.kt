package gq

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The IO dispatcher under the name the decompiled callers use. */
object d_2 {
    @JvmField
    val c: CoroutineDispatcher = Dispatchers.IO
}
