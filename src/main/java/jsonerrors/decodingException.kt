package jsonerrors

import kotlinx.serialization.SerializationException

/**
 * The error of JSON [input] that can't be decoded: [message], at character [offset] when it is
 * known (not negative), with the input it was read from.
 */
fun decodingException(offset: Int, input: CharSequence, message: String): SerializationException =
    SerializationException(
        (if (offset >= 0) "Unexpected JSON token at offset $offset: $message" else message) + "\nJSON input: $input"
    )
