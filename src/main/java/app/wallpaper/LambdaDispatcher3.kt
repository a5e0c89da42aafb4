package app.wallpaper

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import com.hd.live.wallpaper.hd.parallax.R

private val premiumCloseIcon: @Composable () -> Unit = { Image(painterResource(R.drawable.ic_premium_close), null) }

/**
 * Small bodies merged into one class, chosen by [kind]: 1, 6 and 24 give the content type of a
 * paged grid's items (the items of one grid layout share one type, so their slots are reused);
 * 11 is the premium screen's close icon.
 */
class LambdaDispatcher3(@JvmField val kind: Int) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        11 -> (premiumCloseIcon as (Composer, Int) -> Unit).invoke(p1 as Composer, p2 as Int)
        else -> kind
    }
}
