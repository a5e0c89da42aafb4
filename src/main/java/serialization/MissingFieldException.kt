package serialization

import kotlinx.serialization.SerializationException

/**
 * An exception that indicates a missing field during deserialization.
 */
public class MissingFieldException : SerializationException {
    /**
     * A list of missing serialized fields.
     */
    public val missingFields: List<String>

    /**
     * The cause defaults to null when omitted.
     */
    public constructor(missingFields: List<String>, message: String?, cause: Throwable? = null) :
        super(message, cause) {
        this.missingFields = missingFields
    }

    /**
     * Reports a single missing field. The message names both that field and the type's serial
     * name.
     */
    public constructor(missingField: String, serialName: String) : this(listOf(missingField),
        "Field '$missingField' is required for type with serial name '$serialName', but it was missing")
}
