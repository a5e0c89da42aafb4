/*
 * No-argument action that hands a captured int to a one-argument callback and then returns Unit.
 */
package app.layout;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;


public final class IntCallbackAction implements Function0 {
    public final Function1 callback;
    public final int value;
    public final int kind;

    public IntCallbackAction(int value, int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Both branches pass the same value. Kind 0 relies on autoboxing at the call, while the
        // other kind boxes explicitly, so the callback receives an Integer either way.
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.value);
                break;
            default:
                Integer integer = Integer.valueOf(this.value);
                this.callback.invoke(integer);
                break;
        }
        return Unit.INSTANCE;
    }
}
