/*
 * Editor action that carries a list of layers in the requested order.
 */
package app.editor2

data class ReorderLayers(val layers: List<Layer>) : EditorAction()
