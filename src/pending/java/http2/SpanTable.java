package http2;

import z.y1_2;

public final class SpanTable implements y1_2 {
    public final int frameSize;
    public final Object table;
    public final int streamId;

    public SpanTable() {
        this.table = new SpanTable[256];
        this.streamId = 0;
        this.frameSize = 0;
    }

    @Override
    public z.p_2 c(long direction, z.p_2 minSpan, z.p_2 source, z.p_2 startSpan) {
        // Delegates to the wrapped aa.o_2 that only the z.w_2 constructor creates.
        return ((aa.o_2) table).c(direction, minSpan, source, startSpan);
    }

    @Override
    public int f() {
        return frameSize;
    }

    @Override
    public z.p_2 g(long rowpitch, z.p_2 index, z.p_2 minSpan, z.p_2 source) {
        return ((aa.o_2) table).g(rowpitch, index, minSpan, source);
    }

    @Override
    public int h() {
        return streamId;
    }

    public SpanTable(int streamId, int frameSize, z.w_2 table) {
        this.streamId = streamId;
        this.frameSize = frameSize;
        this.table = new aa.o_2(new z.b0_2(streamId, frameSize, table));
    }

    /**
     * Only this constructor leaves table null; frameSize is i2 mod 8 but in 1..8, e.g. i2 = 13
     * gives 5 and i2 = 16 gives 8.
     */
    public SpanTable(int i, int i2) {
        this.table = null;
        this.streamId = i;
        // a remainder of 0 counts as a full 8
        int i3 = i2 & 7;
        this.frameSize = i3 != 0 ? i3 : 8;
    }
}
