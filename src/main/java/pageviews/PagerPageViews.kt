package pageviews

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import pages.PagerPage

private class PageCall(val page: PagerPage, val modifier: Modifier)

private val pageImage: @Composable (PageCall) -> Unit = { call ->
    Image(painterResource(call.page.image), null, call.modifier, contentScale = ContentScale.Crop)
}

/** The views of pager pages, for the compiled-form callers. */
object PagerPageViews {
    /** Shows [page]'s picture, cropped to fill [modifier]'s area. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun pagerPage(page: PagerPage, modifier: Modifier, composer: Composer, changed: Int) {
        (pageImage as androidx.compose.runtime.internal.ComposableLambda).invoke(PageCall(page, modifier), composer, 0)
    }
}
