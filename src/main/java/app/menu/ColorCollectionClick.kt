/*
 * A CollectionEvent carrying one Preview item; equality follows that Preview's fields.
 */
package app.menu

data class ColorCollectionClick(
    @JvmField val item: Preview
) : CollectionEvent()
