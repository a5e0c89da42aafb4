package i2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer

/** A colour computed when drawn, given by [a] as a packed colour. */
fun interface w_2 : ColorProducer {
    fun a(): Long

    override fun invoke(): Color = Color(a().toULong())
}
