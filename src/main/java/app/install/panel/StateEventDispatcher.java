package app.install.panel;

import spin.reward.ClickSpin;
import spin.reward.SpinVariantEvent;
import spin.reward.WheelUiState;

import ro.Unit;

/**
 * kind comes from argument order: (Function1, state) gives 0 and (state, Function1) gives 1.
 */
public final class StateEventDispatcher implements hp.Function0 {
    public final hp.Function1 callback;
    // Selects which event this instance sends.
    public final int kind;
    public final WheelUiState state;

    public StateEventDispatcher(hp.Function1 function1, WheelUiState wheelUiState) {
        this.kind = 0;
        this.callback = function1;
        this.state = wheelUiState;
    }

    public StateEventDispatcher(WheelUiState wheelUiState, hp.Function1 function1) {
        this.kind = 1;
        this.state = wheelUiState;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // spinVariant is read when invoked, not when constructed.
                boolean z = this.state.spinVariant;
                this.callback.invoke(new SpinVariantEvent(z));
                return Unit.a;
            default:
                // Clicks while the wheel is rotating are dropped, not queued, so no ClickSpin is
                // sent mid-spin.
                if (!this.state.isSpinRotating) {
                    this.callback.invoke(ClickSpin.INSTANCE);
                }
                return Unit.a;
        }
    }
}
