package common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.loading.TitleLabel

/**
 * Plays the raw Lottie animation [resId] in the middle of [modifier]'s area, in the compiled form
 * that takes the composer and the change bits.
 */
@Suppress("UNCHECKED_CAST")
fun ShowIcon(modifier: Modifier, resId: Int, composer: Composer, changed: Int, default: Int) {
    val content: @Composable () -> Unit = { TitleLabel(modifier, resId) }
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}
