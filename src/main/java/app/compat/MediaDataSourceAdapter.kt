/*
 * Exposes a RandomAccessSource to the platform media framework as a MediaDataSource, forwarding
 * reads, size and close to it.
 */
package app.compat

import android.media.MediaDataSource
import app.io.RandomAccessSource

class MediaDataSourceAdapter(
    @JvmField val source: RandomAccessSource
) : MediaDataSource() {
    override fun readAt(position: Long, buffer: ByteArray, offset: Int, size: Int): Int {
        val lock = source.lock
        lock.lock()
        // Only the closed check runs under the lock. The read itself runs after the lock is
        // released.
        try {
            check(!source.closed) { "closed" }
        } finally {
            lock.unlock()
        }
        return source.readFrom(position, buffer, offset, size)
    }

    override fun getSize(): Long = source.size()

    override fun close() {
        source.close()
    }
}
