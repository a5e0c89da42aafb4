package app.backpress;

import hp.a_2;

import ro.e0_2;

public final class SetEnabledAction implements a_2 {
    public final EnabledBackCallback target;
    public final boolean enabled;

    @Override
    public final Object invoke() {
        // Applies the flag captured at construction on every invoke.
        this.target.setEnabled(this.enabled);
        return e0_2.a;
    }

    public SetEnabledAction(EnabledBackCallback target, boolean enabled) {
        this.target = target;
        this.enabled = enabled;
    }
}
