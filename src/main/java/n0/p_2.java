/*
 * Singleton Function1 that casts its argument to Number and always returns null.
 */
package n0;
import kotlin.jvm.functions.Function1;


public final class p_2 implements Function1 {
    public static final p_2 b = new p_2();

    @Override
    public final Object invoke(Object index) {
        ((Number) index).intValue();
        return null;
    }
}
