/*
 * Implements MutableInteractionSource as a no-op: emit and tryEmit drop the interaction and report
 * completion, and getInteractions always returns an empty flow, whatever the kind.
 */
package app.ui7;
import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Accepts every item without keeping it and always exposes the same constant flow.
 */
public final class DefaultSpec implements androidx.compose.foundation.interaction.MutableInteractionSource {

    /**
     * Only chooses between branches that behave identically, so any value, 0 or not, gives the
     * same results.
     */
    public final int kind;

    public DefaultSpec(int kind) {
        this.kind = kind;
    }

    @Override
    public final Flow getInteractions() {
        switch (this.kind) {
            case 0: return kotlinx.coroutines.flow.FlowKt.emptyFlow();
            default: return kotlinx.coroutines.flow.FlowKt.emptyFlow();
        }
    }

    @Override
    public final boolean tryEmit(androidx.compose.foundation.interaction.Interaction e) {
        switch (this.kind) {
            case 0: return true;
            default: return true;
        }
    }

    @Override
    public final Object emit(androidx.compose.foundation.interaction.Interaction e, Continuation c) {
        switch (this.kind) {
            case 0: return Unit.INSTANCE;
            default: return Unit.INSTANCE;
        }
    }
}
