/*
 * Writes a pair of floats into two MutableFloatState holders: the first argument goes into first
 * and the second into second. Both arguments must be boxed Float values, or the casts throw
 * ClassCastException.
 */
package app.ui3;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import androidx.compose.runtime.MutableFloatState;
public final class FloatPairSetter implements Function2 {
    private final int kind;
    private final MutableFloatState first;
    private final MutableFloatState second;

    public FloatPairSetter(MutableFloatState first, MutableFloatState second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object a, Object b) {
        float left = (Float) a;
        float right = (Float) b;
        // Every kind, 0 or otherwise, performs the same two writes, so kind does not change the
        // outcome.
        switch (kind) {
            case 0:
                first.setFloatValue(left);
                second.setFloatValue(right);
                break;
            default:
                first.setFloatValue(left);
                second.setFloatValue(right);
                break;
        }
        return Unit.INSTANCE;
    }
}
