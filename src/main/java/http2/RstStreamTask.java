/*
 * Task that sends RST_STREAM with the given error code for one stream over an okhttp
 * Http2Connection. A failed write closes the whole connection with PROTOCOL_ERROR and passes the
 * failure on as the cause.
 */
package http2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

public final class RstStreamTask implements Function0 {
    public final Http2Connection connection;
    public final int streamId;
    public final ErrorCode errorCode;

    public RstStreamTask(Http2Connection connection, int streamId, ErrorCode errorCode) {
        this.connection = connection;
        this.streamId = streamId;
        this.errorCode = errorCode;
    }

    @Override
    public final Object invoke() {
        Http2Connection connection = this.connection;
        int streamId = this.streamId;
        ErrorCode errorCode = this.errorCode;
        try {
            // keeps the IOException handler legal when the call does not declare it
            if (false) {
                throw (IOException) null;
            }
            connection.getWriter().rstStream(streamId, errorCode);
        } catch (IOException e) {
            ErrorCode protocolError = ErrorCode.PROTOCOL_ERROR;
            // The connection and all its streams get PROTOCOL_ERROR; the task still returns Unit,
            // so the failure is not rethrown to the caller.
            connection.close$okhttp(protocolError, protocolError, e);
        }
        return Unit.INSTANCE;
    }
}
