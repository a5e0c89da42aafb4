package pages

import androidx.annotation.DrawableRes

/** A page of an image pager: the picture it shows. */
class PagerPage(@DrawableRes val image: Int) {
    companion object {
        /** The pager's pages, in order. */
        @JvmField
        val pages: List<PagerPage> = emptyList()
    }
}
