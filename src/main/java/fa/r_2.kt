package fa

import androidx.compose.runtime.CompositionLocal
import coil3.compose.LocalAsyncImageModelEqualityDelegate

/** Coil's composition locals: [a] the rule for when two image models are equal. */
object r_2 {
    @JvmField
    val a: CompositionLocal<coil3.compose.AsyncImageModelEqualityDelegate> = LocalAsyncImageModelEqualityDelegate
}

/** The rule for when two image models are equal (Coil's AsyncImageModelEqualityDelegate). */
typealias b_2 = coil3.compose.AsyncImageModelEqualityDelegate
