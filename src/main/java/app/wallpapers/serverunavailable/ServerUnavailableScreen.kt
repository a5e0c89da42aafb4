package app.wallpapers.serverunavailable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import wallpapers.serverunavailable.navigation.ServerUnavailableNavigator

private val serverUnavailableScreen: @Composable (ServerUnavailableNavigator) -> Unit = { navigator ->
    wallpapers.serverunavailable.ServerUnavailableScreen(navigator)
}

/** The server-unavailable screen with [navigator], for the compiled-form callers. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER", "FunctionName")
fun ServerUnavailableScreen(navigator: ServerUnavailableNavigator, composer: Composer, changed: Int) {
    (serverUnavailableScreen as androidx.compose.runtime.internal.ComposableLambda)
        .invoke(navigator, composer, 0)
}
