@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.color

import androidx.compose.ui.graphics.colorspace.ColorModel

/** Equality and names of packed colour models, handed on to compose-ui-graphics' ColorModel. */
object ColorUtils {
    fun modelsEqual(first: Long, second: Long): Boolean = ColorModel(first) == ColorModel(second)

    fun modelToString(model: Long): String = ColorModel(model).toString()
}
