package app.editor2

/** The choices the text editing panel offers. */
object TextEditState {
    /** The alignment rows, in the order they are shown. */
    @JvmField
    val alignments: List<Alignment> = Alignment.entries
}
