/*
 * A back callback that reads its Function0 out of a MutableState at each press and runs it.
 * Replacing the state's value changes the action without registering the callback again.
 */
package app.backpress;
import kotlin.jvm.functions.Function0;

import androidx.activity.OnBackPressedCallback;

import androidx.compose.runtime.MutableState;
public final class EnabledBackCallback extends OnBackPressedCallback {
    public final MutableState action;

    public EnabledBackCallback(boolean enabled, MutableState action) {
        super(enabled);
        this.action = action;
    }

    @Override
    public final void handleOnBackPressed() {
        ((Function0) this.action.getValue()).invoke();
    }
}
