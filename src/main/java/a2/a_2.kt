package a2

/** Error helpers of compiled code: [x] the IllegalStateException of [message]. */
object a_2 {
    /** A new MutableInteractionSource, remembered in the composer's current slot. */
    @JvmStatic
    fun e(composer: androidx.compose.runtime.Composer): androidx.compose.foundation.interaction.MutableInteractionSource {
        val source = androidx.compose.foundation.interaction.MutableInteractionSource()
        composer.updateRememberedValue(source)
        return source
    }

    @JvmStatic
    fun x(message: String): IllegalStateException = IllegalStateException(message)
}
