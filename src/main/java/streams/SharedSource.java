/*
 * Source wrapper tied to a DiskLruCache entry that releases its hold on the entry when closed.
 * close always closes the wrapped source, but the count decrement runs only on the first close,
 * under the cache's lock.
 */
package streams;

import java.io.IOException;

import okhttp3.internal.cache.DiskLruCache;
import okio.ForwardingSource;
import okio.Source;

public final class SharedSource extends ForwardingSource {
    public boolean closed;
    public final DiskLruCache pool;
    public final DiskLruCache.Entry allocation;

    public SharedSource(Source source, DiskLruCache pool, DiskLruCache.Entry allocation) {
        super(source);
        this.pool = pool;
        this.allocation = allocation;
    }

    @Override
    public final void close() throws IOException {
        // Runs before the flag check, so repeated closes reach the wrapped source each time; if it
        // throws, the count is left untouched.
        super.close();

        if (!closed) {
            closed = true;

            DiskLruCache pool = this.pool;
            DiskLruCache.Entry allocation = this.allocation;

            synchronized (pool) {
                DiskLruCache.Entry a = allocation;
                int refCount = a.getLockingSourceCount$okhttp() - 1;
                a.setLockingSourceCount$okhttp(refCount);
                // Example: a count of 2 drops to 1 and nothing else happens; a count of 1 drops to
                // 0, and if the entry is a zombie the cache removes it.
                if (refCount == 0 && a.getZombie$okhttp()) {
                    pool.removeEntry$okhttp(a);
                }
            }
        }
    }
}
