package app.compose.screens;

import app.download.PreviewState;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableIntState;
import p1.y_2;

public final class StateSupplier implements Function0 {
    public final PreviewState state;
    public final int kind;

    public StateSupplier(PreviewState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // kind 0 wraps initialIndex in a new MutableIntState. Any other kind passes setupStep to y_2.u. Both
        // read the state when called, not when constructed.
        switch (kind) {
            case 0: {
                int i = state.getInitialIndex();
                MutableIntState state = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(i);
                return state;
            }
            default: {
                Object list = state.getSetupStep();
                Object state = y_2.u(list);
                return state;
            }
        }
    }
}
