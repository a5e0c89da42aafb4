package app.model

/** The kind of text widget a text classification session is made for. */
enum class TextViewKind {
    edittext,
    textview,
}
