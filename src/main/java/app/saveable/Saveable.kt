package app.saveable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.runtime.saveable.rememberSaveable as composeRememberSaveable

/** Saves a value into a bundle-storable form and restores it. */
typealias Saver<Original, Saveable> = androidx.compose.runtime.saveable.Saver<Original, Saveable>

/** What a saver saves into; it tells which values can be stored. */
typealias SaverScope = androidx.compose.runtime.saveable.SaverScope

/** Keeps the saved state of content that leaves the composition, by key. */
typealias SaveableStateHolder = androidx.compose.runtime.saveable.SaveableStateHolder

/**
 * The value [init] makes, remembered across recompositions and kept through activity or process
 * recreation; in the compiled form that takes the composer.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> rememberSaveable(inputs: Array<out Any?>, init: () -> T, composer: Composer, changed: Int): T {
    val content: @Composable () -> T = { composeRememberSaveable(*inputs, init = init) }
    return (content as (Composer, Int) -> T)(composer, 0)
}

/** Saveable values in compiled form, with their saver. */
object l {
    /** The value [init] makes, remembered and kept through recreation by [saver]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun d(inputs: Array<Any?>, saver: Saver<*, *>?, init: Function0<Any>, composer: Composer, changed: Int): Any {
        val useSaver = (saver ?: autoSaver<Any>()) as Saver<Any, Any>
        val content: @Composable () -> Any = { composeRememberSaveable(*inputs, saver = useSaver, init = init) }
        return (content as (Composer, Int) -> Any)(composer, 0)
    }
}
