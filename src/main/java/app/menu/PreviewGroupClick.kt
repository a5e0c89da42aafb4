/*
 * Collection event for tapping a preview group, carrying that Preview item.
 */
package app.menu

data class PreviewGroupClick(val item: Preview) : CollectionEvent()
