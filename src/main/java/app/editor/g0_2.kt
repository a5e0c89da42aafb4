package app.editor

/**
 * The editor text field's selection manager, with what its text context menu
 * (app/wallpaper/LambdaDispatcher kind 2) reads: [l] whether the field is enabled, [a_5] its value,
 * [h] the text classification of the selected text (null until one is made, see d1.n_2).
 */
open class g0_2 {
    @JvmField var enabled: Boolean = true
    @JvmField var a_5: FieldState = FieldState(FieldText("", 0L))
    @JvmField var h: Any? = null

    fun l(): Boolean = enabled
}

/** The text field's current value; [d] reads it. */
class FieldState(@JvmField var value: FieldText) {
    fun d(): FieldText = value
}

/** A text field's text [d] and its selection [e], packed (start in the high 32 bits, end in the low 32). */
class FieldText(@JvmField val d: CharSequence, @JvmField val e: Long)
