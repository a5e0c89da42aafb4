package sg

import org.json.JSONArray
import org.json.JSONObject
import java.io.Writer

/** Writes values as JSON to [b]. */
class e_2(
    @JvmField val b: Writer,
    private val objectEncoders: Map<Class<*>, Any?>,
    private val valueEncoders: Map<Class<*>, Any?>,
    private val fallback: Any?,
    private val ignoreNullValues: Boolean,
) {
    /** Writes [value]: a batch as its list of requests, other values as JSON.wrap makes them. */
    fun h(value: Any?): e_2 {
        val json = when (value) {
            is pd.n_2 -> JSONObject().put("logRequest", JSONArray(value.requests.map { JSONObject.wrap(it) }))
            else -> JSONObject.wrap(value)
        }
        b.write((json ?: JSONObject.NULL).toString())
        return this
    }

    /** Ends the output. */
    fun j() {
        b.flush()
    }
}
