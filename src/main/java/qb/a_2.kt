package qb

import androidx.navigation.NamedNavArgument

/** Navigation argument helpers, under the name the compiled callers use. */
object a_2 {
    /** A named argument whose type and defaults [builder] sets ([navArgument]). */
    @JvmStatic
    fun A(name: String, builder: (Any?) -> Any?): NamedNavArgument = navArgument(name, builder)
}
