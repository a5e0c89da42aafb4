package streams;

import java.io.IOException;

import io.ForwardingSource;
import io.Source;

public final class SharedSource extends ForwardingSource {
    public boolean closed;
    public final Pool pool;
    public final Allocation allocation;

    public SharedSource(Source source, Pool pool, Allocation allocation) {
        super(source);
        this.pool = pool;
        this.allocation = allocation;
    }

    @Override
    public final void close() throws IOException {
        super.close();

        // closed makes the reference count drop only once, however often close is called. The
        // underlying close still runs every time.
        if (!closed) {
            closed = true;

            Pool pool = this.pool;
            Allocation allocation = this.allocation;

            synchronized (pool) {
                Allocation a = allocation;
                int refCount = a.refCount - 1;
                a.refCount = refCount;
                // The allocation goes back to the pool only when the last reader closes after
                // release was requested.
                if (refCount == 0 && a.released) {
                    pool.release(a);
                }
            }
        }
    }
}
