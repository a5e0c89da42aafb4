/*
 * Task that cancels a pushed stream. It writes RST_STREAM with CANCEL through the connection's
 * writer, then, holding the connection's monitor, calls pushRequests.remove with the stream id.
 * The two constructors differ only in the caseIndex they store, and both branches of invoke take
 * the same steps. IOException from these steps is swallowed.
 */
package http2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import java.io.IOException;
import java.util.List;

public final class CancelStreamTask implements Function0 {
    public final int caseIndex;
    public final Connection connection;
    public final int streamId;
    public final List headerList;

    public CancelStreamTask(Connection connection, int streamId, List headerList) {
        this.caseIndex = 0;
        this.connection = connection;
        this.streamId = streamId;
        this.headerList = headerList;
    }

    /**
     * The boolean only selects this constructor, which stores caseIndex 1.
     */
    public CancelStreamTask(Connection connection, int streamId, List headerList, boolean unused) {
        this.caseIndex = 1;
        this.connection = connection;
        this.streamId = streamId;
        this.headerList = headerList;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                Connection connection = this.connection;
                int streamId = this.streamId;
                // getClass throws NullPointerException when pushObserver is null. Since this call
                // sits outside the try, a missing observer stops the task before any frame is
                // written.
                connection.pushObserver.getClass();
                try {
                    // keeps the IOException handler legal when the call does not declare it
                    if (false) {
                        throw (IOException) null;
                    }
                    // If this write throws, the IOException is swallowed below and the removal
                    // that follows never runs.
                    connection.writer.rstStream(streamId, ErrorCode.CANCEL);
                    // Only the removal holds the connection's monitor; the network write happens
                    // outside it.
                    synchronized (connection) {
                        connection.pushRequests.remove(streamId);
                    }
                } catch (IOException unused) {
                }
                return Unit.INSTANCE;
            default:
                Connection connection2 = this.connection;
                int streamId2 = this.streamId;
                // Same null check as the first branch, again made before the try.
                connection2.pushObserver.getClass();
                try {
                    // keeps the IOException handler legal when the call does not declare it
                    if (false) {
                        throw (IOException) null;
                    }
                    connection2.writer.rstStream(streamId2, ErrorCode.CANCEL);
                    synchronized (connection2) {
                        connection2.pushRequests.remove(streamId2);
                    }
                } catch (IOException unused2) {
                }
                return Unit.INSTANCE;
        }
    }
}
