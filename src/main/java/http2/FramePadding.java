/*
 * Removes padding from a frame length: flag bit 8 costs one byte, so length 10 with padding 4
 * gives 5. Excess padding throws an IOException.
 */
package http2;

import app.support.ValueUtils;
import java.io.IOException;

public abstract class FramePadding {
    public static int stripPadding(int length, int flags, int padding) throws IOException {
        if ((flags & 8) != 0) {
            length--;
        }
        if (padding > length) {
            throw new IOException(ValueUtils.concatFour(padding, length, "PROTOCOL_ERROR padding ", " > remaining length "));
        }
        return length - padding;
    }
}
