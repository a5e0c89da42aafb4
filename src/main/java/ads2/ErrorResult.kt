/*
 * Event marker that carries an error message; equality and hash depend only on that message, so
 * two errors with the same text compare equal.
 */
package ads2

class ErrorResult(val message: String) : EventMarker() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorResult) return false
        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int {
        return message.hashCode()
    }

    override fun toString() = "Error: $message"
}
