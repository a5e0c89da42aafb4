package wo

/** A coroutine's continuation. */
typealias d_2<T> = kotlin.coroutines.Continuation<T>

/** A coroutine's context. */
typealias i_2 = kotlin.coroutines.CoroutineContext

/** One element of a coroutine's context. */
typealias g_2 = kotlin.coroutines.CoroutineContext.Element

/** The empty coroutine context, as [b]. */
object j_2 {
    @JvmField
    val b: kotlin.coroutines.CoroutineContext = kotlin.coroutines.EmptyCoroutineContext
}
