/*
 * Task that sends a WINDOW_UPDATE frame granting a stream more flow-control window over an okhttp
 * Http2Connection. A write failure closes the connection with PROTOCOL_ERROR.
 */
package http2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

public final class WindowUpdateTask implements Function0 {
    public final Http2Connection connection;
    public final int streamId;
    public final long increment;

    public WindowUpdateTask(Http2Connection connection, int streamId, long increment) {
        this.connection = connection;
        // Under HTTP/2, stream id 0 addresses the window of the whole connection rather than of
        // one stream.
        this.streamId = streamId;
        this.increment = increment;
    }

    @Override
    public final Object invoke() {
        Http2Connection connection = this.connection;
        int streamId = this.streamId;
        long increment = this.increment;
        try {
            connection.getWriter().windowUpdate(streamId, increment);
        } catch (IOException e) {
            ErrorCode protocolError = ErrorCode.PROTOCOL_ERROR;
            // The failure ends the connection for all streams; the task itself returns Unit
            // normally.
            connection.close$okhttp(protocolError, protocolError, e);
        }
        return Unit.INSTANCE;
    }
}
