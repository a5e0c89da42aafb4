package http2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import java.io.IOException;

public final class WindowUpdateTask implements Function0 {
    public final Connection connection;
    public final int streamId;
    public final long increment;

    public WindowUpdateTask(Connection connection, int streamId, long increment) {
        this.connection = connection;
        this.streamId = streamId;
        this.increment = increment;
    }

    /**
     * Sends one window update for streamId with the given increment.
     */
    @Override
    public final Object invoke() {
        Connection connection = this.connection;
        int streamId = this.streamId;
        long increment = this.increment;
        try {
            connection.writer.windowUpdate(streamId, increment);
        } catch (IOException e) {
            ErrorCode protocolError = ErrorCode.PROTOCOL_ERROR;
            connection.close(protocolError, protocolError, e);
        }
        return Unit.INSTANCE;
    }
}
