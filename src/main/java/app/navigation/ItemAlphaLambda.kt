package app.navigation

import androidx.compose.animation.ContentTransform
import animation.EnterSpec
import animation.ExitSpec
import androidx.compose.animation.SizeTransform
import animation.TransitionScope
import composeruntime.MutableValueState
import composeruntime.ValueState
import kotlin.jvm.internal.Lambda
import androidx.navigation.NavBackStackEntry
import animation.target
import animation.initial
import animation.NONE

/** Builds the content transform for a change between entries, keeping a per-entry ordering
 * value that moves up on forward changes and down on reverse ones. */
class ItemAlphaLambda(
    val zIndices: MutableMap<String, Float>,
    val transitionHolder: TransitionHolder,
    val enterSpec: (Any?) -> Any?,
    val exitSpec: (Any?) -> Any?,
    val sizeSpec: (Any?) -> Any?,
    val entriesState: ValueState,
    val reverseState: MutableValueState,
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        val scope = obj as TransitionScope
        // A target outside the entries list gets no enter or exit animation.
        if ((entriesState.value as List<*>).contains(scope.target())) {
            val initialId = (scope.initial() as NavBackStackEntry).id
            val indices = zIndices
            val stored = indices[initialId]
            var zIndex: Float
            // An initial entry seen for the first time is stored with 0.
            if (stored != null) {
                zIndex = stored
            } else {
                indices[(scope.initial() as NavBackStackEntry).id] = 0.0f
                zIndex = 0.0f
            }
            // A change to the same id leaves the value unchanged.
            if ((scope.initial() as NavBackStackEntry).id != (scope.target() as NavBackStackEntry).id) {
                // Forward only when neither reverse flag is set. Either flag set means reverse and
                // lowers the value.
                if (!(transitionHolder.reverseState.value as Boolean) && !(reverseState.value as Boolean)) {
                    zIndex += 1.0f
                } else {
                    zIndex -= 1.0f
                }
            }
            // The value read under the initial id, moved by one, is stored under the target id.
            // Example: initial a is new (0), moving forward to b gives 1, which is stored for b.
            indices[(scope.target() as NavBackStackEntry).id] = zIndex
            return ContentTransform(
                enterSpec.invoke(scope) as EnterSpec,
                exitSpec.invoke(scope) as ExitSpec,
                zIndex,
                sizeSpec.invoke(scope) as SizeTransform,
            )
        }
        return androidx.compose.animation.a_2.c(EnterSpec.NONE, ExitSpec.NONE)
    }
}
