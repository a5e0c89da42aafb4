package app.sync

/** A coroutine mutex (kotlinx.coroutines.sync.Mutex). */
typealias Mutex = kotlinx.coroutines.sync.Mutex

/** Creates coroutine mutexes. */
object MutexFactoryKt {
    @JvmStatic
    fun newMutex(): Mutex = kotlinx.coroutines.sync.Mutex()
}
