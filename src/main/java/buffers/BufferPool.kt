package buffers

/** The pool of byte arrays a stream copy borrows its buffer from (Ktor's ObjectPool). */
typealias BufferPool = io.ktor.utils.io.pool.ObjectPool<ByteArray>
