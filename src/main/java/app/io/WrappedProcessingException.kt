/*
 * A ProcessingException that always carries a message and keeps an optional cause.
 */
package app.io

class WrappedProcessingException(msg: String, cause: Throwable?) : ProcessingException(msg, cause)
