package keyhash

import androidx.compose.runtime.Composer

/** Writes a layout node's composite key hash, in the compiled form of Compose's Layout. */
object KeyHashes {
    /** Remembers [keyHash] and applies [value] to the current node through [setter]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun applyCompositeKeyHash(keyHash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) {
        composer.updateRememberedValue(keyHash)
        composer.apply(value, setter as Any?.(Int) -> Unit)
    }
}
