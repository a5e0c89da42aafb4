package app.loading;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;

/** The toast host and its composition local, for compiled composable code. */
public final class ToastUiKt {
    /** The toast state of the screen, provided by the app theme. */
    public static final ProvidableCompositionLocal toastSpring = ToastHostKt.getLocalToastState();

    private ToastUiKt() {
    }

    /** Shows the current toast of the state over the screen. */
    public static void ToastPanel(ToastState state, Modifier modifier, Composer composer, int changed) {
        ToastHostKt.ToastHost(state, modifier, composer, changed);
    }
}
