package app.shimmer

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.util4.AppComposables
import com.valentinilk.shimmer.Shimmer
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.rememberShimmer

/** The moving highlight shared by the placeholders of one screen (the shimmer library's Shimmer). */
typealias ShimmerState = Shimmer

/** A shimmer that sweeps across the whole window, so all placeholders move in step. */
@Composable
fun rememberShimmerState(): ShimmerState = rememberShimmer(ShimmerBounds.Window)

/** A grey block with the moving shimmer, where content is still loading. */
@Composable
fun ShimmerBox(modifier: Modifier = Modifier, shimmer: ShimmerState, shape: Shape = RoundedCornerShape(10.dp)) {
    AppComposables.ShimmerPlaceholder(modifier, shimmer, shape)
}

/** The placeholder of a wallpaper card while it loads. */
@Composable
fun ShimmerPlaceholder(modifier: Modifier = Modifier, shimmer: ShimmerState) {
    AppComposables.ShimmerPlaceholder(modifier, shimmer, RoundedCornerShape(10.dp))
}
