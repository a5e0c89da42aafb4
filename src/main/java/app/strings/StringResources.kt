package app.strings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

/** String resources read in compiled composable code, which passes the composer by hand. */
object StringResources {
    @JvmStatic
    fun stringResource(id: Int, composer: Composer): String {
        val read: @Composable () -> String = { stringResource(id) }
        @Suppress("UNCHECKED_CAST")
        return (read as (Composer, Int) -> String).invoke(composer, 0)
    }
}
