package app.editor2

/** How a text layer's lines are aligned; parcelled by name. */
enum class Alignment {
    LEFT,
    CENTER,
    RIGHT,
}

typealias TextAlignment = Alignment

/** A text layer of the editor, under the name its editing screens use. */
typealias TextElement = Text
