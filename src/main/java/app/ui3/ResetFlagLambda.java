/*
 * Does one of two jobs depending on mode. Mode 1 builds a LazyListIntervalContent from the
 * Function1 held in state, and every other mode sets state to false and returns Unit.INSTANCE.
 */
package app.ui3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.runtime.MutableState;
public final class ResetFlagLambda implements Function0 {
    private final int mode;
    private final MutableState state;

    public ResetFlagLambda(MutableState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public Object invoke() {
        switch (mode) {
            case 0:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                // For mode 1, state must hold a Function1, or the cast throws ClassCastException.
                return new LazyListIntervalContent((Function1) state.getValue());
            default:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
