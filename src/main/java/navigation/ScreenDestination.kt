/*
 * Serves four settings screens from one class. The tag chooses which composable a draws, the route
 * strings and the toString name, and the companion holds one shared instance per tag. a draws the
 * screen inside a restart group, using the scope's change state to decide whether to draw or skip,
 * and leaves a callback that calls a again. argsFrom does nothing, arguments and deepLinks are
 * empty, and invoke returns this, so the screen receives only scope.b().
 */
package navigation

import android.os.Bundle
import language.LanguageScreen
import androidx.compose.runtime.Composer
import wallpaper.paddings.WallpaperPaddingsScreen
import servicemenu.ServiceMenuScreen
import app.settings.theme.ThemeScreen

/** Settings screen destinations; [tag] selects which one this instance is. */
class ScreenDestination(val tag: Int) : fl.a_2(), navigation.graph.CompiledDestination, fl.g_2 {
    override fun a(scope: el.a_2<*>, composer: Composer, changed: Int) {
        when (tag) {
            0 -> {
                composer.startRestartGroup(-1529907164)
                // The scope adds 4 when the composer reports it changed and 2 when it does not.
                // With changed 0 that gives dirty 4, where dirty and 3 is 0 and the screen runs.
                // Otherwise it gives dirty 2, where dirty and 3 is 2 and the composer may skip
                // unless the low bit forces it.
                val dirty = (if (composer.changed(scope)) 4 else 2) or changed
                if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
                    LanguageScreen(scope.b(), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                // The scope returned by endRestartGroup, when present, is given a callback holding
                // this, changed and scope. Tags 0 and 1 build that callback with aw.c_2.
                composer.endRestartGroup()?.d = aw.c_2(this, changed, 28, scope)
            }
            1 -> {
                composer.startRestartGroup(930857046)
                val dirty = (if (composer.changed(scope)) 4 else 2) or changed
                if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
                    ServiceMenuScreen(scope.b(), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                composer.endRestartGroup()?.d = aw.c_2(this, changed, 29, scope)
            }
            2 -> {
                composer.startRestartGroup(-1136120746)
                val dirty = (if (composer.changed(scope)) 4 else 2) or changed
                if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
                    ThemeScreen(scope.b(), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                // The secondary constructor maps these values to tag 1, receiver this and argument
                // scope, so the callback calls a again with the same scope. changed is not stored.
                composer.endRestartGroup()?.d = ContentLambda(this, changed, 1, scope)
            }
            else -> {
                composer.startRestartGroup(1811597462)
                val dirty = (if (composer.changed(scope)) 4 else 2) or changed
                if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
                    WallpaperPaddingsScreen(scope.b(), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                composer.endRestartGroup()?.d = ContentLambda(this, changed, 2, scope)
            }
        }
    }

    override fun argsFrom(bundle: Bundle?): Unit = Unit

    override val arguments: List<Nothing>
        get() = emptyList()

    override val baseRoute: String
        get() = when (tag) {
            // route below returns the same string for each tag, and arguments is empty.
            0 -> "settings/language_screen"
            1 -> "settings/service_menu_screen"
            2 -> "settings/theme_menu"
            else -> "settings/wallpaper_paddings_screen"
        }

    override val deepLinks: List<Nothing>
        get() = emptyList()

    override val route: String
        get() = when (tag) {
            0 -> "settings/language_screen"
            1 -> "settings/service_menu_screen"
            2 -> "settings/theme_menu"
            else -> "settings/wallpaper_paddings_screen"
        }

    override val style: com.ramcosta.composedestinations.spec.DestinationStyle
        get() = fl.e_2

    override fun invoke(navArgs: Unit): fl.g_2 = this

    override fun toString(): String = when (tag) {
        0 -> "LanguageScreenDestination"
        1 -> "ServiceMenuScreenDestination"
        2 -> "ThemeMenuDestination"
        else -> "WallpaperPaddingsScreenDestination"
    }

    companion object {
        val LanguageScreenDestination = ScreenDestination(0)
        val ServiceMenuScreenDestination = ScreenDestination(1)
        val ThemeMenuDestination = ScreenDestination(2)
        val WallpaperPaddingsScreenDestination = ScreenDestination(3)
    }
}
