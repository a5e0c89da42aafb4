package http.headers

import java.util.TreeMap

/**
 * Read-only headers over a map of names to their values. With [caseInsensitive] the names match
 * regardless of case, as HTTP header names do.
 */
class HeadersImpl(@JvmField val caseInsensitive: Boolean, values: Map<String, List<String>>) : Headers {
    @JvmField
    val values: Map<String, List<String>> =
        if (caseInsensitive) TreeMap<String, List<String>>(String.CASE_INSENSITIVE_ORDER).apply { putAll(values) }
        else LinkedHashMap(values)

    override fun isReadOnly(): Boolean = true

    override fun isEmpty(): Boolean = values.isEmpty()

    override fun entries(): Set<Map.Entry<String, List<String>>> = values.entries

    override fun getAll(name: String): List<String>? = values[name]

    override fun names(): Set<String> = values.keys
}
