package graphics

/** Colour constants as raw packed values. */
object Color {
    /** No colour given: the consumer picks its default. */
    @JvmField
    val Unset: Long = androidx.compose.ui.graphics.Color.Unspecified.value.toLong()
}
