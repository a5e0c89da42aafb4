package qp

/** kotlin.text's contains, under the name compiled code calls it by. */
object w_2 {
    @JvmStatic
    fun k0(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)
}

/** The same string helpers for Java callers. */
object StringsKt {
    @JvmStatic
    fun k0(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)
}

/** kotlin.text's isBlank, under the name compiled code calls it by. */
object p_2 {
    @JvmStatic
    fun y0(text: CharSequence): Boolean = text.isBlank()

    /** kotlin.text's contains([char]). */
    @JvmStatic
    fun o0(text: CharSequence, char: Char): Boolean = text.contains(char)
}
