package gestures

/** Told of a drag over a text (a handle or a long-press selection). */
interface TextDragObserver : dragging.DragObserver

/** What a text field's selection makes of a drag (the same calls as a text's). */
typealias TextSelectionHandler = gesture.SelectionGestureHandler
