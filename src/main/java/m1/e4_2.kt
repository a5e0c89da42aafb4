package m1

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf

/** material3's tooltip state, under the name the compiled callers use. */
@OptIn(ExperimentalMaterial3Api::class)
typealias e4_2 = TooltipState

/** The tooltip's show and hide transition. */
@OptIn(ExperimentalMaterial3Api::class)
val TooltipState.d: MutableTransitionState<Boolean>
    get() = transition

/** The state the transition heads for, read as a state. */
val <S> MutableTransitionState<S>.g: State<S>
    get() = derivedStateOf { targetState }
