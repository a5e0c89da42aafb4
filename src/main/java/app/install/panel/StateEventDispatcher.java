/*
 * No-argument callback that reads a WheelUiState when it is called and forwards one spin event to
 * a Function1. The constructor chosen sets the event: the (callback, state) order sets kind 0,
 * which sends a SpinVariantEvent, and the (state, callback) order sets kind 1, which sends a
 * ClickSpin.
 */
package app.install.panel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import spin.reward.ClickSpin;
import spin.reward.SpinVariantEvent;
import spin.reward.WheelUiState;


public final class StateEventDispatcher implements Function0 {
    public final Function1 callback;
    // Selects which event this instance sends.
    public final int kind;
    public final WheelUiState state;

    public StateEventDispatcher(Function1 function1, WheelUiState wheelUiState) {
        this.kind = 0;
        this.callback = function1;
        this.state = wheelUiState;
    }

    public StateEventDispatcher(WheelUiState wheelUiState, Function1 function1) {
        this.kind = 1;
        this.state = wheelUiState;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // spinVariant is read when invoked, not when constructed; the Reward variant is the
                // spin paid by a rewarded ad.
                boolean z = this.state.spinVariant == spin.reward.SpinVariant.Reward;
                this.callback.invoke(new SpinVariantEvent(z));
                return Unit.INSTANCE;
            default:
                // A click while the wheel is rotating is dropped: nothing is sent, and Unit is
                // still returned.
                if (!this.state.isSpinRotating) {
                    // The variant is read at call time, so the event carries whatever variant the
                    // state holds at that moment.
                    this.callback.invoke(new ClickSpin(this.state.spinVariant));
                }
                return Unit.INSTANCE;
        }
    }
}
