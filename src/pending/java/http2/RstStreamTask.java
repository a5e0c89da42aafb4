package http2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import java.io.IOException;

public final class RstStreamTask implements Function0 {
    public final Connection connection;
    public final int streamId;
    public final ErrorCode errorCode;

    public RstStreamTask(Connection connection, int streamId, ErrorCode errorCode) {
        this.connection = connection;
        this.streamId = streamId;
        this.errorCode = errorCode;
    }

    /**
     * Sends RST_STREAM for streamId carrying errorCode.
     */
    @Override
    public final Object invoke() {
        Connection connection = this.connection;
        int streamId = this.streamId;
        ErrorCode errorCode = this.errorCode;
        try {
            // keeps the IOException handler legal when the call does not declare it
            if (false) {
                throw (IOException) null;
            }
            connection.writer.rstStream(streamId, errorCode);
        } catch (IOException e) {
            ErrorCode protocolError = ErrorCode.PROTOCOL_ERROR;
            connection.close(protocolError, protocolError, e);
        }
        return Unit.INSTANCE;
    }
}
