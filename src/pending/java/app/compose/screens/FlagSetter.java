package app.compose.screens;

import app.tracking.i0_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import x5.g_2;
import x5.p0_2;

public final class FlagSetter implements Function0 {
    public final int kind;
    public final p0_2 target;

    public FlagSetter(int _k, p0_2 trackerController) {
        kind = _k;
        target = trackerController;
    }

    @Override
    public final Object invoke() {
        // kind 0 calls J(true) and any other kind calls J(false). A target that is not an i0_2
        // fails with ClassCastException only when invoked.
        switch (kind) {
            case 0: {
                g_2 controller = (g_2) target;
                i0_2 ctrl = (i0_2) controller;
                boolean isEnabled = true;
                ctrl.J(isEnabled);
                return Unit.INSTANCE;
            }
            default: {
                g_2 controller = (g_2) target;
                i0_2 ctrl = (i0_2) controller;
                boolean isEnabled = false;
                ctrl.J(isEnabled);
                return Unit.INSTANCE;
            }
        }
    }
}
