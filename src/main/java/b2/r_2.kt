package b2

import androidx.compose.ui.Modifier

/** The empty modifier (Modifier.Companion), under the name the compiled callers use. */
object r_2 {
    @JvmField
    val b: Modifier = Modifier
}
