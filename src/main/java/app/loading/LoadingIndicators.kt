/*
 * Draws a short burst: ten small dots fly out from a shared point in random directions, fading in
 * and spinning, and are cleared after 1200 ms. drawRippleRow owns the dots and the timer,
 * drawRippleDot animates each dot's position and alpha, and drawRotatingDot spins the icon
 * endlessly. drawToggleButton and drawAnimatedContainer overlay the burst on their content. The
 * button starts it itself; the container leaves that to its caller.
 */
package app.loading

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import icons.RippleDotIcon
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.cos
import kotlin.math.sin
import kotlin.random.Random

val RIPPLE_COLORS = listOf(
    Color(0xFF9C1D08),
    Color(0xFF942020),
    Color(0xFFF24D24),
    Color(0xFFD23508)
)

@Composable
fun drawRippleRow(
    onAnimationEnd: () -> Unit
) {
    // Held as state so that setting it to 0 recomposes the Box with no dots, removing them before
    // onAnimationEnd runs.
    val dotCount = remember { mutableIntStateOf(10) }
    val totalDuration = remember { 1200.0 }

    // No alignment or size is set, so every dot starts at the Box origin and only its animated
    // offset spreads it out.
    Box(
        modifier = Modifier
    ) {
        for (index in 0 until dotCount.intValue) {
            drawRippleDot(index)
        }
    }

    // Trigger callback once the burst is over
    LaunchedEffect(Unit) {
        // 1200 ms outlasts the longest dot flight of about 700 ms, so every dot has finished
        // moving before it is removed.
        delay(totalDuration.toLong())
        dotCount.intValue = 0
        onAnimationEnd()
    }
}

@Composable
fun drawRippleDot(
    index: Int
) {
    val baseColor = remember {
        RIPPLE_COLORS.random()
    }

    val startDelay = remember { (0) }

    val randomDelay = remember {
        (0..999).random() * 0.0005f
    }
    // Gives a flight time from 200 to about 700 ms. For example, a draw of 400 gives 0.2, and 0.2
    // × 1000 + 200 = 400 ms.
    val randomDuration = remember {
        (randomDelay * 1000.0 + 200.0).toInt()
    }
    val finalSize = remember { (40f) }

    val randomAngle = remember {
        Random.nextDouble(-180.0, 180.0).toFloat()
    }

    // All three start at 0, so each dot begins invisible at the shared origin.
    val offsetY = remember { Animatable(0f) }
    val offsetX = remember { Animatable(0f) }
    val alpha = remember { Animatable(0f) }
    val scope = rememberCoroutineScope()

    Box(
        modifier = Modifier
            .offset(x = offsetX.value.dp, y = offsetY.value.dp)
    ) {
        drawRotatingDot(
            index = index,
            alpha = alpha.value,
            color = baseColor
        )
    }

    // Fly out in the random direction while fading in
    LaunchedEffect(Unit) {
        delay(startDelay.toLong())
        // The end point lies on a 40dp radius. An angle of 0 ends at x = 40, y = 0, and an angle
        // of 90 ends near x = 0, y = 40, which is below the origin because y grows downward.
        val radians = Math.toRadians(randomAngle.toDouble())
        // Each animation is launched separately so x, y and alpha run in parallel with the same
        // duration.
        scope.launch {
            offsetX.animateTo((cos(radians) * finalSize).toFloat(), tween(randomDuration))
        }
        scope.launch {
            offsetY.animateTo((sin(radians) * finalSize).toFloat(), tween(randomDuration))
        }
        scope.launch {
            alpha.animateTo(1f, tween(randomDuration))
        }
    }
}

@Composable
fun drawRotatingDot(
    index: Int,
    alpha: Float,
    color: Color
) {
    val transition = rememberInfiniteTransition(label = index.toString())

    // Random pivot corner and rotation directions (-1 or 1)
    val pivotX = remember { (0..1).random() }
    val pivotY = remember { (0..1).random() }
    // Maps 0 to -1 and 1 to 1, which flips the rotation sign.
    val tiltDirection = remember { (0..1).random() * 2 - 1 }
    val spinDirection = remember { (0..1).random() * 2 - 1 }
    val spinDuration = remember { (500..2000).random() }

    val angle by transition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(tween(durationMillis = spinDuration, easing = LinearEasing)),
        label = "$index-angle"
    )

    Icon(
        imageVector = RippleDotIcon,
        contentDescription = null,
        modifier = Modifier
            .graphicsLayer(rotationX = angle * tiltDirection)
            .graphicsLayer(
                rotationZ = angle * spinDirection,
                transformOrigin = TransformOrigin(pivotX.toFloat(), pivotY.toFloat())
            )
            .size(10.dp)
            .alpha(alpha),
        tint = color
    )
}

@Composable
fun drawToggleButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    enabled: Boolean,
    completed: Boolean,
    content: @Composable () -> Unit
) {
    val buttonPressed = remember { mutableStateOf(false) }
    val unlockScheduled = remember { mutableStateOf(false) }
    val saveLocked = remember { mutableStateOf(false) }

    // A click only sets this flag. The effect forwards the click to onClick only when enabled,
    // then clears the flag so the next click changes the key again. Clicks while disabled schedule
    // nothing.
    LaunchedEffect(buttonPressed.value) {
        if (buttonPressed.value) {
            if (enabled) {
                onClick()
                unlockScheduled.value = true
            }
            buttonPressed.value = false
        }
    }

    // Show the ripple once the scheduled action has completed
    LaunchedEffect(completed) {
        if (completed && unlockScheduled.value) {
            unlockScheduled.value = false
            saveLocked.value = true
        }
    }

    Box(
        modifier = modifier
            .background(Color.Black.copy(alpha = 0.5f), CircleShape)
            .size(50.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = false, radius = 25.dp),
                onClick = {
                    buttonPressed.value = true
                }
            ),
        contentAlignment = Alignment.Center
    ) {
        content()

        // Ripple effect
        if (saveLocked.value) {
            drawRippleRow(
                onAnimationEnd = {
                    saveLocked.value = false
                }
            )
        }
    }
}

@Composable
fun drawAnimatedContainer(
    showRipple: Boolean,
    onAnimationEnd: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        content()

        // Ripple effect
        if (showRipple) {
            drawRippleRow(
                onAnimationEnd = onAnimationEnd
            )
        }
    }
}
