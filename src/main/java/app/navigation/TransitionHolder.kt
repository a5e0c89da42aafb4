@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.navigation

import androidx.compose.runtime.MutableState
import androidx.navigation.compose.ComposeNavigator

/** The navigator of composable destinations, as the transitions between them read it. */
typealias TransitionHolder = ComposeNavigator

/** Whether the change under way pops the back stack, so its transition runs in reverse. */
val ComposeNavigator.reverseState: MutableState<Boolean>
    get() = isPop
