/*
 * Editor action that carries the layer whose active state should toggle.
 */
package app.editor2

data class ToggleLayerActiveState(val layer: Layer) : EditorAction()
