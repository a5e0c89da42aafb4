package app.graphics

/**
 * A colour boxed as an object, for code that keeps colours in states and composition locals and
 * reads them back as their packed value (Java cannot box a Compose colour itself).
 */
class Color(
    /** The packed value of the Compose colour. */
    @JvmField val value: Long,
) {
    override fun equals(other: Any?): Boolean = other is Color && other.value == value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = format(value)

    /** The packed value, under the name colour pickers read it by. */
    val packed: Long
        get() = value

    /** The Compose colour this box holds. */
    fun toComposeColor(): androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color(value.toULong())

    companion object {
        /** The packed value of the unspecified colour. */
        @JvmField
        val Unspecified: Long = androidx.compose.ui.graphics.Color.Unspecified.value.toLong()

        /** The colour a shimmer's gradient is built from: unspecified, so the content's colour shows. */
        val Base: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.Unspecified

        /** The packed value of opaque black. */
        @JvmField
        val black: Long = androidx.compose.ui.graphics.Color.Black.value.toLong()

        /** The packed value of the colour a plain fill starts with: opaque black. */
        @JvmField
        val defaultColor: Long = androidx.compose.ui.graphics.Color.Black.value.toLong()

        /** The packed colour with its alpha replaced. */
        @JvmStatic
        fun withAlpha(alpha: Float, color: Long): Long =
            androidx.compose.ui.graphics.Color(color.toULong()).copy(alpha = alpha).value.toLong()

        /** The colour's text, as Compose prints it. */
        @JvmStatic
        fun format(value: Long): String = androidx.compose.ui.graphics.Color(value.toULong()).toString()
    }
}

/** The colour with its alpha replaced. */
fun androidx.compose.ui.graphics.Color.withAlpha(alpha: Float): androidx.compose.ui.graphics.Color =
    copy(alpha = alpha)

/** A colour boxed as an object, under the name the settings and banner code use. */
typealias ColorValue = Color
