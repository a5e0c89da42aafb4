/*
 * Editor action that wraps a single Layer to add.
 */
package app.editor2

data class AddLayer(val layer: Layer) : EditorAction()
