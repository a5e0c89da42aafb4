package app.backpress;
import kotlin.jvm.functions.Function0;

import androidx.activity.OnBackPressedCallback;

import p1.z0_2;

public final class EnabledBackCallback extends OnBackPressedCallback {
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
        ((Function0) this.action.getValue()).invoke();
    }
}
