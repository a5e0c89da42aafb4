package draw

/** How a shape is drawn: filled ([Fill]) or outlined ([Stroke]). */
abstract class DrawStyle

/** Fills the whole area of the drawn shape. */
object Fill : DrawStyle()
