package app.backpress;

import f.v_2;

import hp.a_2;

import p1.z0_2;

public final class EnabledBackCallback extends v_2 {
    public final z0_2 action;

    public EnabledBackCallback(boolean enabled, z0_2 action) {
        super(enabled);
        this.action = action;
    }

    /**
     * Reads the action's current value on each back press, not at construction.
     */
    @Override
    public final void handleOnBackPressed() {
        ((a_2) this.action.getValue()).invoke();
    }
}
