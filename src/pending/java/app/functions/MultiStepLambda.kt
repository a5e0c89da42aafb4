/*
 * Packs several unrelated two-argument callbacks into one class, picking behaviour by kind and
 * casting target and both arguments to the types that kind expects. Kind 0 chains an element onto
 * a request and first expands Marker elements through the composer. Kinds 1 and 2 run composable
 * bodies and return Unit. Any other kind compares two visibility phases.
 */
package app.functions

import app.ads.ContentRenderer
import app.animation.ExitAnimationScope
import app.animation.VisibilityPhase
import app.navigation.NavState
import app.navutil.NavigationUtils
import app.runtime.ComposerFlags
import androidx.compose.runtime.Composer

/**
 * target holds a different type for each kind, so pairing a target with the wrong kind fails with
 * a ClassCastException only once invoke runs.
 */
class MultiStepLambda(val target: Any, val kind: Int) : Function2<Any?, Any?, Any?> {
    // the second argument is ignored, this form always builds the navigation step
    constructor(state: NavState, ignored: Int) : this(target = state, kind = 2)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val fraction = p1 as DeepLinkRequest
                val applier = target
                var elementAtOrElse: DeepLinkRequest = p2 as androidx.compose.ui.Modifier.Element
                val composer = applier as Composer
                if (elementAtOrElse is Marker) {
                    // composed elements are built with the composer before being chained
                    val factory = elementAtOrElse.factory as Function3<DeepLinkRequest, Composer, Int, DeepLinkRequest>
                    elementAtOrElse = com.facebook.appevents.g_2.s(factory.invoke(EmptyRequest, composer, 0), composer)
                }
                // Elements that are not Marker are chained unchanged, and the accumulated request
                // always stays on the left of then.
                return fraction.then(elementAtOrElse)
            }
            1 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // Rendering runs only when O accepts bit 0 of changed and whether the low two bits
                // differ from 2. Otherwise composer.skipToGroupEnd() runs instead.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    (target as ContentRenderer).render(0, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                p1 as Composer
                (p2 as Number).toInt()
                // Passes updateChanged(1) to showNavigation, not the flags the caller supplied.
                NavigationUtils.showNavigation(target as NavState, p1, ComposerFlags.updateChanged(1))
                return Unit
            }
            else -> {
                // Any kind other than 0, 1 or 2, including negative values, ends up in this
                // branch.
                val current = p1 as VisibilityPhase
                val targetPhase = p2 as VisibilityPhase
                val postExit = VisibilityPhase.PostExit
                // True only when both phases are PostExit and the transition is not seeking; for
                // example, PostExit paired with Visible gives false.
                return current == postExit && targetPhase == postExit && !(target as ExitAnimationScope).transition.isSeeking
            }
        }
    }
}
