/*
 * A Function2 whose first argument must be a Composer and whose second is ignored. It calls
 * ds.c_2.d with the stored enabled flag, the delegate, the composer and y_2.B(1), then returns
 * Unit.
 */
package app.backpress;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;


import androidx.compose.runtime.Composer;
import p1.y_2;


public final class DelegatingInvoke implements Function2 {
    public final boolean enabled;
    public final Function0 delegate;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ds.c_2.d(this.enabled, this.delegate, composer, y_2.B(1));
        return Unit.INSTANCE;
    }

    public DelegatingInvoke(boolean enabled, Function0 delegate, int changed) {
        this.enabled = enabled;
        this.delegate = delegate;
    }
}
