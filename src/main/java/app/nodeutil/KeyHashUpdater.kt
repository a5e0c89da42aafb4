package app.nodeutil

import androidx.compose.runtime.Composer

/**
 * Stores a layout node's composite key hash in the composition and hands it to the node through
 * [setter], the node's key hash setter (a (node, Int) function).
 */
object KeyHashUpdater {
    @JvmStatic
    fun update(value: Int, composer: Composer, key: Int, setter: Any) {
        composer.updateRememberedValue(value)
        @Suppress("UNCHECKED_CAST")
        composer.apply(key, setter as Any?.(Int) -> Unit)
    }
}
