package app.compose

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipState

/** The state of a tooltip popup: whether it shows, and how to show or dismiss it. */
@OptIn(ExperimentalMaterial3Api::class)
typealias PopupState = TooltipState

/** Whether the popup is on screen. */
@OptIn(ExperimentalMaterial3Api::class)
fun PopupState.isVisible(): Boolean = isVisible
