package p1

/** Encodes a value to stand as one segment or query value of a navigation route. */
object UrlEncoder {
    @JvmStatic
    fun encode(value: String): String = android.net.Uri.encode(value)
}
