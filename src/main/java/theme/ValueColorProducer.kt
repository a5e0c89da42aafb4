package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer

/**
 * A Compose colour producer whose colour Java code gives as a packed value (Java can't implement
 * [ColorProducer]'s own method, whose name carries the inline colour class's mangling).
 */
abstract class ValueColorProducer : ColorProducer {
    /** The packed value of the colour to produce. */
    abstract fun getValue(): Long

    override fun invoke(): Color = Color(getValue().toULong())
}
