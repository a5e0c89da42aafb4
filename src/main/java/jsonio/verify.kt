package jsonio

import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonEncoder

/** Checks that [encoder] writes JSON; a serializer of JSON elements works only with the Json format. */
fun verify(encoder: Encoder) {
    encoder as? JsonEncoder ?: throw IllegalStateException(
        "This serializer can be used only with Json format. Expected Encoder to be JsonEncoder, got ${encoder::class}"
    )
}
