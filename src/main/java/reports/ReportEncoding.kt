package reports

import java.lang.reflect.Modifier
import org.json.JSONArray
import org.json.JSONObject

/** JSON encoding of report payloads. */
object ReportEncoding {
    @JvmField
    val ENCODER = JsonEncoder()

    /**
     * Encodes maps, collections, arrays and plain values as JSON; any other object becomes an
     * object of its non-static fields, in declaration order. Null fields are left out.
     */
    class JsonEncoder {
        fun encode(value: Any?): String = toJson(value).toString()

        private fun toJson(value: Any?): Any = when (value) {
            null -> JSONObject.NULL
            is String, is Number, is Boolean -> value
            is Char -> value.toString()
            is Enum<*> -> value.name
            is ByteArray -> android.util.Base64.encodeToString(value, android.util.Base64.NO_WRAP)
            is Map<*, *> -> JSONObject().also { json ->
                value.forEach { (k, v) -> if (v != null) json.put(k.toString(), toJson(v)) }
            }
            is Iterable<*> -> JSONArray().also { json -> value.forEach { json.put(toJson(it)) } }
            is Array<*> -> JSONArray().also { json -> value.forEach { json.put(toJson(it)) } }
            else -> JSONObject().also { json ->
                var type: Class<*>? = value.javaClass
                while (type != null && type != Any::class.java) {
                    for (field in type.declaredFields) {
                        if (Modifier.isStatic(field.modifiers) || field.isSynthetic) continue
                        field.isAccessible = true
                        val v = field.get(value) ?: continue
                        if (!json.has(field.name)) json.put(field.name, toJson(v))
                    }
                    type = type.superclass
                }
            }
        }
    }
}
