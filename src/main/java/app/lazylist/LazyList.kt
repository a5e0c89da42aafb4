package app.lazylist

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The receiver of a lazy list's content. */
typealias ListScope = androidx.compose.foundation.lazy.LazyListScope

/** The receiver of a lazy list's content. */
typealias LazyListScope = androidx.compose.foundation.lazy.LazyListScope

/** A lazy list's state remembered in the composition, in compiled form. */
object b0_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(composer: Composer): LazyListState {
        val content: @Composable () -> LazyListState = { rememberLazyListState() }
        return (content as (Composer, Int) -> LazyListState)(composer, 0)
    }
}
