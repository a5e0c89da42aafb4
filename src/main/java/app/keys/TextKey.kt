/*
 * Wraps the name that ClassNameCache gives for a class in a key whose equality, hash and string
 * form all come from that name, so two keys with the same name compare equal.
 */
package app.keys

import app.names.ClassNameCache
import kotlin.reflect.KClass

class TextKey(kClass: KClass<*>) : StartTask {
    val value: String = ClassNameCache.getCachedName(kClass)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class match means a subclass instance never equals a TextKey.
        if (other == null || TextKey::class.java != other.javaClass) return false
        val key: TextKey = other as TextKey
        if (value != key.value) return false
        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return value
    }

}
