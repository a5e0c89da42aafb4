package app.editor2

/** What the editor screen asks its view model to do: add, reorder or toggle layers, save, share, set. */
sealed class EditorAction
