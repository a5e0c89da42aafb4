package app.menu2

import androidx.compose.runtime.Composer

/** The default block of app/util5/MiscUtils.ProvideContent: a composable lambda that shows nothing. */
object CacheRepository {
    @JvmField
    val a: x1.d_2 = x1.d_2(-1, { _: Composer, _: Int -> }, false)
}
