package app.compose

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Material3's Scaffold in compiled form, under the name the wheel screen uses (see [Surface]). */
object s3_2 {
    @JvmStatic
    fun a(
        modifier: Modifier?,
        topBar: Any?,
        bottomBar: Any?,
        snackbarHost: Any?,
        floatingActionButton: Any?,
        fabPosition: Int,
        containerColor: Long,
        contentColor: Long,
        contentWindowInsets: WindowInsets?,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = Surface(
        modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition,
        containerColor, contentColor, contentWindowInsets, content, composer, changed, defaults,
    )
}
