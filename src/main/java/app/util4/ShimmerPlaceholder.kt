package app.util4

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valentinilk.shimmer.Shimmer

/** A grey block with the screen's moving [shimmer], where a list item is still loading. */
@Composable
fun ShimmerPlaceholder(modifier: Modifier = Modifier, shimmer: Shimmer) {
    AppComposables.ShimmerPlaceholder(modifier, shimmer, RoundedCornerShape(10.dp))
}
