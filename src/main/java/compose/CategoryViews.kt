package compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.banner.Category
import app.shimmer.ShimmerBox
import app.util.rememberDefaultShimmer
import coil3.compose.AsyncImagePainter
import coil3.compose.rememberAsyncImagePainter
import com.valentinilk.shimmer.Shimmer

/** Category cards, called in compiled form (composer and change flags passed by hand). */
object CategoryViews {
    /** [category]'s square image with its name; a shimmer while it loads; a tap calls [onClick]. */
    @JvmStatic
    fun CategoryCard(
        category: Category?,
        onClick: (() -> Any?)?,
        modifier: Modifier?,
        loader: Shimmer?,
        composer: Composer,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            val shimmer = loader ?: rememberDefaultShimmer()
            val painter = rememberAsyncImagePainter(category?.squareImageUrl)
            val painterState by painter.state.collectAsState()
            Box(
                (modifier ?: Modifier).clip(RoundedCornerShape(10.dp))
                    .clickable(enabled = onClick != null) { onClick?.invoke() },
            ) {
                if (category != null && painterState is AsyncImagePainter.State.Success) {
                    Image(painter, contentDescription = null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
                    Text(category.name, Modifier.align(Alignment.BottomCenter).padding(8.dp), color = Color.White)
                } else {
                    ShimmerBox(Modifier.fillMaxSize(), shimmer)
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed or 1)
    }
}
