package ar

import kotlinx.serialization.SerializationException

/** Thrown by a serializer that reads an element index its descriptor doesn't have. */
class UnknownFieldException(message: String?) : SerializationException(message) {
    constructor(index: Int) : this("An unknown field for index $index")
}
