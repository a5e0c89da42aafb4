package app.io

import java.io.File
import java.io.RandomAccessFile
import java.util.concurrent.locks.ReentrantLock

/**
 * A file read at any position (app/compat/MediaDataSourceAdapter hands it to the platform's media
 * reader). [lock] guards [closed]; reads past the end give -1.
 */
class RandomAccessSource(file: File) {
    private val raf = RandomAccessFile(file, "r")

    @JvmField
    val lock: ReentrantLock = ReentrantLock()

    @JvmField
    @Volatile
    var closed: Boolean = false

    /** Reads up to [size] bytes at [position] into [buffer] from [offset]; -1 at the end. */
    fun readFrom(position: Long, buffer: ByteArray, offset: Int, size: Int): Int = synchronized(raf) {
        if (position >= raf.length()) return -1
        raf.seek(position)
        raf.read(buffer, offset, size)
    }

    fun size(): Long = raf.length()

    fun close() {
        lock.lock()
        try {
            if (closed) return
            closed = true
        } finally {
            lock.unlock()
        }
        raf.close()
    }
}
