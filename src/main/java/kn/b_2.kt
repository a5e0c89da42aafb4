package kn

/** Ktor's pool of byte buffers, under the name the compiled callers use. */
typealias b_2 = io.ktor.utils.io.pool.ObjectPool<ByteArray>
