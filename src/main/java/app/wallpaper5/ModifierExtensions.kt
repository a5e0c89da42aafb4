package app.wallpaper5

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.valentinilk.shimmer.shimmer

/** Clickable without the ripple, for cards that show their own pressed state. */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier =
    clickable(interactionSource = MutableInteractionSource(), indication = null, onClick = onClick)

/** The modifiers of [block] added only when [condition] holds. */
fun Modifier.thenIf(condition: Boolean, block: Modifier.() -> Modifier): Modifier =
    if (condition) then(Modifier.block()) else this

/**
 * The grey shimmering box a wallpaper card shows until its image has loaded. The shimmer runs
 * with the library's default sweep; the card's shimmer state only says a shimmer is wanted.
 */
@Composable
fun ShimmerPlaceholder(shimmer: Any?, modifier: Modifier = Modifier) {
    Box(
        modifier
            .fillMaxSize()
            .shimmer()
            .background(Color(0xFF2A2A2A)),
    )
}
