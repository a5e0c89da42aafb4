package iq

import kotlinx.coroutines.sync.Semaphore

/** A coroutine semaphore (kotlinx.coroutines.sync.Semaphore): e acquires a permit, f releases one. */
class h_2(permits: Int) {
    private val semaphore = Semaphore(permits)

    suspend fun e() = semaphore.acquire()

    fun f() = semaphore.release()
}
