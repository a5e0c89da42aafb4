package app.toast;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.loading.ToastHostKt;
import app.loading.ToastState;

/** Calls the toast host composable with the composer of compiled-form code. */
final class ComposeBridge {
    private ComposeBridge() {
    }

    static void toastHost(ToastState state, Modifier modifier, Composer composer, int changed) {
        ToastHostKt.ToastHost(state, modifier, composer, changed);
    }
}
