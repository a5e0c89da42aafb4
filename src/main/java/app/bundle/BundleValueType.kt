/*
 * Reads, writes and parses a nullable navigation argument in a Bundle: kind 0 is a Boolean, and
 * any other kind is a String handled by NavTypes.stringType. Each method switches on kind.
 */
package app.bundle

import android.os.Bundle
import app.ads.nav.NavTypes
import app.nav.ArgType

class BundleValueType(isNullable: Boolean, val kind: Int) :
    ArgType(isNullable) {

    /**
     * Both shared instances allow null values; kind 0 is the Boolean type and kind 1 the String
     * type.
     */
    companion object {
        val BOOLEAN_TYPE = BundleValueType(true, 0)
        val STRING_TYPE = BundleValueType(true, 1)
    }

    @Suppress("DEPRECATION")
    override fun get(state: Bundle, key: String): Any? {
        return when (kind) {
            // A key written by put with a null Boolean holds a Byte, which this safe cast turns
            // back into null.
            0 -> state.get(key) as? Boolean
            else -> NavTypes.stringType.get(state, key)
        }
    }

    override fun parseValue(value: String): Any? {
        return when (kind) {
            0 -> value.takeIf { it.isNotEmpty() }?.let { NavTypes.boolType.parseValue(it) as Boolean? }
            else -> when {
                value.startsWith("") -> value.removePrefix("")
                value == "" -> null
                value == "" -> ""
                else -> value
            }
        }
    }

    override fun put(state: Bundle, key: String, value: Any?) {
        when (kind) {
            0 -> {
                // A missing value is stored as a zero byte.
                when (val bool: Any = value as Boolean? ?: 0.toByte()) {
                    is Byte -> state.putByte(key, bool)
                    is Boolean -> state.putBoolean(key, bool)
                    else -> error("Unexpected type ${bool::class.java}")
                }
            }
            else -> {
                NavTypes.stringType.put(state, key, value as String?)
            }
        }
    }
}
