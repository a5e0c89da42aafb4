package jsonio

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.json.JsonDecoder

/** [decoder] as a JSON decoder; a serializer of JSON elements works only with the Json format. */
fun asJsonDecoder(decoder: Decoder): JsonDecoder =
    decoder as? JsonDecoder ?: throw IllegalStateException(
        "This serializer can be used only with Json format. Expected Decoder to be JsonDecoder, got ${decoder::class}"
    )
