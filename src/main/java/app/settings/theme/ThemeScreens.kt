package app.settings.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import navigation.ScreenTarget

private val themeScreen: @Composable (ScreenTarget) -> Unit = { target -> ThemeScreenKt.ThemeScreen(target) }

/** The theme screen, drawn from compiled-form code with its [composer]. */
@Suppress("UNCHECKED_CAST")
fun ThemeScreen(target: ScreenTarget, composer: Composer, changed: Int) {
    (themeScreen as androidx.compose.runtime.internal.ComposableLambda).invoke(target, composer, changed)
}
