/*
 * Exposes a fixed default mode of zero through a getter.
 */
package app.text

object CtrlPressedProperty {
    val defaultMode: Int
        get() = 0
}
