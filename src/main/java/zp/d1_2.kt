package zp

import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope

/** kotlinx.coroutines' global scope, under the name the compiled callers use. */
object d1_2 {
    @OptIn(DelicateCoroutinesApi::class)
    @JvmField
    val b: kotlinx.coroutines.CoroutineScope = GlobalScope
}
