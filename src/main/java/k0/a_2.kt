package k0

/** Compose's argument check helper: throws an [IllegalArgumentException] with [message]. */
object a_2 {
    @JvmStatic
    fun a(message: String): Nothing = throw IllegalArgumentException(message)
}
