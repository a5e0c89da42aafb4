@file:JvmName("ColorScreenKt")

package colorscreen

import androidx.compose.runtime.Composable
import navigation.ScreenTarget
import palette.ColorUtils

/**
 * The content app.settings.theme.ComposableLambda's kind 11 calls. Nothing constructs that kind
 * and no screen of the app shows a [ColorUtils], so this plain declaration shows nothing.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ColorContent(state: ColorUtils, onEvent: (Any?) -> Unit) {
}

/** The screen app.settings.theme.IndexedFunction2's kind 5 restarts; nothing constructs that kind, so it shows nothing. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ColorScreen(target: ScreenTarget) {
}
