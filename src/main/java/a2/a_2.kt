package a2

/** Error helpers of compiled code: [x] the IllegalStateException of [message]. */
object a_2 {
    @JvmStatic
    fun x(message: String): IllegalStateException = IllegalStateException(message)
}
