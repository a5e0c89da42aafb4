package app.sheet;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import i2.v_2;

import app.editor2.EditorJava;


/**
 * Kind 0 sends ChangeBackground with the colour, and kind 1 ignores it and always sends
 * Boolean.FALSE; both return Unit. Only the default returns the inner result.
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
                long j = v_2.unbox(obj);
                this.inner.invoke(EditorJava.changeBackground(j));
                return Unit.INSTANCE;
            case 1:
                long j2 = v_2.unbox(obj);
                this.inner.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                // nanoseconds to milliseconds
                Long millis = ((Number) obj).longValue() / 1000000L;
                return this.inner.invoke(millis);
        }
    }
}
