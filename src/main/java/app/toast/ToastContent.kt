package app.toast

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.loading.ToastState

/** Compiled-form entry of the toast host: shows state's current toast in modifier's place. */
fun ToastContent(state: ToastState, modifier: Modifier, composer: Composer, changed: Int) {
    ComposeBridge.toastHost(state, modifier, composer, changed)
}
