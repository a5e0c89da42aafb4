/*
 * Wraps a whole LayoutState snapshot in an ActionEvent and adds no other data.
 */
package app.download

data class DisableEditor(val layoutState: LayoutState) : ActionEvent()
