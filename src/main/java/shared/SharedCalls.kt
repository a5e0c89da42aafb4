package shared

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextRange
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.util4.AppComposables
import com.valentinilk.shimmer.Shimmer
import helpers.ComposeHelpers
import kotlin.reflect.KClass
import org.koin.core.scope.Scope

private class PlaceholderCall(val modifier: Modifier, val shimmer: Shimmer, val shape: Shape?)

private val placeholder: @Composable (PlaceholderCall) -> Unit = { call ->
    AppComposables.ShimmerPlaceholder(call.modifier, call.shimmer, call.shape)
}

/** Calls shared by the wallpaper cards and screens, for the compiled-form callers. */
object SharedCalls {
    /** The range of text from [start] to [end]. */
    @JvmStatic
    fun textRange(start: Int, end: Int): TextRange = TextRange(start, end)

    /** The shimmering block a card shows while (or when) its picture can't be drawn. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun errorPlaceholder(modifier: Modifier?, loader: Shimmer?, shape: Shape?, composer: Composer, changed: Int, defaults: Int) {
        val shimmer = loader ?: return
        (placeholder as androidx.compose.runtime.internal.ComposableLambda).invoke(
            PlaceholderCall(modifier ?: Modifier, shimmer, shape), composer, 0
        )
    }

    /** The view model of [vmClass] in [viewModelStore] under [key], made by Koin from [scope]. */
    @JvmStatic
    fun <T : ViewModel> resolveViewModel(
        vmClass: KClass<T>,
        viewModelStore: ViewModelStore,
        key: String?,
        extras: CreationExtras,
        scope: Scope,
        parameters: (() -> Any?)?,
    ): T = ComposeHelpers.resolveViewModel(vmClass, viewModelStore, key, extras, scope, parameters)
}
