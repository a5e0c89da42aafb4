package app.wallpaper

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

private class PlainCall(val modifier: Modifier?, val lines: List<String>)

private val plainContent: @Composable (PlainCall) -> Unit = { call ->
    if (call.lines.isEmpty()) {
        Box(call.modifier ?: Modifier)
    } else {
        Column(call.modifier ?: Modifier) {
            for (line in call.lines) Text(line)
        }
    }
}

/**
 * Plain content for the merged lambdas' branches whose views the app names but does not hold:
 * the given lines of text in a column over [Modifier]'s area, or an empty box when there are none.
 */
object PlainViews {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun show(modifier: Modifier?, composer: Composer, vararg lines: String) {
        (plainContent as (PlainCall, Composer, Int) -> Unit).invoke(PlainCall(modifier, lines.toList()), composer, 0)
    }
}
