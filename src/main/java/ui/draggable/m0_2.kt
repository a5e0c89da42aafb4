package ui.draggable

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** The content of app/util5/MiscUtils.ProvideContent: [content] in a box with [modifier]. */
fun m0_2(modifier: Modifier, state: MutableState<Any?>, content: x1.d_2, holder: z0.c_2): @Composable () -> Unit = {
    Box(modifier) {
        content.invoke(currentComposer, 0)
    }
}
