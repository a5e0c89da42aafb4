package m1

import androidx.compose.runtime.Composer

/** A content block composed, in compiled form, for the object it belongs to. */
fun interface n0_2 {
    fun a(owner: androidx.lifecycle.g1_2, composer: Composer, changed: Int)
}
