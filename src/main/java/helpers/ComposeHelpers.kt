@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package helpers

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass
import nodes.NodeHelpers
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Helpers compiled composables call: node key hashes, Koin view models and the loading state. */
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
object ComposeHelpers {
    @JvmStatic
    fun applyKeyHash(rememberedHash: Int, composer: Composer, hash: Int, setter: ComposeUiNode.(Int) -> Unit) =
        NodeHelpers.applyKeyHash(rememberedHash, composer, hash, setter)

    /** The view model of [vmClass] kept in [viewModelStore] under [key], made by Koin from [scope]. */
    @JvmStatic
    fun <T : ViewModel> resolveViewModel(
        vmClass: KClass<T>,
        viewModelStore: ViewModelStore,
        key: String?,
        extras: CreationExtras,
        scope: Scope,
        parameters: (() -> Any?)?,
    ): T = org.koin.viewmodel.resolveViewModel(
        vmClass, viewModelStore, key, extras, null, scope,
        parameters?.let { factory -> { factory() as ParametersHolder } },
    )

    /** A spinner in the middle of [modifier]'s area (the whole area by default), in compiled form. */
    @JvmStatic
    fun loadingContent(modifier: Modifier?, color: Color?, strokeWidth: Any?, composer: Composer, changed: Int, defaults: Int) {
        val content: @Composable () -> Unit = { LoadingContent(modifier ?: Modifier.fillMaxSize(), color) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

/** A spinner in the middle of [modifier]'s area. */
@Composable
fun LoadingContent(modifier: Modifier, color: Color?) {
    Box(modifier, contentAlignment = Alignment.Center) {
        if (color != null) CircularProgressIndicator(color = color) else CircularProgressIndicator()
    }
}
