/*
 * Runs one of two unrelated jobs, chosen by which constructor stored caseIndex. Case 0 calls
 * skip(count) on the source, sends RST_STREAM with CANCEL for the stream, then calls
 * pushRequests.remove while holding the connection's monitor, and swallows IOException. Case 1
 * returns an "Expected … but got …" message built from the operation's field a and a slice of the
 * char sequence.
 */
package http2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import java.io.IOException;

public final class DiscardTask implements Function0 {
    public final int caseIndex;
    public final Object target;
    public final int index;
    public final Object source;
    public final int count;

    public DiscardTask(Connection connection, int streamId, sr.k_2 source, int count, boolean unused) {
        this.caseIndex = 0;
        this.target = connection;
        this.index = streamId;
        this.source = source;
        this.count = count;
    }

    public DiscardTask(pq.q_2 operation, CharSequence charSequence, int i, int i2) {
        this.caseIndex = 1;
        this.target = operation;
        this.source = charSequence;
        this.index = i;
        this.count = i2;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (caseIndex) {
            case 0:
                Connection connection = (Connection) this.target;
                int streamId = this.index;
                sr.k_2 source = (sr.k_2) this.source;
                int count = this.count;
                try {
                    // keeps the IOException handler legal when the calls do not declare it
                    if (false) {
                        throw (IOException) null;
                    }
                    // This check sits inside the try, but a null pushObserver raises
                    // NullPointerException, which the IOException handler does not catch.
                    connection.pushObserver.getClass();
                    // If skip or the write throws IOException, every later step is skipped and
                    // unit is returned quietly.
                    source.skip(count);
                    connection.writer.rstStream(streamId, ErrorCode.CANCEL);
                    synchronized (connection) {
                        connection.pushRequests.remove(streamId);
                    }
                } catch (IOException unused) {
                }
                return unit;
            default:
                // The slice runs from index for count + 1 characters; for example, index 2 and
                // count 3 take characters 2 through 5.
                return "Expected " + ((pq.q_2) this.target).a + " but got " + ((CharSequence) this.source).subSequence(this.index, this.count + this.index + 1).toString();
        }
    }
}
