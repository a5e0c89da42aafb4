package app.install.panel

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlin.time.Duration.Companion.seconds
import spin.reward.SpinWheelFinish
import spin.reward.WheelReward
import spin.reward.WheelUiState

/**
 * Composable slots of the wheel of fortune screen, in compiled form (slot argument, composer,
 * changed): [kind] 0 is the screen's body (the wheel, the spins left or the wait for the next one,
 * and the spin button), 1 the top bar's actions (the amethyst balance, hidden while [cover] is set).
 */
class ContentBlock private constructor(
    private val kind: Int,
    private val state: WheelUiState?,
    private val onEvent: ((Any?) -> Any?)?,
    private val cover: MutableState<Any?>?,
    private val trigger: MutableState<Any?>?,
) : (Any?, Any?, Any?) -> Any? {

    constructor(state: WheelUiState?, onEvent: ((Any?) -> Any?)?, kind: Int, cover: MutableState<Any?>?) :
        this(kind, state, onEvent, cover, null)

    constructor(kind: Int, state: WheelUiState?, cover: MutableState<Any?>?, trigger: MutableState<Any?>?) :
        this(kind, state, null, cover, trigger)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(slot: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            0 -> (wheelBody as androidx.compose.runtime.internal.ComposableLambda)
                .invoke(state, onEvent, slot as PaddingValues, composer as Composer, 0)
            else -> (balance as androidx.compose.runtime.internal.ComposableLambda)
                .invoke(state, cover, composer as Composer, 0)
        }
        return Unit
    }
}

private val wheelBody: @Composable (WheelUiState?, ((Any?) -> Any?)?, PaddingValues) -> Unit =
    { state, onEvent, padding ->
        val rotation = remember { Animatable(0f) }
        val spinning = state?.isSpinRotating == true
        // While the view model says the wheel turns, it runs five turns and stops on a sector;
        // the sector's reward goes back to the view model.
        LaunchedEffect(spinning) {
            if (spinning) {
                val reward = WheelReward.entries.random()
                val turns = rotation.value - rotation.value % 360f + 5 * 360f
                rotation.animateTo(turns + (360f - reward.angle), tween(4000, easing = FastOutSlowInEasing))
                onEvent?.invoke(SpinWheelFinish(reward))
            }
        }
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(24.dp, Alignment.CenterVertically),
        ) {
            Box(
                modifier = Modifier.size(280.dp).rotate(rotation.value).background(Color(0xFF7E57C2), CircleShape),
                contentAlignment = Alignment.TopCenter,
            ) {
                Box(Modifier.padding(top = 8.dp).size(24.dp).background(Color(0xFFFFD54F), CircleShape))
            }
            Text("Free spins: ${state?.freeSpinCount ?: 0}", style = MaterialTheme.typography.titleMedium)
            // With no free spin left, the wait for the next one, while there is one.
            if (state != null && state.freeSpinCount == 0 && state.timeToGetFreeSpins > 0) Text((state.timeToGetFreeSpins / 1000).seconds.toString())
            Button(
                onClick = { StateEventDispatcher(state!!, onEvent).invoke() },
                enabled = state?.spinVariant != null && !spinning,
            ) {
                Text("Spin")
            }
        }
    }

private val balance: @Composable (WheelUiState?, MutableState<Any?>?) -> Unit = { state, cover ->
    if (cover?.value != true) {
        Text("${state?.amethystCount ?: 0}", modifier = Modifier.padding(end = 16.dp), style = MaterialTheme.typography.titleMedium)
    }
}
