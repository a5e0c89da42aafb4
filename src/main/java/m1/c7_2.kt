package m1

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** Material 3's top app bar colors. */
object c7_2 {
    /** The default top bar colors over the packed [containerColor]. */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun b(containerColor: Long): TopAppBarColors =
        TopAppBarDefaults.topAppBarColors(containerColor = Color(containerColor.toULong()))
}
