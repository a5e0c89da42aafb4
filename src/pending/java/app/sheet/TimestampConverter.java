package app.sheet;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import graphics.Color;

import app.editor2.ColorValue;


/**
 * Kind 0 wraps the packed colour, and kind 1 ignores it and always sends Boolean.FALSE; both
 * return Unit. Only the default returns the inner result.
 */
public final class TimestampConverter implements Function1 {
    public final int kind;
    public final Function1 inner;

    public TimestampConverter(Function1 function1, int i) {
        this.kind = i;
        this.inner = function1;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                long j = ((Color) obj).packedValue;
                this.inner.invoke(new ColorValue(j));
                return Unit.INSTANCE;
            case 1:
                long j2 = ((Color) obj).packedValue;
                this.inner.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                // nanoseconds to milliseconds
                Long millis = ((Number) obj).longValue() / 1000000L;
                return this.inner.invoke(millis);
        }
    }
}
