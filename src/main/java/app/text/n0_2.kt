package app.text

/** Which selection handle a drag moves: the cursor, or the start or end of a selection. */
enum class n0_2 {
    Cursor,
    SelectionStart,
    SelectionEnd,
}
