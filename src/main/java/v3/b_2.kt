package v3

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush

/**
 * A text span painted with a shader brush: [d] is the size the span is drawn at (unspecified until
 * it is laid out), [b] makes the brush's shader for a packed size, and [c] is the alpha.
 */
class b_2(brush: ShaderBrush, @JvmField val c: Float) {
    @JvmField
    val b: ShaderMaker = ShaderMaker(brush)

    @JvmField
    val d: MutableState<h2.e_2> = mutableStateOf(h2.e_2(h2.e_2.UNSPECIFIED))

    /** Makes the brush's shader for a size packed as h2.e_2 packs it. */
    class ShaderMaker(private val brush: ShaderBrush) {
        fun b(packedSize: Long): Shader = brush.createShader(Size(h2.e_2.e(packedSize), h2.e_2.c(packedSize)))
    }
}
