package app.ui7;
import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Accepts every item without keeping it and always exposes the same constant flow.
 */
public final class DefaultSpec implements h0.k_2 {

    public final int kind;

    public DefaultSpec(int kind) {
        this.kind = kind;
    }

    @Override
    public final Flow c() {
        // The kind does not change the result; every branch returns the same flow.
        switch (this.kind) {
            case 0: return cq.i_2.b;
            default: return cq.i_2.b;
        }
    }

    @Override
    public final boolean b(h0.j_2 e) {
        // Every item is accepted, whatever the kind.
        switch (this.kind) {
            case 0: return true;
            default: return true;
        }
    }

    @Override
    public final Object a(h0.j_2 e, Continuation c) {
        // This completes without suspending and returns Unit directly.
        switch (this.kind) {
            case 0: return Unit.INSTANCE;
            default: return Unit.INSTANCE;
        }
    }
}
