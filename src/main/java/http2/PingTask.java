/*
 * Task that writes a ping frame with two int payloads on an okhttp Http2Connection. If the write
 * fails, the connection is closed instead of the error being thrown.
 */
package http2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

public final class PingTask implements Function0 {
    public final Http2Connection connection;
    public final int payload1;
    public final int payload2;

    public PingTask(Http2Connection connection, int i, int i2) {
        this.connection = connection;
        this.payload1 = i;
        this.payload2 = i2;
    }

    @Override
    public final Object invoke() {
        Http2Connection connection = this.connection;
        int i = this.payload1;
        int i2 = this.payload2;
        try {
            // The true argument sends the frame with the ack flag set.
            connection.getWriter().ping(true, i, i2);
        } catch (IOException e) {
            ErrorCode protocolError = ErrorCode.PROTOCOL_ERROR;
            // The same code is given for the connection and for its streams, with the write
            // failure as the cause.
            connection.close$okhttp(protocolError, protocolError, e);
        }
        return Unit.INSTANCE;
    }
}
