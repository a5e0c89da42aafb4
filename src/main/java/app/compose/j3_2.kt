package app.compose

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

private class DividerCall(val modifier: Modifier?, val thickness: Float, val color: Long, val defaults: Int)

private val dividerCall: @Composable (DividerCall) -> Unit = { call ->
    HorizontalDivider(
        modifier = call.modifier ?: Modifier,
        thickness = if (call.defaults and 2 != 0) DividerDefaults.Thickness else call.thickness.dp,
        color = if (call.defaults and 4 != 0) DividerDefaults.color else Color(call.color.toULong()),
    )
}

private val verticalDividerCall: @Composable (Modifier, Float, Long) -> Unit = { modifier, thickness, color ->
    VerticalDivider(
        modifier = modifier,
        thickness = if (thickness == 0f) DividerDefaults.Thickness else thickness.dp,
        color = Color(color.toULong()),
    )
}

/** Material3's dividers in compiled form. */
object j3_2 {
    /**
     * A horizontal divider: modifier, thickness (dp), colour (packed), then the composer, changed
     * flags and defaults mask (1 modifier, 2 thickness, 4 colour left out).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun a(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) {
        (dividerCall as androidx.compose.runtime.internal.ComposableLambda)
            .invoke(DividerCall(modifier, thickness, color, defaults), composer, 0)
    }

    /** A vertical divider: thickness (dp, 0 = the default), changed flags, colour (packed), modifier. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun g(thickness: Float, changed: Int, color: Long, modifier: Modifier, composer: Composer) {
        (verticalDividerCall as androidx.compose.runtime.internal.ComposableLambda).invoke(modifier, thickness, color, composer, 0)
    }
}
