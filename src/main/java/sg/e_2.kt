package sg

import com.google.firebase.encoders.EncodingException
import com.google.firebase.encoders.ObjectEncoder
import com.google.firebase.encoders.ValueEncoder
import com.google.firebase.encoders.json.JsonDataEncoderBuilder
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
    /**
     * Writes [value]: a batch as {"logRequest": its requests}, each request through the object and value encoders,
     * else the fallback (none given: a qg.b_2); other values as JSON.wrap makes them.
     */
    @Suppress("UNCHECKED_CAST")
    fun h(value: Any?): e_2 {
        val encoder = JsonDataEncoderBuilder().apply {
            objectEncoders.forEach { (type, enc) -> registerEncoder(type as Class<Any>, enc as ObjectEncoder<Any>) }
            valueEncoders.forEach { (type, enc) -> registerEncoder(type as Class<Any>, enc as ValueEncoder<Any>) }
            (fallback as ObjectEncoder<Any>?)?.let { registerFallbackEncoder(it) }
            ignoreNullValues(ignoreNullValues)
        }.build()
        when (value) {
            is pd.n_2 -> try {
                encoder.encode(mapOf("logRequest" to value.requests), b)
            } catch (e: EncodingException) {
                throw qg.b_2(e.message ?: "Couldn't encode the batch", e)
            }
            else -> b.write((JSONObject.wrap(value) ?: JSONObject.NULL).toString())
        }
        return this
    }

    /** Ends the output. */
    fun j() {
        b.flush()
    }
}
