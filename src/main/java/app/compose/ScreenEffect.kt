package app.compose

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipState

/** A tooltip popup that an effect takes off the screen. */
@OptIn(ExperimentalMaterial3Api::class)
typealias ScreenEffect = TooltipState

/** Dismisses the popup. */
@OptIn(ExperimentalMaterial3Api::class)
fun ScreenEffect.perform() = dismiss()
