/*
 * Passes the captured controller, routes, modifier, alignment and five transition specs to j,
 * together with the composer from the call, flags built from the captured changed value and the
 * captured defaults unchanged, then returns Unit.
 */
package app.navigation

import composeruntime.RuntimeComposer
import composeruntime.RuntimeFunctions
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController

/** Restart lambda that re-invokes the host composable with updated changed/default flags. */
class ButtonContentLambda(
    val controller: NavHostController,
    val startRoute: String,
    val modifier: Modifier,
    val alignment: Alignment,
    val route: String,
    val enterSpec: (Any?) -> Any?,
    val exitSpec: (Any?) -> Any?,
    val popEnterSpec: (Any?) -> Any?,
    val popExitSpec: (Any?) -> Any?,
    val sizeSpec: (Any?) -> Any?,
    val changed: Int,
    val defaults: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as RuntimeComposer
        (changedArg as Number).toInt()
        // The flags come from the captured changed value with the low bit set, not from the
        // argument: a captured 4 becomes 5 before updateChangedFlags.
        val changedValue = RuntimeFunctions.updateChangedFlags(changed or 0x1)
        val defaultValue = defaults
        com.facebook.appevents.o_2.j(
            controller, startRoute, modifier, alignment, route,
            enterSpec, exitSpec, popEnterSpec, popExitSpec, sizeSpec,
            composer, changedValue, defaultValue,
        )
        return Unit
    }
}
