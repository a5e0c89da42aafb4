package editing

/** What the text editor edits: the text itself, its colour or its background. */
typealias EditMode = app.ui4.TextEditMode

/** The text, selection and composition of a text field. */
typealias FieldValue = androidx.compose.ui.text.input.TextFieldValue

/** The keyboard options of a text field. */
typealias ImeOptions = androidx.compose.ui.text.input.ImeOptions

/** The platform's text input service. */
typealias InputService = androidx.compose.ui.text.input.TextInputService

/** Maps offsets between the original text and the text as it is shown. */
interface OffsetMapping {
    fun toTransformed(offset: Int): Int

    fun toOriginal(offset: Int): Int

    companion object {
        /** The mapping of text shown as it is. */
        @JvmField
        val Identity: OffsetMapping = object : OffsetMapping {
            override fun toTransformed(offset: Int): Int = offset

            override fun toOriginal(offset: Int): Int = offset
        }
    }
}

/** The characters of an edit buffer. */
class TextStore(initial: CharSequence) {
    private val builder = StringBuilder(initial)

    fun length(): Int = builder.length

    operator fun get(index: Int): Char = builder[index]

    /** Replaces the characters from [start] until [end] with [text]. */
    fun replace(start: Int, end: Int, text: CharSequence) {
        builder.replace(start, end, text.toString())
    }

    override fun toString(): String = builder.toString()
}

/**
 * The text being edited with its selection and composition; edit commands change it in place.
 * A composition of -1, -1 means there is none.
 */
class EditBuffer(text: CharSequence, @JvmField var selectionStart: Int, @JvmField var selectionEnd: Int) {
    @JvmField
    val text: TextStore = TextStore(text)

    @JvmField
    var compositionStart: Int = -1

    @JvmField
    var compositionEnd: Int = -1

    fun hasComposition(): Boolean = compositionStart != -1

    /** The text under composition, empty when there is none. */
    fun composition(): CharSequence =
        if (hasComposition()) text.toString().substring(compositionStart, compositionEnd) else ""
}
