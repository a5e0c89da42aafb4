package viewmodel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner

/** The home screen's view model. */
typealias HomeViewModel = app.home2.HomeViewModel

/** The owner of the view models of the screen being composed, in compiled form. */
object LocalViewModelStoreOwner {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun current(composer: Composer): ViewModelStoreOwner? {
        val content: @Composable () -> ViewModelStoreOwner? = {
            androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.current
        }
        return (content as (Composer, Int) -> ViewModelStoreOwner?)(composer, 0)
    }
}
