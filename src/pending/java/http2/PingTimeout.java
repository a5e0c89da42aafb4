/*
 * Timeout handler tied to one Stream. When timedOut runs, it asks the stream to close later with
 * CANCEL. Unless an earlier ping is still unanswered, it also counts a new ping, sets a pong
 * deadline one second ahead and queues a ping task on the connection's writer queue.
 * throwIfTimedOut turns a true exit() into a SocketTimeoutException thrown to the caller.
 */
package http2;

import app.ui2.SwitchedFunction0;
import app.util2.CommonUtils;
import java.io.IOException;
import java.net.SocketTimeoutException;

public final class PingTimeout extends sr.g_2 {
    public final Stream stream;

    public PingTimeout(Stream stream) {
        this.stream = stream;
    }

    @Override
    public final IOException newTimeoutException(IOException ioException) {
        SocketTimeoutException socketTimeoutException = new SocketTimeoutException("timeout");
        if (ioException != null) {
            // When there is an original failure, it is kept as the cause.
            socketTimeoutException.initCause(ioException);
        }
        return socketTimeoutException;
    }

    @Override
    public final void timedOut() {
        this.stream.closeLater(ErrorCode.CANCEL);
        Connection connection = this.stream.connection;
        synchronized (connection) {
            long j = connection.pongsReceived;
            long j2 = connection.pingsSent;
            // an earlier ping is still waiting for its pong
            if (j < j2) {
                return;
            }
            // For example, pingsSent 3 and pongsReceived 2 mean a ping is outstanding and nothing
            // is sent; with both at 3, pingsSent becomes 4.
            connection.pingsSent = j2 + 1;
            // 1000000000 ns is one second, set under the same lock as the counter.
            connection.pongDeadlineNs = System.nanoTime() + 1000000000;
        }
        // The ping is queued only after the monitor is released, so the writer queue is never
        // entered while holding the connection's lock.
        fr.b_2.c(connection.writerQueue, CommonUtils.appendTwo(new StringBuilder(), connection.connectionName, " ping"), 0L, new SwitchedFunction0(connection, 17), 6);
    }

    public final void throwIfTimedOut() {
        try {
            if (exit()) {
                throw newTimeoutException(null);
            }
        } catch (Throwable undeclared) {
            // Catches everything, including the SocketTimeoutException just thrown, and rethrows
            // the same object without wrapping it.
            throw rethrow(undeclared);
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
