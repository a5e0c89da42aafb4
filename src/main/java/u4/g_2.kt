package u4

import android.os.LocaleList

/**
 * A list of locales in order of preference (androidx's LocaleListCompat under its minified name),
 * backed by the platform list [a].
 */
class g_2(@JvmField val a: h_2) {
    /** Whether the list holds no locale. */
    fun b(): Boolean = a.a.isEmpty

    override fun equals(other: Any?): Boolean = other is g_2 && a.a == other.a.a

    override fun hashCode(): Int = a.a.hashCode()

    override fun toString(): String = a.a.toString()

    companion object {
        /** The empty list. */
        @JvmField
        val b = g_2(h_2(LocaleList()))
    }
}
