package app.lazylist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

/** The receiver of a lazy list's content, in compiled form. */
typealias i_2 = LazyListScope

/**
 * [LazyListScope.items] in compiled form: [count] items keyed by [key], of the content types
 * [contentType] gives, each drawn by [itemContent], a composable (LazyItemScope, index) lambda.
 */
@Suppress("UNCHECKED_CAST")
fun LazyListScope.o(count: Int, key: Any?, contentType: Any?, itemContent: Any) {
    items(
        count,
        key as ((Int) -> Any)?,
        contentType as (Int) -> Any?,
        itemContent as @Composable LazyItemScope.(Int) -> Unit,
    )
}

/** [LazyListScope.item] in compiled form: one item drawn by [content], a composable (LazyItemScope) lambda. */
@Suppress("UNCHECKED_CAST")
fun LazyListScope.n(content: Any) {
    item(content = content as @Composable LazyItemScope.() -> Unit)
}
