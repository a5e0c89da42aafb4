package navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import app.settings4.SettingsScreen

/**
 * The settings screen (`settings/settings_screen`), beside its sub-screens of [ScreenDestination]
 * (language, service menu, theme, paddings). [a] is its compiled-form entry (ContentLambda tag 0
 * restarts it).
 */
object SettingsDestination : fl.a_2(), DirectionDestinationSpec {
    override val route: String = "settings/settings_screen"
    override val baseRoute: String = route

    private val content: @Composable (DestinationScope<*>) -> Unit = { scope -> SettingsScreen(scope.navController) }

    @Composable
    override fun DestinationScope<Unit>.Content() {
        content(this)
    }

    /** Draws the screen in [scope] with the composer of compiled-form callers. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun a(scope: DestinationScope<*>, composer: Composer, changed: Int) {
        (content as androidx.compose.runtime.internal.ComposableLambda).invoke(scope, composer, 0)
    }
}
