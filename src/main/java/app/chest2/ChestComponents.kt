/*
 * Renders a grid of chest cards that each play a short opening animation, plus an add button and
 * an animated free-chest counter. ChestGrid keeps one saved openingIndex, and it disables clicks
 * on every card while any card is opening. A card notices that its status has left CLOSED, calls
 * onOpenStart, and animates openStep from 0 to 1. When that animation ends, the card shows the
 * reward count and calls onOpenFinished, which unlocks the grid. Opening state is saved with
 * rememberSaveable, so it survives recreation.
 */
package app.chest2

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chest3.ChestItemInfo
import app.chest3.ChestState
import gestures.gridPointerInput
import grid.FixedGrid
import theme.LocalAppColors

/**
 * Chest card
 */
@Composable
fun ChestCard(
    chest: ChestItemInfo,
    enabled: Boolean,
    onClick: () -> Unit,
    onOpenStart: () -> Unit,
    onOpenFinished: () -> Unit,
    modifier: Modifier,
) {
    // Holds 0 before the card opens and 1 after. Because it is saved, a restored card does not
    // replay the opening.
    var openStep by rememberSaveable { mutableIntStateOf(0) }
    // Stays empty until the opening finishes. The AnimatedContent below fades from the empty text
    // to the reward count.
    var rewardText by rememberSaveable { mutableStateOf("") }
    // The first opening step runs faster than the following ones
    val animatedStep = animateIntAsState(
        targetValue = openStep,
        animationSpec = tween(
            durationMillis = if (openStep == 0) 100 else 200,
            easing = CubicBezierEasing(0.0f, 0.97f, 0.91f, 0.76f)
        ),
        label = "ChestOpenAnim",
        finishedListener = { finishedStep ->
            if (finishedStep > 0) {
                // The initial value 0 is skipped, so the reward shows and the grid unlocks only
                // after an opening. Reaching step 1 sets the text to the chest's reward count.
                rewardText = chest.rewardCount.toString()
                onOpenFinished()
            }
        }
    )
    // Status is the key of the effect below, so the effect reruns each time the chest's status
    // changes, as well as on first composition.
    val state = chest.status
    LaunchedEffect(state) {
        // This branch runs once per card, because openStep never returns to 0. A card already past
        // CLOSED on first composition also takes this path and animates.
        if (state != ChestState.CLOSED && openStep == 0) {
            onOpenStart()
            openStep = 1
        } else if (openStep > 0 && rewardText.isEmpty()) {
            rewardText = chest.rewardCount.toString()
            onOpenFinished()
        }
    }
    // A card takes taps only while it is still CLOSED and the grid is not locked by another
    // opening.
    Column(
        modifier = modifier.clickable(enabled = state == ChestState.CLOSED && enabled, onClick = onClick),
        verticalArrangement = Arrangement.spacedBy(0.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The offset is in pixels, so step 1 lifts the icon by 1 px. The icon swap waits 100 ms,
        // which is the length of the first step.
        Crossfade(
            targetState = state.iconRes,
            modifier = Modifier.offset { IntOffset(0, -animatedStep.value) },
            animationSpec = tween(durationMillis = 200, delayMillis = 100),
            label = "ChestAnim"
        ) { imageRes ->
            Image(painter = painterResource(imageRes), contentDescription = null)
        }
        // Fades between old and new text whenever rewardText changes.
        AnimatedContent(
            targetState = rewardText,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = "ChestRewardCount"
        ) { text ->
            Text(text = text)
        }
    }
}

/**
 * Chest button
 */
@Composable
fun ChestButton(onClick: () -> Unit, modifier: Modifier) {
    // The Int form of RoundedCornerShape is a percentage, so each corner rounds by 10% of the
    // button's size.
    Button(onClick = onClick, modifier = modifier, shape = RoundedCornerShape(10)) {
        Icon(imageVector = Icons.Filled.Add, contentDescription = null)
    }
}

/**
 * Chest grid
 */
@Composable
fun ChestGrid(
    chests: List<ChestItemInfo>,
    onChestClick: (ChestItemInfo) -> Unit,
    modifier: Modifier = Modifier,
) {
    // -1 means no card is opening. The value is saved, so the lock survives recreation.
    var openingIndex by rememberSaveable { mutableStateOf(-1) }
    FixedGrid(
        3,
        chests.size,
        modifier.gridPointerInput(),
        Arrangement.spacedBy(16.dp),
        Arrangement.spacedBy(12.dp)
    ) { index ->
        val chest = chests[index]
        // For example, card 4 starts opening, so openingIndex becomes 4 and every card gets
        // enabled = false. When card 4 finishes, the index returns to -1 and all cards unlock.
        ChestCard(
            chest = chest,
            enabled = openingIndex == -1,
            onClick = { onChestClick(chest) },
            onOpenStart = { openingIndex = index },
            onOpenFinished = { openingIndex = -1 },
            modifier = Modifier,
        )
    }
}

/**
 * Free chest counter display
 */
@Composable
fun FreeChestCounter(count: Int, modifier: Modifier) {
    // Count changes step linearly over 500 ms through the whole numbers between them. For example,
    // going from 3 to 8 shows 4, 5, 6 and 7 on the way.
    val animatedCount by animateIntAsState(
        targetValue = count,
        animationSpec = tween(durationMillis = 500, easing = LinearEasing),
        label = "FreeChestInfo"
    )
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Label in the secondary text colour, taken from the current theme.
        Text(
            text = stringResource(2131952429),
            color = LocalAppColors.current.textSecondary,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium
        )
        // Shows the animated value rather than count, so the number ticks toward its new total.
        Text(
            text = animatedCount.toString(),
            color = LocalAppColors.current.textPrimary,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
