/*
 * Reads and conditionally writes one mutable reflected property of T, so a parsed value is stored
 * only when the property is still unset.
 */
package format

import format.parser.AssignableField
import kotlin.reflect.KMutableProperty1

/**
 * Wrapper for a mutable [property], known under [name]
 */
class PropertyAccessor<T, P>(val property: KMutableProperty1<T, P?>, val name: String) : AssignableField<T, P> {
    constructor(property: KMutableProperty1<T, P?>) : this(property, property.name)

    /**
     * Returns null when the property was null (it is now set) or already held an equal value.
     * Otherwise it returns the old value and leaves it unchanged: old 5, new 7 gives 5.
     */
    override fun putIfAbsent(input: T, value: P): P? {
        val oldValue = property.get(input)
        if (oldValue == null) {
            property.set(input, value)
            return null
        }
        if (oldValue == value) {
            return null
        }
        return oldValue
    }

    fun getterNotNull(input: T): P = property.get(input) ?: throw IllegalStateException("Field $name is not set")
}
