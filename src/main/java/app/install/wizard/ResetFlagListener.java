/*
 * Listener whose callback a() writes false into a MutableState; the source passed to its
 * constructor is not kept.
 */
package app.install.wizard;

import androidx.compose.runtime.MutableState;
import lifecycle.e_2;
import lifecycle.f_2;

public final class ResetFlagListener implements e_2 {
    public final MutableState state;

    public ResetFlagListener(f_2 source, MutableState state) {
        this.state = state;
    }

    @Override
    public final void a() {
        this.state.setValue(Boolean.FALSE);
    }
}
