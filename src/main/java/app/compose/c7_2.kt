@file:OptIn(ExperimentalMaterial3Api::class)

package app.compose

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

private val topBarColors: @Composable (Long) -> Any = { container ->
    TopAppBarDefaults.topAppBarColors(containerColor = Color(container.toULong()))
}

/** Material3's top app bar defaults in compiled form. */
object c7_2 {
    /** Read by the compiled code only to initialise the defaults. */
    @JvmField
    val a: Any = topBarColors

    /** The top bar colours with [containerColor] (packed) as the bar's background, the rest from the theme. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(containerColor: Long, composer: Composer): Any =
        // A composable lambda with a result is a plain Function3 (only Unit ones become a ComposableLambda).
        (topBarColors as (Long, Composer, Int) -> Any).invoke(containerColor, composer, 0)
}
