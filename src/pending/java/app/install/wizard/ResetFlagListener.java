package app.install.wizard;

import p1.z0_2;

import lifecycle.e_2;
import lifecycle.f_2;

/**
 * Each call to a() clears the flag, so repeated calls are harmless.
 */
public final class ResetFlagListener implements e_2 {
    public final z0_2 state;

    /**
     * source is not stored; only state is kept.
     */
    public ResetFlagListener(f_2 source, z0_2 state) {
        this.state = state;
    }

    @Override
    public final void a() {
        this.state.setValue(Boolean.FALSE);
    }
}
