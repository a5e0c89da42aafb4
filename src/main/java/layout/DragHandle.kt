package layout

/** The handle of a text field being dragged: the cursor or one end of the selection. */
enum class DragHandle {
    Cursor,
    SelectionStart,
    SelectionEnd,
}
