package e0

import androidx.compose.runtime.Composer

/** The state a content block is composed with. */
class c_2

/** A content block composed, in compiled form, for a state. */
fun interface e_2 {
    fun a(state: c_2, composer: Composer, changed: Int)
}
