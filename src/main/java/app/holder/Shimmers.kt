package app.holder

import androidx.compose.runtime.Composable
import com.valentinilk.shimmer.ShimmerBounds
import shimmer.Shimmer

/** One shimmer for all the placeholders of a screen, sweeping across the whole window so they move in step. */
@Composable
fun rememberShimmer(): Shimmer = com.valentinilk.shimmer.rememberShimmer(ShimmerBounds.Window)
