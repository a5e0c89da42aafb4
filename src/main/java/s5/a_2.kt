package s5

import androidx.lifecycle.viewmodel.CreationExtras

/** Lifecycle's creation extras holders, under the name the compiled callers use. */
object a_2 {
    /** The empty creation extras. */
    @JvmField
    val b: CreationExtras = CreationExtras.Empty
}
