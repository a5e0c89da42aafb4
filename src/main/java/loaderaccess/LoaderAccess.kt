package loaderaccess

import androidx.compose.runtime.Composer
import com.valentinilk.shimmer.Shimmer
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.rememberShimmer

private val windowShimmer: @androidx.compose.runtime.Composable () -> Shimmer = { rememberShimmer(ShimmerBounds.Window) }

/** The shimmer of the screen being composed, for the compiled-form callers. */
object LoaderAccess {
    /** A shimmer sweeping the whole window, remembered in the composition, so all placeholders move in step. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun current(composer: Composer): Shimmer = (windowShimmer as (Composer, Int) -> Shimmer)(composer, 0)
}
