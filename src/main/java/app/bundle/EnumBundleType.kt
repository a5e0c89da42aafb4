/*
 * Stores a nullable enum argument in a Bundle as a Serializable and parses text by exact constant
 * name.
 */
package app.bundle

import android.os.Bundle
import app.nav.ArgType

class EnumBundleType(val enumClass: Class<out Enum<*>>) : ArgType(true) {
    @Suppress("DEPRECATION")
    override fun get(state: Bundle, key: String): Any? {
        return state.getSerializable(key) as Enum<*>?
    }

    override fun parseValue(value: String): Any? {
        return if (value == "") {
            null
        } else {
            // Matching is exact and case-sensitive; first throws NoSuchElementException when no
            // constant has this name.
            enumClass.enumConstants.first { it.name == value }
        }
    }

    override fun put(state: Bundle, key: String, value: Any?) {
        state.putSerializable(key, value as Enum<*>?)
    }
}
