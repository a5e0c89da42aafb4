package qg

/** A value could not be encoded. */
class b_2(message: String, cause: Throwable? = null) : RuntimeException(message, cause)
