package app.util4

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import com.valentinilk.shimmer.Shimmer
import com.valentinilk.shimmer.shimmer

/** Shared composables of the app; compiled-form code reaches them through [AppUtils]. */
object AppComposables {
    /** A grey block with a moving shimmer, standing where content is still loading. */
    @JvmStatic
    @Composable
    fun ShimmerPlaceholder(modifier: Modifier, shimmer: Shimmer, shape: Shape? = null) {
        val outline = shape ?: RoundedCornerShape(10.dp)
        Box(modifier.clip(outline).shimmer(shimmer).background(Color(0xFF3A3A3A), outline))
    }

    /** The settings row that clears the cache; dimmed and not clickable while disabled. */
    @JvmStatic
    @Composable
    fun ClearCacheRow(title: String, enabled: Boolean, onClick: () -> Unit, modifier: Modifier) {
        Box(
            modifier
                .fillMaxWidth()
                .clickable(enabled = enabled, onClick = onClick)
                .alpha(if (enabled) 1f else 0.5f)
                .padding(horizontal = 16.dp, vertical = 14.dp),
        ) {
            Text(title)
        }
    }
}
