package app.title

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow

private class TitleCall(val title: String, val modifier: Modifier?)

private val screenTitle: @Composable (TitleCall) -> Unit = { call ->
    Text(call.title, call.modifier ?: Modifier, maxLines = 1, overflow = TextOverflow.Ellipsis)
}

/** A screen's top bar title (one line), for the compiled-form callers. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER", "FunctionName")
fun ScreenTitle(title: String, modifier: Modifier?, composer: Composer, changed: Int) {
    (screenTitle as androidx.compose.runtime.internal.ComposableLambda).invoke(TitleCall(title, modifier), composer, 0)
}
