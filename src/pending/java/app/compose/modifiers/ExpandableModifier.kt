/*
 * Adds a one-time entrance effect: while enabled and not yet finished, the element is drawn scaled
 * and casts an animated shadow, and when an animation completes, a saved flag stops the effect for
 * good. The element's window bounds are tracked and handed, together with the shape and target
 * size, to a launched effect.
 */
package app.compose.modifiers

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import app.ui.applyIf
import app.ui2.a2_2

fun Modifier.expandable(
    enabled: Boolean,
    startSize: Float,
    endSize: Dp,
    shape: a2_2,
    clip: Boolean,
    elevation: Dp,
): Modifier = composed {
    // Saved across recreation, so the animation plays only until it first finishes.
    val finished = rememberSaveable { mutableStateOf(false) }
    // Once finished is true, active stays false even if enabled toggles.
    val active = enabled && !finished.value
    val bounds = remember { mutableStateOf(Rect.Zero) }
    // Targets startSize while active and 1 otherwise, and both animations last 700 ms.
    val scale = animateFloatAsState(
        if (active) startSize else 1f,
        tween(700),
        finishedListener = { finished.value = true },
    )
    // Either listener can end the effect, since whichever animation finishes first sets the flag.
    val shadowColor = animateColorAsState(
        if (active) Color.Black.copy(alpha = 0.2f) else Color.Transparent,
        tween(700),
        finishedListener = { finished.value = true },
    )
    val density = LocalDensity.current
    // Keyed on enabled only, so a change to active alone does not relaunch it, and active's value
    // is captured when it starts.
    LaunchedEffect(enabled) {
        // Receives the bounds state holder rather than its current value.
        runExpandEffect(active, density, shape, endSize, bounds)
    }
    // The shadow uses elevation as its corner radius and endSize as its outset.
    this
        .graphicsLayer {
            // Scale is read in the layer block, so animation frames update the layer without
            // recomposition.
            scaleX = scale.value
            scaleY = scale.value
        }
        .onGloballyPositioned { bounds.value = it.boundsInWindow() }
        .applyIf(clip) { drawShadowBehind(elevation, endSize, shadowColor) }
}
