package o2

import androidx.compose.ui.graphics.PathFillType

/** The default fill type of vector paths, under the name the compiled callers use. */
object h0_2 {
    val a: PathFillType = PathFillType.NonZero
}
