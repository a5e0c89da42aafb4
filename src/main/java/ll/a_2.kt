package ll

import org.json.JSONArray
import org.json.JSONObject

/** Reads the attribution details the tracking server answers with. */
object a_2 {
    /** The tag attribution details are logged under. */
    @JvmField
    val a: String = "SingularAttribution"

    /** The JSON object's fields as a map; nested objects and arrays become maps and lists. */
    @JvmStatic
    fun b(json: JSONObject): HashMap<Any?, Any?> {
        val map = HashMap<Any?, Any?>()
        for (key in json.keys()) map[key] = value(json.get(key))
        return map
    }

    private fun value(v: Any?): Any? = when (v) {
        is JSONObject -> b(v)
        is JSONArray -> List(v.length()) { value(v.get(it)) }
        JSONObject.NULL -> null
        else -> v
    }
}
