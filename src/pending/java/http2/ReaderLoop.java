/*
 * Drives the reading side of a connection. The first frame must be the SETTINGS preface; after
 * that, frames are read until nextFrame returns false. The finally block closes the connection
 * with codes matching how reading ended, then passes the reader to dr.c_2.f.
 */
package http2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import java.io.IOException;

public final class ReaderLoop implements Function0 {
    public final Connection connection;
    public final FrameReader reader;

    public ReaderLoop(Connection connection, FrameReader frameReader) {
        this.connection = connection;
        this.reader = frameReader;
    }

    @Override
    public final Object invoke() {
        Connection connection = this.connection;
        FrameReader frameReader = this.reader;
        // INTERNAL_ERROR is kept only if something other than an IOException escapes. The finally
        // block then closes with it, and that exception propagates.
        ErrorCode connectionErrorCode = ErrorCode.INTERNAL_ERROR;
        ErrorCode streamErrorCode = ErrorCode.INTERNAL_ERROR;
        IOException errorException = null;
        try {
            if (!frameReader.nextFrame(true, this)) {
                throw new IOException("Required SETTINGS preface not received");
            }
            while (frameReader.nextFrame(false, this)) {
            }
            // A clean end closes the connection with NO_ERROR, and its remaining streams get
            // CANCEL.
            connectionErrorCode = ErrorCode.NO_ERROR;
            streamErrorCode = ErrorCode.CANCEL;
        } catch (IOException e) {
            // The IOException is passed to close as the cause and is not rethrown.
            errorException = e;
            connectionErrorCode = ErrorCode.PROTOCOL_ERROR;
            streamErrorCode = ErrorCode.PROTOCOL_ERROR;
        } finally {
            connection.close(connectionErrorCode, streamErrorCode, errorException);
            dr.c_2.f(frameReader);
        }
        return Unit.INSTANCE;
    }
}
