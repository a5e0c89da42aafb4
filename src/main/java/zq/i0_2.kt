package zq

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonElement

/**
 * kotlinx.serialization's JSON element serializer under its minified name: [b] is the serializer
 * that ServiceProvider's last branch hands out, for a field that holds raw JSON.
 */
object i0_2 {
    @JvmField
    val b: KSerializer<JsonElement> = JsonElement.serializer()
}
