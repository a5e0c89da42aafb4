/*
 * Answers whether a scroll state can still move: kind 0 asks whether it can scroll forward, any
 * other kind whether it can scroll back.
 */
package app.ui2;
import androidx.compose.foundation.ScrollState;

import kotlin.jvm.functions.Function0;
public final class ScrollStateCheck implements Function0 {
    public final int kind;
    public final ScrollState state;

    public ScrollStateCheck(ScrollState scrollState, int kind) {
        this.kind = kind;
        this.state = scrollState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ScrollState scrollState = this.state;
                // At the end of the range the value equals max, so this returns false.
                return Boolean.valueOf(scrollState.getValue() < scrollState.getMaxValue());
            default:
                return Boolean.valueOf(this.state.getValue() > 0);
        }
    }
}
