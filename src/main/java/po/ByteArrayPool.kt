package po

import io.ktor.utils.io.pool.ByteArrayPool
import io.ktor.utils.io.pool.ObjectPool

/** Ktor's shared pool of byte buffers, under the name the copy coroutines use. */
val byteArrayPool: ObjectPool<ByteArray>
    get() = ByteArrayPool
