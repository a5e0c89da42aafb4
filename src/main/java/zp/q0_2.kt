package zp

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The default dispatcher under the name the decompiled callers use. */
object q0_2 {
    @JvmField
    val a: CoroutineDispatcher = Dispatchers.Default
}
