package zp

/** How a coroutine starts (kotlinx.coroutines' CoroutineStart). */
typealias d0_2 = kotlinx.coroutines.CoroutineStart
