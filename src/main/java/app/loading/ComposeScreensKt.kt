/*
 * Provides composables that draw UI from their parameters and the LocalAppColors theme, and hand
 * every user action back through caller callbacks. The only state they keep is animation state
 * (the counting balance, the spinning refresh indicator, Lottie progress) and the anchor size that
 * DismissibleDialog's position provider writes and its popup content reads. ItemGrid lays out
 * caller content by index into rows of equal-width cells. PullRefreshIndicator turns a PullState
 * offset into a rotation, a scale and a fade.
 */
@file:JvmName("ComposeScreensKt")

package app.loading

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Error
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import app.error.ErrorType
import app.icons.BadgeIcon
import app.refresh.PullState
import app.theme.LocalAppColors
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.hd.live.wallpaper.hd.parallax.R

/**
 * Shared Compose building blocks: the amethyst balance card, an agree dialog, an anchored popup,
 * round buttons, an error box, a fixed-column item grid, a Lottie loading animation and a
 * pull-to-refresh indicator.
 */

/** Small round badge with an icon, shown at the end of [AmethystBalanceCard]. */
@Composable
fun ShowIcon(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.size(20.dp).background(LocalAppColors.current.accent, CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        // The 14dp icon inside the 20dp circle leaves a 3dp coloured ring on each side.
        Icon(
            imageVector = BadgeIcon,
            contentDescription = null,
            modifier = Modifier.size(14.dp),
            tint = Color.White,
        )
    }
}

/**
 * Pill-shaped, clickable balance display. When balance changes, the shown number counts toward the
 * new value instead of jumping to it.
 */
@Composable
fun AmethystBalanceCard(
    balance: Int,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // Animates the integer over 500 ms. For example, going from 10 to 60 passes through the values
    // in between, easing out near 60.
    val animatedBalance by animateIntAsState(
        targetValue = balance,
        animationSpec = tween(durationMillis = 500, easing = FastOutSlowInEasing),
        label = "AmethystBalanceCard",
    )
    // clip comes before clickable and background, so the press ripple and the fill both stay
    // inside the circle.
    Row(
        modifier = modifier
            .clip(CircleShape)
            .clickable(onClick = onClick)
            .background(LocalAppColors.current.cardBackground, CircleShape)
            .padding(horizontal = 8.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(R.drawable.amethyst),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            contentScale = ContentScale.Crop,
        )
        // A minimum width of 30dp keeps short numbers from shrinking the pill while the count
        // animates.
        Text(
            text = animatedBalance.toString(),
            modifier = Modifier.widthIn(min = 30.dp),
            color = LocalAppColors.current.textPrimary,
            fontSize = 12.sp,
            fontWeight = FontWeight.Light,
            textAlign = TextAlign.Center,
        )
        ShowIcon()
    }
}

/**
 * Modal dialog with an image, an optional title, a message, an agree button and an optional cancel
 * button. onDismissRequest defaults to onClickCancel, so tapping outside acts like cancel unless
 * the caller passes something else.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShowAgreeDialog(
    imageRes: Int,
    title: String? = null,
    titleColor: Color = LocalAppColors.current.textPrimary,
    message: String,
    messageColor: Color = LocalAppColors.current.textPrimary,
    agreeButtonText: String,
    cancelButtonText: String? = null,
    onClickAgree: () -> Unit,
    onClickCancel: () -> Unit = {},
    onDismissRequest: () -> Unit = onClickCancel,
) {
    BasicAlertDialog(onDismissRequest = onDismissRequest) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Image(painter = painterResource(imageRes), contentDescription = null)
            if (title != null) {
                Text(text = title, color = titleColor, textAlign = TextAlign.Center)
            }
            Text(text = message, color = messageColor, textAlign = TextAlign.Center)
            Button(onClick = onClickAgree) {
                Text(text = agreeButtonText)
            }
            // The cancel button only appears when cancelButtonText is given; onClickCancel can
            // still run through dismissal.
            if (cancelButtonText != null) {
                TextButton(onClick = onClickCancel) {
                    Text(text = cancelButtonText, color = messageColor)
                }
            }
        }
    }
}

/**
 * Popup centred horizontally on its anchor, placed just above it (Top) or just below it. Its
 * content is at least as wide as the anchor.
 */
@Composable
fun DismissibleDialog(
    position: AgreeDialogState = AgreeDialogState.Top,
    backgroundColor: Color = LocalAppColors.current.surface,
    onDismiss: () -> Unit,
    content: @Composable () -> Unit,
) {
    // Starts at zero, so the first frame has no minimum width. Once calculatePosition writes the
    // real size, the state change recomposes the Box with the anchor's width.
    val anchorSize = remember { mutableStateOf(IntSize.Zero) }
    // Remembered so the same lambda is used on every recomposition.
    val onAnchorMeasured: (IntSize) -> Unit = remember { { size: IntSize -> anchorSize.value = size } }
    Popup(
        popupPositionProvider = object : PopupPositionProvider {
            override fun calculatePosition(
                anchorBounds: IntRect,
                windowSize: IntSize,
                layoutDirection: LayoutDirection,
                popupContentSize: IntSize,
            ): IntOffset {
                onAnchorMeasured(anchorBounds.size)
                // Centres the popup on the anchor. For example, anchor left 100 and width 200 with
                // popup width 120 gives x = 100 + (200 − 120) / 2 = 140. A popup wider than the
                // anchor gets a negative offset and sticks out on both sides.
                val x = anchorBounds.left + (anchorBounds.width - popupContentSize.width) / 2
                val y = if (position == AgreeDialogState.Top) {
                    // Subtracting the popup height puts its bottom edge on the anchor's top edge.
                    anchorBounds.top - popupContentSize.height
                } else {
                    anchorBounds.bottom
                }
                return IntOffset(x, y)
            }
        },
        onDismissRequest = onDismiss,
    ) {
        Box(
            modifier = Modifier
                .widthIn(min = with(LocalDensity.current) { anchorSize.value.width.toDp() })
                .background(backgroundColor, RoundedCornerShape(8.dp)),
        ) {
            content()
        }
    }
}

/**
 * Icon button showing a back arrow. The auto-mirrored icon flips in right-to-left layouts, and the
 * tint defaults to the surrounding content colour.
 */
@Composable
fun ActionButton(
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current,
    onClick: () -> Unit,
) {
    IconButton(onClick = onClick, modifier = modifier) {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = null,
            tint = tint,
        )
    }
}

/**
 * 50dp round button whose content is drawn in contentColor. When disabled, both colours drop to
 * alpha 0.2 and clicks are ignored.
 */
@Composable
fun ToggleCard(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    backgroundColor: Color = Color.Black.copy(alpha = 0.5f),
    contentColor: Color = Color.White,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    // copy sets alpha to 0.2 outright rather than multiplying it, so the default 0.5 background
    // becomes 0.2 when disabled.
    val tint = if (enabled) contentColor else contentColor.copy(alpha = 0.2f)
    val background = if (enabled) backgroundColor else backgroundColor.copy(alpha = 0.2f)
    Box(
        modifier = modifier
            .size(50.dp)
            .clip(CircleShape)
            .background(background)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = false, radius = 25.dp, color = contentColor),
                enabled = enabled,
                onClick = onClick,
            ),
        contentAlignment = Alignment.Center,
    ) {
        // Content such as Icon reads LocalContentColor, so it picks up the enabled or dimmed tint
        // without being passed one.
        CompositionLocalProvider(LocalContentColor provides tint) {
            content()
        }
    }
}

/**
 * Centres a rounded card with an error icon and the message string that failure.messageRes points
 * to, inside whatever space the modifier gives.
 */
@Composable
fun ErrorMessage(
    modifier: Modifier,
    failure: ErrorType,
) {
    Box(modifier = modifier) {
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .background(LocalAppColors.current.surface, RoundedCornerShape(3.dp))
                .padding(30.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon(
                imageVector = Icons.Filled.Error,
                contentDescription = null,
                modifier = Modifier.size(32.dp),
                tint = LocalAppColors.current.error,
            )
            Text(
                text = stringResource(failure.messageRes),
                color = LocalAppColors.current.textPrimary,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * Lays out itemCount cells in rows of the given number of columns. content receives each item's
 * index and runs in the row's scope.
 */
@Composable
fun ItemGrid(
    columns: Int,
    itemCount: Int,
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    content: @Composable RowScope.(index: Int) -> Unit,
) {
    Column(modifier = modifier, verticalArrangement = verticalArrangement) {
        // Round up so a partly filled last row is still shown.
        var rowCount = itemCount / columns
        // For example, 7 items in 3 columns: 7 / 3 = 2 and 7 mod 3 = 1, so rowCount becomes 3.
        if (itemCount.mod(columns) > 0) {
            rowCount++
        }
        for (row in 0 until rowCount) {
            val firstIndex = row * columns
            // IntrinsicSize.Max with fillMaxHeight on each cell makes every cell in a row as tall
            // as its tallest item.
            Row(
                modifier = Modifier.height(IntrinsicSize.Max),
                horizontalArrangement = horizontalArrangement,
            ) {
                for (column in 0 until columns) {
                    val index = firstIndex + column
                    // Each cell gets weight 1, so all columns share the row width equally,
                    // including empty cells.
                    Box(modifier = Modifier.fillMaxHeight().weight(1f)) {
                        // Cells past the last item stay empty but keep their width. With 7 items
                        // in 3 columns, the last row shows index 6 and two blank cells, so it
                        // stays aligned with the rows above.
                        if (index < itemCount) {
                            this@Row.content(index)
                        }
                    }
                }
            }
        }
    }
}

/** Looping-free Lottie animation centered in the safe area; [resId] is a raw resource id. */
@Composable
fun TitleLabel(
    modifier: Modifier,
    resId: Int = 2131886090,
) {
    // systemBarsPadding keeps the animation out from under the status and navigation bars.
    Box(modifier = modifier.systemBarsPadding()) {
        // The composition loads asynchronously and is null until it is ready, so nothing is drawn
        // at first.
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(resId))
        // With default arguments, progress runs once through the composition from start to end.
        val progress by animateLottieCompositionAsState(composition)
        LottieAnimation(
            composition = composition,
            progress = { progress },
            modifier = Modifier.align(Alignment.Center).size(140.dp),
            clipToCompositionBounds = false,
        )
    }
}

/**
 * Draws a pull-to-refresh indicator. While pulling, it follows the pull distance; while
 * refreshing, it spins without stopping.
 */
@Composable
fun PullRefreshIndicator(
    state: PullState,
    refreshTriggerDistance: Dp,
) {
    val triggerPx = with(LocalDensity.current) { refreshTriggerDistance.toPx() }
    val indicatorSize = 36.dp
    val indicatorSizePx = with(LocalDensity.current) { indicatorSize.toPx() }
    val rotation: Float
    val progress: Float
    val scale: Float
    if (!state.isRefreshing) {
        // Pull progress is clamped to 0..1, and the divisor is at least 1 px so a zero trigger
        // distance cannot divide by zero. For example, with an 80 px trigger and a 40 px offset:
        // progress 0.5, rotation 90°, alpha 0.5.
        progress = (state.indicatorOffset / triggerPx.coerceAtLeast(1f)).coerceIn(0f, 1f)
        rotation = 180 * progress
        // Scale grows quickly at the start of the pull and slows as it nears full size at the
        // trigger distance.
        scale = LinearOutSlowInEasing.transform(progress)
    } else {
        val transition = rememberInfiniteTransition(label = "PullToRefreshIndicator")
        // While refreshing, the indicator makes one full turn every 1332 ms at constant speed, at
        // full size and opacity.
        rotation = 360 * transition.animateFloat(
            initialValue = 0f,
            targetValue = 1f,
            animationSpec = infiniteRepeatable(tween(durationMillis = 1332, easing = LinearEasing)),
            label = "PullToRefreshIndicator_ROTATION",
        ).value
        progress = 1f
        scale = 1f
    }
    Image(
        painter = painterResource(R.drawable.pull_to_refresh_indicator),
        contentDescription = "refreshing",
        modifier = Modifier
            .graphicsLayer {
                // At zero offset, the indicator sits one indicator height above its slot, so it is
                // hidden above the top edge. It moves down one pixel for each pixel pulled.
                translationY = state.indicatorOffset - indicatorSizePx
                scaleX = scale
                scaleY = scale
                alpha = progress
            }
            .size(indicatorSize)
            .rotate(rotation),
    )
}
